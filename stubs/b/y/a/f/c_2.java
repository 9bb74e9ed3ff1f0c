// Stand-in for the support SQLite library under its shrunk name: the factory of open helpers.
package b.y.a.f;

public class c_2 {

    public b.y.a.c_2 a(b.y.a.c_2.b_2 configuration) {
        return new b.y.a.c_2(configuration);
    }
}
