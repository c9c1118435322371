/*
 * Binds one MTorrent into the 13 placeholders of an INSERT OR REPLACE on `mtorrent`, so a row with
 * an existing id is replaced. createQuery supplies the SQL and bind fills it, and the bind indexes
 * must follow the column order written in the query. The constructor hands the database to the
 * base class.
 */
package provider;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.torrent.MTorrent;
import app.torrent.MTorrentDao;

import com.example.tvs2024.room.AppDatabase_Impl;

// Room's generated insertion adapter for MTorrent (kind 7): insert or replace by id; state is stored by its name.
public final class DaoProvider extends y1.h_2 {
    /**
     * Indexed by t.state: 4 stores "STREAMING", 0 maps to null and so binds SQL NULL, and a state
     * above 4 throws ArrayIndexOutOfBoundsException.
     */
    static final String[] STATES = {null, "UNKNOWN", "RETRIEVING_META", "STARTING", "STREAMING"};
    public final MTorrentDao dao;
    public final int kind;

    public DaoProvider(MTorrentDao dao, AppDatabase_Impl database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `mtorrent` (`id`,`magnet`,`state`,`name`,`isStreamable`,`percCompleted`,`bufferCompleted`,`mediaFilePathInInternalStorage`,`torrentFolderPathInInternalStorage`,`mediaFilePathInExternalStorage`,`dateStreamed`,`isReady`,`isError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement stmt, Object entity) {
        MTorrent t = (MTorrent) entity;
        bindText(stmt, 1, t.id);
        bindText(stmt, 2, t.magnet);
        bindText(stmt, 3, STATES[t.state]);
        bindText(stmt, 4, t.name);
        // Booleans are stored as 1 or 0.
        stmt.bindLong(5, t.isStreamable ? 1 : 0);
        stmt.bindDouble(6, t.percCompleted);
        stmt.bindLong(7, t.bufferCompleted);
        bindText(stmt, 8, t.mediaFilePathInInternalStorage);
        bindText(stmt, 9, t.torrentFolderPathInInternalStorage);
        bindText(stmt, 10, t.mediaFilePathInExternalStorage);
        stmt.bindLong(11, t.dateStreamed);
        stmt.bindLong(12, t.isReady ? 1 : 0);
        stmt.bindLong(13, t.isError ? 1 : 0);
    }

    static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        // Null fields become SQL NULL through bindNull instead of being passed to bindString.
        if (value == null) stmt.bindNull(index); else stmt.bindString(index, value);
    }
}
