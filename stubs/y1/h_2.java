// Renamed library piece (androidx.room.EntityInsertionAdapter): t is insert.
package y1;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public abstract class h_2 extends EntityInsertionAdapter<Object> {
    public h_2(z_2 database) { super((RoomDatabase) database); }

    public final void t(Object entity) { insert(entity); }
}
