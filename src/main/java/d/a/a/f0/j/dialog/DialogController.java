package d.a.a.f0.j.dialog;

import runtime.base.core.ui.controls.ContextHolder;

public interface DialogController extends ContextHolder {
    void dismiss();
}
