package com.soldador.wcminicat4.Database;

import android.content.Context;

import app.topic.data.AdSettingsDao;
import app.topic.data.AppDao;

import b.w.e_2;
import b.w.h_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TablesRoomDatabase_Impl extends TablesRoomDatabase {
    public volatile AdSettingsDao _tablesDao;
    @Override
    public b.y.a.c_2 f(b.w.a_2 configuration) {
        final h_2 _openHelper = new h_2(configuration, new h_2.a_2(1) {
            @Override
            public void a(b.y.a.b_2 _db) {
                ((b.y.a.f.a_2)_db).b.execSQL("CREATE TABLE IF NOT EXISTS `topic` (`IdA` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `topic_id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `title` TEXT, `expert_id` INTEGER NOT NULL, `expert_name` TEXT, `sub_title` TEXT, `details` TEXT, `image` TEXT, `is_customer_saved` INTEGER NOT NULL, `is_customer_fav` INTEGER NOT NULL, `data` TEXT NOT NULL)");
                ((b.y.a.f.a_2)_db).b.execSQL("CREATE TABLE IF NOT EXISTS `expert` (`id` INTEGER NOT NULL, `name` TEXT, `image` TEXT, PRIMARY KEY(`id`))");
                ((b.y.a.f.a_2)_db).b.execSQL("CREATE TABLE IF NOT EXISTS `ad_positions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `page_name` TEXT, `page_order` INTEGER NOT NULL, `page_description` TEXT, `position_name` TEXT, `position_order` INTEGER NOT NULL, `is_show` INTEGER NOT NULL)");
                ((b.y.a.f.a_2)_db).b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                ((b.y.a.f.a_2)_db).b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9b4066154b8184ad8df84631dfecf9f5')");
            }

            @Override
            public void b(b.y.a.b_2 _db) {
                ((b.y.a.f.a_2)_db).b.execSQL("DROP TABLE IF EXISTS `topic`");
                ((b.y.a.f.a_2)_db).b.execSQL("DROP TABLE IF EXISTS `expert`");
                ((b.y.a.f.a_2)_db).b.execSQL("DROP TABLE IF EXISTS `ad_positions`");
                // The callbacks do nothing here, only a missing callback fails
                if (TablesRoomDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = TablesRoomDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        if (TablesRoomDatabase_Impl.this.g.get(_i) == null) {
                            throw new NullPointerException();
                        }
                    }
                }
            }

            @Override
            public void c(b.y.a.b_2 _db) {
                // The callbacks do nothing here, only a missing callback fails
                if (TablesRoomDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = TablesRoomDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        if (TablesRoomDatabase_Impl.this.g.get(_i) == null) {
                            throw new NullPointerException();
                        }
                    }
                }
            }

            @Override
            public void d(b.y.a.b_2 _db) {
                TablesRoomDatabase_Impl.this.a_6 = _db;
                TablesRoomDatabase_Impl.this.i(_db);
                if (TablesRoomDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = TablesRoomDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        TablesRoomDatabase_Impl.this.g.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void e(b.y.a.b_2 _db) {
            }

            @Override
            public void f(b.y.a.b_2 _db) {
                b.y.a.b_2 database = _db;
                b.w.m.b_2.a(database);
            }

            @Override
            public h_2.b_2 g(b.y.a.b_2 _db) {
                final HashMap<String, b.w.m.c_2.a_2> _columnsTopic = new HashMap<String, b.w.m.c_2.a_2>(12);
                _columnsTopic.put("IdA", new b.w.m.c_2.a_2("IdA", "INTEGER", true, 1, null, 1));
                _columnsTopic.put("topic_id", new b.w.m.c_2.a_2("topic_id", "INTEGER", true, 0, null, 1));
                _columnsTopic.put("category_id", new b.w.m.c_2.a_2("category_id", "INTEGER", true, 0, null, 1));
                _columnsTopic.put("title", new b.w.m.c_2.a_2("title", "TEXT", false, 0, null, 1));
                _columnsTopic.put("expert_id", new b.w.m.c_2.a_2("expert_id", "INTEGER", true, 0, null, 1));
                _columnsTopic.put("expert_name", new b.w.m.c_2.a_2("expert_name", "TEXT", false, 0, null, 1));
                _columnsTopic.put("sub_title", new b.w.m.c_2.a_2("sub_title", "TEXT", false, 0, null, 1));
                _columnsTopic.put("details", new b.w.m.c_2.a_2("details", "TEXT", false, 0, null, 1));
                _columnsTopic.put("image", new b.w.m.c_2.a_2("image", "TEXT", false, 0, null, 1));
                _columnsTopic.put("is_customer_saved", new b.w.m.c_2.a_2("is_customer_saved", "INTEGER", true, 0, null, 1));
                _columnsTopic.put("is_customer_fav", new b.w.m.c_2.a_2("is_customer_fav", "INTEGER", true, 0, null, 1));
                _columnsTopic.put("data", new b.w.m.c_2.a_2("data", "TEXT", true, 0, null, 1));
                final HashSet<b.w.m.c_2.b_2> _foreignKeysTopic = new HashSet<b.w.m.c_2.b_2>(0);
                final HashSet<b.w.m.c_2.d_2> _indicesTopic = new HashSet<b.w.m.c_2.d_2>(0);
                final b.w.m.c_2 _infoTopic = new b.w.m.c_2("topic", _columnsTopic, _foreignKeysTopic, _indicesTopic);
                final b.w.m.c_2 _existingTopic = b.w.m.c_2.a(_db, "topic");
                if (!_infoTopic.equals(_existingTopic)) {
                    return new h_2.b_2(false, "topic(com.soldador.wcminicat4.Database.TopicTable).\n"
                            + " Expected:\n" + _infoTopic
                            + "\n"
                            + " Found:\n" + _existingTopic);
                }
                final HashMap<String, b.w.m.c_2.a_2> _columnsExpert = new HashMap<String, b.w.m.c_2.a_2>(3);
                _columnsExpert.put("id", new b.w.m.c_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsExpert.put("name", new b.w.m.c_2.a_2("name", "TEXT", false, 0, null, 1));
                _columnsExpert.put("image", new b.w.m.c_2.a_2("image", "TEXT", false, 0, null, 1));
                final HashSet<b.w.m.c_2.b_2> _foreignKeysExpert = new HashSet<b.w.m.c_2.b_2>(0);
                final HashSet<b.w.m.c_2.d_2> _indicesExpert = new HashSet<b.w.m.c_2.d_2>(0);
                final b.w.m.c_2 _infoExpert = new b.w.m.c_2("expert", _columnsExpert, _foreignKeysExpert, _indicesExpert);
                final b.w.m.c_2 _existingExpert = b.w.m.c_2.a(_db, "expert");
                if (!_infoExpert.equals(_existingExpert)) {
                    return new h_2.b_2(false, "expert(com.soldador.wcminicat4.Database.ExpertTable).\n"
                            + " Expected:\n" + _infoExpert
                            + "\n"
                            + " Found:\n" + _existingExpert);
                }
                final HashMap<String, b.w.m.c_2.a_2> _columnsAdPositions = new HashMap<String, b.w.m.c_2.a_2>(7);
                _columnsAdPositions.put("id", new b.w.m.c_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsAdPositions.put("page_name", new b.w.m.c_2.a_2("page_name", "TEXT", false, 0, null, 1));
                _columnsAdPositions.put("page_order", new b.w.m.c_2.a_2("page_order", "INTEGER", true, 0, null, 1));
                _columnsAdPositions.put("page_description", new b.w.m.c_2.a_2("page_description", "TEXT", false, 0, null, 1));
                _columnsAdPositions.put("position_name", new b.w.m.c_2.a_2("position_name", "TEXT", false, 0, null, 1));
                _columnsAdPositions.put("position_order", new b.w.m.c_2.a_2("position_order", "INTEGER", true, 0, null, 1));
                _columnsAdPositions.put("is_show", new b.w.m.c_2.a_2("is_show", "INTEGER", true, 0, null, 1));
                final HashSet<b.w.m.c_2.b_2> _foreignKeysAdPositions = new HashSet<b.w.m.c_2.b_2>(0);
                final HashSet<b.w.m.c_2.d_2> _indicesAdPositions = new HashSet<b.w.m.c_2.d_2>(0);
                final b.w.m.c_2 _infoAdPositions = new b.w.m.c_2("ad_positions", _columnsAdPositions, _foreignKeysAdPositions, _indicesAdPositions);
                final b.w.m.c_2 _existingAdPositions = b.w.m.c_2.a(_db, "ad_positions");
                if (!_infoAdPositions.equals(_existingAdPositions)) {
                    return new h_2.b_2(false, "ad_positions(com.soldador.wcminicat4.Database.TablesAdPositions).\n"
                            + " Expected:\n" + _infoAdPositions
                            + "\n"
                            + " Found:\n" + _existingAdPositions);
                }
                return new h_2.b_2(true, null);
            }
        }, "9b4066154b8184ad8df84631dfecf9f5", "65eb8e5af3211f0d98bf55c02898ec75");
        final Context _context = configuration.b;
        final String _name = configuration.c;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final b.y.a.c_2.b_2 _sqliteConfig = new b.y.a.c_2.b_2(_context, _name, _openHelper);
        final b.y.a.c_2 _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

        @Override
        public e_2 e() {
                HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
                HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
                return new e_2(this, shadowTablesMap, viewTables, new String[] { "topic","expert","ad_positions"});
                }

@Override
        public AdSettingsDao getTablesDao() {
                if (_tablesDao != null) {
        return _tablesDao;
        } else {
                synchronized(this) {
                if(_tablesDao == null) {
                _tablesDao = new AppDao(this);
                }
                return _tablesDao;
                }
        }
        }
        }
