// Renamed library piece (androidx.sqlite SupportSQLiteStatement, the execute calls).
package db;

public interface Statement {
    int executeUpdateDelete();

    long executeInsert();
}
