// Renamed library piece (androidx.room.SharedSQLiteStatement): extends the real class; acquire hands out the wrapped statement.
package sqlite;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public abstract class SharedStatement extends SharedSQLiteStatement {
    public SharedStatement(RoomDatabase database) { super(database); }

    @Override
    public c2.i_2 acquire() { return (c2.i_2) super.acquire(); }
}
