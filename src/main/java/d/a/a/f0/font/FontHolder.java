package d.a.a.f0.font;

public class FontHolder {

}
