// Renamed library piece (androidx.room.RoomSQLiteQuery, whose constructor is private): holds a pooled query; i is release.
package y1;

import androidx.room.RoomSQLiteQuery;

public final class c0_2 {
    public final RoomSQLiteQuery query;

    public c0_2(String sql, int argCount) { query = RoomSQLiteQuery.acquire(sql, argCount); }

    public void i() { query.release(); }
}
