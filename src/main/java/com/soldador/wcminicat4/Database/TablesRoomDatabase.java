/*
 * Keeps one process-wide Room database named wc_mini_cat6_database. It is built lazily from the
 * application context and exposes an AdSettingsDao.
 */
package com.soldador.wcminicat4.Database;

import android.content.Context;

import app.topic.data.AdSettingsDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.concurrent.Executors;

public abstract class TablesRoomDatabase extends RoomDatabase {

    public abstract AdSettingsDao getTablesDao();

    static {
        Executors.newFixedThreadPool(4);
    }

    /**
     * volatile, so a thread that sees a non-null instance without taking the lock also sees it
     * fully built.
     */
    public static volatile TablesRoomDatabase instance;

    public static TablesRoomDatabase getInstance(final Context context) {

        if (instance == null) {

            synchronized (TablesRoomDatabase.class) {

                // The second null test inside the lock stops two threads that both saw null from
                // each building a database.
                if (instance == null) {
                    RoomDatabase.Builder<TablesRoomDatabase> builder = Room.databaseBuilder(context.getApplicationContext(),  TablesRoomDatabase.class, "wc_mini_cat6_database" /* DATABASE NAME */);
                    // Room otherwise rejects queries made on the main thread.
                    builder.allowMainThreadQueries();
                    instance = builder.build();
                }
            }
        }
        return instance;
    }


}
