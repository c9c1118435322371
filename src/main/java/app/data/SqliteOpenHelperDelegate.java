/*
 * Implements the open-helper contract by delegating to a DatabaseHelper that is created lazily on
 * first use. close and setWriteAheadLoggingEnabled only touch the helper if it already exists,
 * while getWritableDatabase forces its creation. The write-ahead flag is always recorded in a
 * field as well as applied to a live helper.
 */
package app.data;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

import initializers.DelegateInitializer;

import db.OpenCallback;
import db.OpenHelper;
import db.Connection;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SqliteOpenHelperDelegate implements OpenHelper {
    public final Context context;
    public final String databaseName;
    public final OpenCallback callback;
    public final boolean useNoBackup;
    public final boolean debug;
    public final Lazy delegate;
    public boolean writeAheadLoggingEnabled;

    public SqliteOpenHelperDelegate(Context context, String databaseName, OpenCallback openCallback, boolean useNoBackup, boolean debug) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(openCallback, "callback");
        this.context = context;
        this.databaseName = databaseName;
        this.callback = openCallback;
        this.useNoBackup = useNoBackup;
        this.debug = debug;
        // The helper is only built on first use of delegate.getValue(), so constructing this object
        // opens nothing.
        this.delegate = LazyKt.lazy(new DelegateInitializer(4, this));
    }

    @Override
    public final void close() {
        // Closing before any database use does nothing, rather than creating a helper just to
        // close it.
        if (this.delegate.isInitialized()) {
            ((DatabaseHelper) this.delegate.getValue()).close();
        }
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean z) {
        if (this.delegate.isInitialized()) {
            SQLiteOpenHelper sQLiteOpenHelper = (DatabaseHelper) this.delegate.getValue();
            Intrinsics.checkNotNullParameter(sQLiteOpenHelper, "sQLiteOpenHelper");
            sQLiteOpenHelper.setWriteAheadLoggingEnabled(z);
        }
        // Recorded even when no helper exists yet, so the requested setting is kept for later.
        this.writeAheadLoggingEnabled = z;
    }

    @Override
    public final Connection getWritableDatabase() {
        // The first call here builds the helper through the lazy initializer before requesting a
        // writable connection.
        return ((DatabaseHelper) this.delegate.getValue()).getDatabase(true);
    }
}
