package d.a.a.f0.j.hook;

import app.data.ContextHolder;

public interface RepeaterHook extends ContextHolder {
}
