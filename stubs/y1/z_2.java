// Renamed library piece (androidx.room.RoomDatabase, R8 names): c/n/j hand on to the real transaction calls.
package y1;

public interface z_2 extends roomdb.Database {
    default void c() { beginTransaction(); }

    default void n() { setTransactionSuccessful(); }

    default void j() { endTransaction(); }
}
