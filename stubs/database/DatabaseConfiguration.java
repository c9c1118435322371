// Renamed library piece (androidx.room.DatabaseConfiguration): wraps the real configuration under the names the generated code reads.
package database;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import sqlite.OpenHelper;
import sqlite.OpenHelperConfiguration;

public final class DatabaseConfiguration {
    public final androidx.room.DatabaseConfiguration config;
    public final Context context;
    public final String name;
    public final Factory factory;

    public DatabaseConfiguration(androidx.room.DatabaseConfiguration config) {
        this.config = config;
        this.context = config.context;
        this.name = config.name;
        this.factory = new Factory(config.sqliteOpenHelperFactory);
    }

    public static final class Factory {
        public final SupportSQLiteOpenHelper.Factory factory;

        Factory(SupportSQLiteOpenHelper.Factory factory) { this.factory = factory; }

        public OpenHelper create(OpenHelperConfiguration configuration) {
            return new OpenHelper(factory.create(configuration.configuration));
        }
    }
}
