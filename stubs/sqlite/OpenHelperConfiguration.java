// Renamed library piece (androidx.sqlite SupportSQLiteOpenHelper.Configuration): built through the real builder.
package sqlite;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class OpenHelperConfiguration {
    public final SupportSQLiteOpenHelper.Configuration configuration;

    // useNoBackupDirectory is a later sqlite option; 2.0.1 has none.
    public OpenHelperConfiguration(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory) {
        configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).build();
    }
}
