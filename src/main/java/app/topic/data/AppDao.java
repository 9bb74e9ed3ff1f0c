/*
 * Runs one parameterised query on the ad_positions table for each lookup and maps is_show to a
 * boolean, where any non-zero value counts as shown. A page and position with no row give null.
 */
package app.topic.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;

/**
 * Reads the ad_positions table of the open database.
 */
public class AppDao implements AdSettingsDao {
    public final RoomDatabase database;

    public AppDao(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public AdPosition getAdPosition(String pageName, int positionOrder) {
        // Room refuses this call on the main thread unless the database allows main-thread
        // queries.
        database.assertNotMainThread();
        try (Cursor cursor = database.query(
                "SELECT `is_show` FROM `ad_positions` WHERE `page_name` = ? AND `position_order` = ? LIMIT 1",
                new Object[]{pageName, positionOrder})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            AdPosition adPosition = new AdPosition();
            adPosition.isShow = cursor.getInt(0) != 0;
            return adPosition;
        }
    }
}
