package app.torrent;

import app.webview.DispatchCallable;

import java.util.List;

import y1.c0_2;

// Room's generated DAO for the mtorrent history rows; AppDatabase_Impl fills the fields.
public class MTorrentDao {
    public Object database;
    public Object insertionAdapter;
    public Object deleteStatement;
    public Object statement;

    public List<MTorrent> getTorrentList() {
        return (List<MTorrent>) new MTorrentQueryTask(this, 0, new c0_2("SELECT * FROM mtorrent ORDER BY dateStreamed DESC", 0)).call();
    }

    public void insert(MTorrent torrent) {
        new MTorrentWriteTask(this, torrent, 0).call();
    }

    // Insert or replace: the row id may have changed (magnet + file index).
    public void update(MTorrent torrent) {
        insert(torrent);
    }

    public void delete(MTorrent torrent) {
        new MTorrentWriteTask(this, torrent, 1).call();
    }

    public void deleteTorrentList() {
        new DispatchCallable(2, this).call();
    }
}
