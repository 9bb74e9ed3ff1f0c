// Stand-in for the local database runtime (Room) under its shrunk name: the open callback that
// runs the generated delegate (create the tables, check the schema and identity, open).
package b.w;

import android.database.Cursor;

public class h_2 extends b.y.a.c_2.a_2 {
    public final b.w.a_2 configuration;
    public final h_2.a_2 delegate;
    public final String identityHash;
    public final String legacyHash;

    public h_2(b.w.a_2 configuration, h_2.a_2 delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(b.y.a.b_2 database) {
        delegate.a(database);
        validate(database);
        delegate.c(database);
    }

    /** No migrations are known: the tables are dropped and made anew. */
    @Override
    public void onUpgrade(b.y.a.b_2 database, int oldVersion, int newVersion) {
        delegate.e(database);
        delegate.b(database);
        delegate.a(database);
        validate(database);
        delegate.f(database);
    }

    @Override
    public void onOpen(b.y.a.b_2 database) {
        String storedHash = null;
        try (Cursor cursor = ((b.y.a.f.a_2) database).b.rawQuery(
                "SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1", null)) {
            if (cursor.moveToFirst()) {
                storedHash = cursor.getString(0);
            }
        } catch (android.database.sqlite.SQLiteException noMasterTable) {
            validate(database);
        }
        if (storedHash != null && !identityHash.equals(storedHash) && !legacyHash.equals(storedHash)) {
            throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number.");
        }
        delegate.d(database);
    }

    public void validate(b.y.a.b_2 database) {
        h_2.b_2 result = delegate.g(database);
        if (!result.isValid) {
            throw new IllegalStateException("Migration didn't properly handle: " + result.expectedFoundMsg);
        }
    }

    /** The generated part: creates, drops, checks and opens the schema's tables. */
    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        /** Creates all tables. */
        public abstract void a(b.y.a.b_2 database);

        /** Drops all tables. */
        public abstract void b(b.y.a.b_2 database);

        /** The database was created. */
        public abstract void c(b.y.a.b_2 database);

        /** The database was opened. */
        public abstract void d(b.y.a.b_2 database);

        /** Before a migration. */
        public abstract void e(b.y.a.b_2 database);

        /** After a migration. */
        public abstract void f(b.y.a.b_2 database);

        /** Compares the tables found with the expected ones. */
        public abstract h_2.b_2 g(b.y.a.b_2 database);
    }

    public static class b_2 {
        public final boolean isValid;
        public final String expectedFoundMsg;

        public b_2(boolean isValid, String expectedFoundMsg) {
            this.isValid = isValid;
            this.expectedFoundMsg = expectedFoundMsg;
        }
    }
}
