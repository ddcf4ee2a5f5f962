package app;

import app.widget.Component2;

public interface Component extends Component2 {

	int _getNumTab();

	int _getEtat();

	boolean isFenetre();

	Component2 getFenetreMere();
}
