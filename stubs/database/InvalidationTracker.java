// Renamed library piece (androidx.room.InvalidationTracker): extends the real class.
package database;

import java.util.HashMap;

public class InvalidationTracker extends androidx.room.InvalidationTracker {
    public InvalidationTracker(androidx.room.RoomDatabase database, HashMap shadowTables, HashMap viewTables, String... tableNames) {
        super(database, shadowTables, viewTables, tableNames);
    }
}
