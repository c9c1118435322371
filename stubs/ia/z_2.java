// Renamed library piece (androidx.room.util.CursorUtil): i is getColumnIndexOrThrow.
package ia;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

public final class z_2 {
    private z_2() {}

    public static int i(Cursor cursor, String name) { return CursorUtil.getColumnIndexOrThrow(cursor, name); }
}
