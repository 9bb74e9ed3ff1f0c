/*
 * Checks that TablesRoomDatabase opens the wc_mini_cat6_database file with the topic, expert and
 * ad_positions tables, and that its DAO reads ad_positions rows. Also checks that a pre-existing
 * file whose ad_positions table has other columns makes Room refuse to open it.
 */
package com.soldador.wcminicat4;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.topic.data.AdSettingsDao;

import com.soldador.wcminicat4.Database.TablesRoomDatabase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class DatabaseTest extends AppTestBase {

    @Test
    public void adPositionsAreReadFromTheDatabaseFile() {
        TablesRoomDatabase database = TablesRoomDatabase.getInstance(app);
        List<String> tables = new ArrayList<>();
        try (Cursor cursor = database.query("SELECT name FROM sqlite_master WHERE type = 'table'", null)) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        assertTrue(tables.toString(), tables.containsAll(List.of("topic", "expert", "ad_positions")));
        // The database is kept in a file under that name, not in memory.
        assertTrue(app.getDatabasePath("wc_mini_cat6_database").exists());

        adPosition("MainActivity", 1, true);
        adPosition("MainActivity", 2, false);
        AdSettingsDao dao = database.getTablesDao();
        assertTrue(dao.getAdPosition("MainActivity", 1).isShow);
        assertFalse(dao.getAdPosition("MainActivity", 2).isShow);
        // A position with no row and a page with no rows both give null, not an AdPosition with
        // isShow false.
        assertNull(dao.getAdPosition("MainActivity", 3));
        assertNull(dao.getAdPosition("TopicDetialsActivity", 1));
    }

    @Test
    public void aFileWithAnotherAdPositionsTableIsRefused() {
        // The file exists before getInstance runs, so Room finds an ad_positions table that does
        // not match its schema.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("wc_mini_cat6_database"), null);
        old.execSQL("CREATE TABLE `ad_positions` (`id` INTEGER PRIMARY KEY, `page_name` TEXT)");
        old.close();

        IllegalStateException refused = assertThrows(IllegalStateException.class,
                () -> TablesRoomDatabase.getInstance(app).getTablesDao().getAdPosition("MainActivity", 1));
        // Room's message names the mismatched table together with its entity class, which the
        // assert looks for.
        assertTrue(refused.getMessage(), refused.getMessage().contains("ad_positions(com.soldador.wcminicat4.Database.TablesAdPositions)"));
    }
}
