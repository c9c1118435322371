/*
 * Schema hooks that Room calls on the app database: they create or drop the single mtorrent table,
 * keyed by its text id, and pass the opened database on to AppDatabase_Impl.
 */
package callback;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.example.tvs2024.room.AppDatabase_Impl;

// Room's generated schema delegate for AppDatabase: the mtorrent table with the columns MTorrentQueryTask reads.
public final class OpenCallback extends RoomOpenHelper.Delegate {
    public final AppDatabase_Impl database;

    public OpenCallback(AppDatabase_Impl database, int version, int kind) {
        // Room compares this version with the one stored in the database file.
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // The column names and types here have to match what MTorrentQueryTask reads from each
        // row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `mtorrent` (`id` TEXT NOT NULL, `magnet` TEXT NOT NULL, `state` TEXT, `name` TEXT, `isStreamable` INTEGER NOT NULL, `percCompleted` REAL NOT NULL, `bufferCompleted` INTEGER NOT NULL, `mediaFilePathInInternalStorage` TEXT, `torrentFolderPathInInternalStorage` TEXT, `mediaFilePathInExternalStorage` TEXT, `dateStreamed` INTEGER NOT NULL, `isReady` INTEGER NOT NULL, `isError` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops only mtorrent, the one table that createAllTables makes.
        db.execSQL("DROP TABLE IF EXISTS `mtorrent`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Hands the open database to AppDatabase_Impl.
        database.onOpened(db);
    }
}
