// Renamed library piece (androidx.sqlite SupportSQLiteOpenHelper): holds the real helper the factory made.
package sqlite;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class OpenHelper {
    public final SupportSQLiteOpenHelper helper;

    public OpenHelper(SupportSQLiteOpenHelper helper) { this.helper = helper; }
}
