// Renamed library piece (androidx.sqlite SupportSQLiteDatabase): the wrapped database app.data.DatabaseHelper hands out.
package db;

public interface Connection {
}
