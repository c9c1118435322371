// Renamed library piece (androidx.sqlite FrameworkSQLiteDatabase): wraps the framework database.
package app.data;

import android.database.sqlite.SQLiteDatabase;

import db.Connection;

public final class DatabaseDelegate implements Connection {
    public final SQLiteDatabase database;

    public DatabaseDelegate(SQLiteDatabase database) { this.database = database; }
}
