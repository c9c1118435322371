// Renamed library piece (androidx.sqlite SupportSQLiteOpenHelper, the part app.data.SqliteOpenHelperDelegate implements).
package db;

public interface OpenHelper {
    void close();

    void setWriteAheadLoggingEnabled(boolean enabled);

    Connection getWritableDatabase();
}
