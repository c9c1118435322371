// Renamed library piece (androidx.room.Room): hands on to the real class.
package y1;

import android.content.Context;
import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class RoomBuilder {
    private RoomBuilder() {}

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        return Room.databaseBuilder(context, klass, name);
    }
}
