// Renamed library piece (androidx.room.SharedSQLiteStatement, R8 names): m is createQuery, c acquire, p release.
package k;

import androidx.room.RoomDatabase;

import c2.i_2;
import y1.z_2;

public abstract class d_2 extends sqlite.SharedStatement {
    public d_2(z_2 database) { super((RoomDatabase) database); }

    public abstract String m();

    @Override
    protected final String createQuery() { return m(); }

    public final i_2 c() { return acquire(); }

    public final void p(i_2 statement) { release(statement); }
}
