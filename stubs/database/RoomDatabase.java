// Renamed library piece (androidx.room.RoomDatabase): extends the real class; the generated code's own-named hooks are bridged here.
package database;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sqlite.OpenHelper;

public abstract class RoomDatabase extends androidx.room.RoomDatabase implements y1.z_2 {

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) {
        return createOpenHelper(new DatabaseConfiguration(config)).helper;
    }

    public abstract OpenHelper createOpenHelper(DatabaseConfiguration config);

    // Hooks of later Room versions; Room 2.2.5 does not call them.
    public abstract List getAutoMigrations(LinkedHashMap specs);

    public abstract Set getRequiredAutoMigrationSpecs();

    public abstract Map getRequiredTypeConverters();

    // Statements come wrapped so the generated code's own-named calls (c2.i_2) reach them.
    @Override
    public SupportSQLiteStatement compileStatement(String sql) {
        return new c2.i_2(super.compileStatement(sql));
    }

    // The generated open callback's onOpen body (it lives outside this class here).
    public final void onOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
