package com.soldador.wcminicat4.Database;

import android.content.Context;

import app.topic.data.AdSettingsDao;

import b.w.g_2;

import java.util.concurrent.Executors;

public abstract class TablesRoomDatabase extends g_2 {

    public abstract AdSettingsDao getTablesDao();

    static {
        Executors.newFixedThreadPool(4);
    }

    public static volatile TablesRoomDatabase instance;

    public static TablesRoomDatabase getInstance(final Context context) {

        if (instance == null) {

            synchronized (TablesRoomDatabase.class) {

                if (instance == null) {
                    g_2.a_2 builder = a.a.b.a.a_2.w(context.getApplicationContext(),  TablesRoomDatabase.class, "wc_mini_cat6_database" /* DATABASE NAME */);
                    builder.h=true;
                    instance = (TablesRoomDatabase) builder.b();
                }
            }
        }
        return instance;
    }


}
