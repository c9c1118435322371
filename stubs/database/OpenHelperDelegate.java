// Renamed library piece (androidx.room.RoomOpenHelper): extends the real class.
package database;

import androidx.room.RoomOpenHelper;

public class OpenHelperDelegate extends RoomOpenHelper {
    public OpenHelperDelegate(DatabaseConfiguration configuration, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(configuration.config, delegate, identityHash, legacyHash);
    }
}
