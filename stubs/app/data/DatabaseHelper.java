// Renamed library piece (androidx.sqlite FrameworkSQLiteOpenHelper.OpenHelper): a framework SQLiteOpenHelper that hands wrapped databases to the callback.
package app.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import db.Connection;
import db.OpenCallback;
import refs.RefHolder;

/**
 * Unlike the androidx helper, onConfigure and onDowngrade are not passed to the callback, so
 * SQLiteOpenHelper's own defaults apply, and a downgrade throws.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public final RefHolder refHolder;
    public final OpenCallback callback;

    public DatabaseHelper(Context context, String name, RefHolder refHolder, OpenCallback callback) {
        super(context, name, null, callback.version);
        this.refHolder = refHolder;
        this.callback = callback;
    }

    public Connection getDatabase(boolean writable) {
        return AdsHelper.getOrCreateDelegate(refHolder, writable ? getWritableDatabase() : getReadableDatabase());
    }

    @Override
    public void onCreate(SQLiteDatabase db) { callback.onCreate(AdsHelper.getOrCreateDelegate(refHolder, db)); }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(AdsHelper.getOrCreateDelegate(refHolder, db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) { callback.onOpen(AdsHelper.getOrCreateDelegate(refHolder, db)); }
}
