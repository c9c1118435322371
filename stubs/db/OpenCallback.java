// Renamed library piece (androidx.sqlite SupportSQLiteOpenHelper.Callback), called by app.data.DatabaseHelper.
package db;

public abstract class OpenCallback {
    public final int version;

    public OpenCallback(int version) { this.version = version; }

    public abstract void onCreate(Connection db);

    public abstract void onUpgrade(Connection db, int oldVersion, int newVersion);

    public void onOpen(Connection db) {}
}
