// Stand-in for the local database runtime (Room) under its shrunk name: the tracker of the tables.
package b.w;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class e_2 {
    public final List<String> tableNames;
    public b.y.a.b_2 database;

    public e_2(g_2 owner, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tableNames) {
        this.tableNames = Arrays.asList(tableNames);
    }
}
