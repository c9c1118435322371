// Renamed library piece (merged R8 class: gms Preconditions m/h and androidx.room.util.DBUtil.query as R): hands on to the real calls.
package d5;

import android.database.Cursor;
import android.os.Looper;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

public final class e_2 {
    private e_2() {}

    public static Cursor R(y1.z_2 database, y1.c0_2 query) {
        return DBUtil.query((RoomDatabase) database, query.query, false);
    }

    public static <T> T m(T reference) {
        if (reference == null) throw new NullPointerException("null reference");
        return reference;
    }

    public static void h(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException(message);
    }
}
