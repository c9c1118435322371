// Renamed library piece (androidx.room.RoomDatabase transaction calls): database.RoomDatabase gets them from the real class.
package roomdb;

public interface Database {
    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();
}
