// Stand-in for the support SQLite library under its shrunk name: a database.
package b.y.a;

/** An open database; b.y.a.f.a_2 holds the android SQLiteDatabase behind it. */
public interface b_2 {
}
