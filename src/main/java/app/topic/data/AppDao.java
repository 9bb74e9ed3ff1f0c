package app.topic.data;

import android.database.Cursor;

import b.w.g_2;

/**
 * Reads the ad_positions table of the open database.
 */
public class AppDao implements AdSettingsDao {
    public final g_2 database;

    public AppDao(g_2 database) {
        this.database = database;
    }

    @Override
    public AdPosition getAdPosition(String pageName, int positionOrder) {
        database.assertNotMainThread();
        try (Cursor cursor = ((b.y.a.f.a_2) database.a_6).b.rawQuery(
                "SELECT `is_show` FROM `ad_positions` WHERE `page_name` = ? AND `position_order` = ? LIMIT 1",
                new String[]{pageName, String.valueOf(positionOrder)})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            AdPosition adPosition = new AdPosition();
            adPosition.isShow = cursor.getInt(0) != 0;
            return adPosition;
        }
    }
}
