// Renamed library piece (androidx.sqlite FrameworkSQLiteOpenHelper's lazy-delegate lambda, kind 4): builds the DatabaseHelper.
package initializers;

import app.data.DatabaseHelper;
import app.data.SqliteOpenHelperDelegate;
import kotlin.jvm.functions.Function0;
import refs.RefHolder;

public final class DelegateInitializer implements Function0<Object> {
    public final int kind;
    public final Object target;

    public DelegateInitializer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        SqliteOpenHelperDelegate owner = (SqliteOpenHelperDelegate) target;
        // Unlike androidx.sqlite, this never places the file in the no-backup folder.
        DatabaseHelper helper = new DatabaseHelper(owner.context, owner.databaseName, new RefHolder(), owner.callback);
        helper.setWriteAheadLoggingEnabled(owner.writeAheadLoggingEnabled);
        return helper;
    }
}
