// Stand-in for the framework interface fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade: a gradient
// that gives the shader filling a given size.
package fr.pcsoft.wdjava.ui.style.degrade;

import android.graphics.Shader;

public interface IWDDegrade
{
	Shader a(int largeur, int hauteur);
}
