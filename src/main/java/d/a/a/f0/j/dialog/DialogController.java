package d.a.a.f0.j.dialog;

import app.data.ContextHolder;

public interface DialogController extends ContextHolder {
    void dismiss();
}
