// Stand-in for the native template library under its shrunk name: the template's style.
package c.f.b.a.a;

public class a_2 {
}
