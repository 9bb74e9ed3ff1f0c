/*
 * Supplies the concrete Room database behind TablesRoomDatabase. It creates, drops and validates
 * the topic, expert and ad_positions tables, tracks changes on those three, and lazily builds a
 * single AppDao as the AdSettingsDao. createOpenHelper wraps a schema-version-1 delegate in the
 * open helper made by the configuration's factory, and SQLite calls the delegate's methods when
 * the file is created, opened or migrated. onOpen stores the live database before starting
 * invalidation tracking. clearAllTables deletes every row from the three tables in one
 * transaction.
 */
package com.soldador.wcminicat4.Database;

import android.content.Context;

import app.topic.data.AdSettingsDao;
import app.topic.data.AppDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TablesRoomDatabase_Impl extends TablesRoomDatabase {
    // volatile, so the unlocked read in getTablesDao sees a fully constructed AppDao once it has
    // been assigned.
    public volatile AdSettingsDao _tablesDao;
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate is built for schema version 1. The first hash string passed with it is the
        // same value that createAllTables writes into room_master_table.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // IdA is the autoincrement key. topic_id has no unique index, so several rows may
                // share a topic_id. data is the only TEXT column declared NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `topic` (`IdA` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `topic_id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `title` TEXT, `expert_id` INTEGER NOT NULL, `expert_name` TEXT, `sub_title` TEXT, `details` TEXT, `image` TEXT, `is_customer_saved` INTEGER NOT NULL, `is_customer_fav` INTEGER NOT NULL, `data` TEXT NOT NULL)");
                // The expert id is a plain primary key with no autoincrement, so every insert must
                // supply an id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `expert` (`id` INTEGER NOT NULL, `name` TEXT, `image` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ad_positions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `page_name` TEXT, `page_order` INTEGER NOT NULL, `page_description` TEXT, `position_name` TEXT, `position_order` INTEGER NOT NULL, `is_show` INTEGER NOT NULL)");
                // room_master_table keeps a single row with id 42. INSERT OR REPLACE overwrites
                // that row instead of adding a second one when the tables are created again.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9b4066154b8184ad8df84631dfecf9f5')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the three entity tables are dropped. room_master_table stays in place.
                _db.execSQL("DROP TABLE IF EXISTS `topic`");
                _db.execSQL("DROP TABLE IF EXISTS `expert`");
                _db.execSQL("DROP TABLE IF EXISTS `ad_positions`");
                // The callbacks do nothing here, only a missing callback fails
                if (TablesRoomDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = TablesRoomDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        if (TablesRoomDatabase_Impl.this.mCallbacks.get(_i) == null) {
                            throw new NullPointerException();
                        }
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // The callbacks do nothing here, only a missing callback fails
                if (TablesRoomDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = TablesRoomDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        if (TablesRoomDatabase_Impl.this.mCallbacks.get(_i) == null) {
                            throw new NullPointerException();
                        }
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The order matters: store the database, start invalidation tracking, then call
                // onOpen on each registered callback in list order.
                TablesRoomDatabase_Impl.this.mDatabase = _db;
                TablesRoomDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (TablesRoomDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = TablesRoomDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        // Unlike the loops above, this one calls each callback, so a null entry
                        // fails here with a NullPointerException from the call itself.
                        TablesRoomDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                // Removes any FTS sync triggers left in the file after a migration.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each expected column gives its name, SQL type, NOT NULL flag, position in the
                // primary key (1 for the key column, 0 otherwise) and a null default. For example,
                // title is TEXT, nullable and not part of the key.
                final HashMap<String, TableInfo.Column> _columnsTopic = new HashMap<String, TableInfo.Column>(12);
                _columnsTopic.put("IdA", new TableInfo.Column("IdA", "INTEGER", true, 1, null, 1));
                _columnsTopic.put("topic_id", new TableInfo.Column("topic_id", "INTEGER", true, 0, null, 1));
                _columnsTopic.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, 1));
                _columnsTopic.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsTopic.put("expert_id", new TableInfo.Column("expert_id", "INTEGER", true, 0, null, 1));
                _columnsTopic.put("expert_name", new TableInfo.Column("expert_name", "TEXT", false, 0, null, 1));
                _columnsTopic.put("sub_title", new TableInfo.Column("sub_title", "TEXT", false, 0, null, 1));
                _columnsTopic.put("details", new TableInfo.Column("details", "TEXT", false, 0, null, 1));
                _columnsTopic.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                _columnsTopic.put("is_customer_saved", new TableInfo.Column("is_customer_saved", "INTEGER", true, 0, null, 1));
                _columnsTopic.put("is_customer_fav", new TableInfo.Column("is_customer_fav", "INTEGER", true, 0, null, 1));
                _columnsTopic.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTopic = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTopic = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTopic = new TableInfo("topic", _columnsTopic, _foreignKeysTopic, _indicesTopic);
                // TableInfo.read builds the same description from the table as it exists in the
                // file. Equality compares columns, foreign keys and indices.
                final TableInfo _existingTopic = TableInfo.read(_db, "topic");
                // The first table that does not match ends validation with a message showing the
                // expected and found layouts. Tables after it are not checked.
                if (!_infoTopic.equals(_existingTopic)) {
                    return new RoomOpenHelper.ValidationResult(false, "topic(com.soldador.wcminicat4.Database.TopicTable).\n"
                            + " Expected:\n" + _infoTopic
                            + "\n"
                            + " Found:\n" + _existingTopic);
                }
                final HashMap<String, TableInfo.Column> _columnsExpert = new HashMap<String, TableInfo.Column>(3);
                _columnsExpert.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsExpert.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsExpert.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysExpert = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesExpert = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoExpert = new TableInfo("expert", _columnsExpert, _foreignKeysExpert, _indicesExpert);
                final TableInfo _existingExpert = TableInfo.read(_db, "expert");
                if (!_infoExpert.equals(_existingExpert)) {
                    return new RoomOpenHelper.ValidationResult(false, "expert(com.soldador.wcminicat4.Database.ExpertTable).\n"
                            + " Expected:\n" + _infoExpert
                            + "\n"
                            + " Found:\n" + _existingExpert);
                }
                final HashMap<String, TableInfo.Column> _columnsAdPositions = new HashMap<String, TableInfo.Column>(7);
                _columnsAdPositions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsAdPositions.put("page_name", new TableInfo.Column("page_name", "TEXT", false, 0, null, 1));
                _columnsAdPositions.put("page_order", new TableInfo.Column("page_order", "INTEGER", true, 0, null, 1));
                _columnsAdPositions.put("page_description", new TableInfo.Column("page_description", "TEXT", false, 0, null, 1));
                _columnsAdPositions.put("position_name", new TableInfo.Column("position_name", "TEXT", false, 0, null, 1));
                _columnsAdPositions.put("position_order", new TableInfo.Column("position_order", "INTEGER", true, 0, null, 1));
                _columnsAdPositions.put("is_show", new TableInfo.Column("is_show", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAdPositions = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAdPositions = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAdPositions = new TableInfo("ad_positions", _columnsAdPositions, _foreignKeysAdPositions, _indicesAdPositions);
                final TableInfo _existingAdPositions = TableInfo.read(_db, "ad_positions");
                if (!_infoAdPositions.equals(_existingAdPositions)) {
                    return new RoomOpenHelper.ValidationResult(false, "ad_positions(com.soldador.wcminicat4.Database.TablesAdPositions).\n"
                            + " Expected:\n" + _infoAdPositions
                            + "\n"
                            + " Found:\n" + _existingAdPositions);
                }
                // Reached only when all three tables match their expected layouts.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "9b4066154b8184ad8df84631dfecf9f5", "65eb8e5af3211f0d98bf55c02898ec75");
        // The name comes from the configuration, which getInstance builds with
        // wc_mini_cat6_database. A null context fails before the factory is asked for a helper.
        final Context _context = configuration.context;
        final String _name = configuration.name;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openHelper).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

        @Override
        public InvalidationTracker createInvalidationTracker() {
                // There are no shadow tables or views, so the tracker watches only the three named
                // tables.
                HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
                HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
                return new InvalidationTracker(this, shadowTablesMap, viewTables, new String[] { "topic","expert","ad_positions"});
                }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            // All three deletes share one transaction. endTransaction in the finally block commits
            // only if setTransactionSuccessful was reached, so an exception from any delete rolls
            // back all three.
            beginTransaction();
            _db.execSQL("DELETE FROM `topic`");
            _db.execSQL("DELETE FROM `expert`");
            _db.execSQL("DELETE FROM `ad_positions`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

@Override
        public AdSettingsDao getTablesDao() {
                // The lock on this is taken only while no DAO exists. The inner null test stops
                // two threads from both creating an AppDao.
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
