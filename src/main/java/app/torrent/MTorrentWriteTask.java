/*
 * Performs one insert or one delete of a single MTorrent, through the DAO's insertion adapter or
 * its delete statement, and returns Unit. The DAO, the torrent and the type are fixed at
 * construction, and the type picks the operation.
 */
package app.torrent;

import c2.i_2;

import java.util.concurrent.Callable;

import kotlin.Unit;

import y1.z_2;

public final class MTorrentWriteTask implements Callable {

    public final int type;
    public final MTorrentDao dao;
    public final MTorrent torrent;

    public MTorrentWriteTask(MTorrentDao mTorrentDao, MTorrent mTorrent, int type) {
        this.type = type;
        this.dao = mTorrentDao;
        this.torrent = mTorrent;
    }

    // 0 inserts the torrent, any other type deletes it by id; both run in a transaction.
    public final Unit execute() {
        MTorrentDao mTorrentDao = this.dao;
        MTorrent mTorrent = this.torrent;
        switch (this.type) {
            case 0:
                // c is called first, n is reached only when the insert returns normally, and j
                // runs in every case through finally.
                z_2 database = (z_2) mTorrentDao.database;
                database.c();
                try {
                    ((y1.h_2) mTorrentDao.insertionAdapter).t(mTorrent);
                    database.n();
                    return Unit.INSTANCE;
                } finally {
                    database.j();
                }
            default:
                z_2 database2 = (z_2) mTorrentDao.database;
                database2.c();
                try {
                    k.d_2 deleteStatement = (MTorrentDeleteStatement) mTorrentDao.deleteStatement;
                    i_2 statement = deleteStatement.c();
                    try {
                        String str = mTorrent.id;
                        // The id fills placeholder 1 of the by-id delete; a null id is bound
                        // through n(1) instead of h.
                        if (str == null) {
                            statement.n(1);
                        } else {
                            statement.h(1, str);
                        }
                        statement.j();
                    } finally {
                        // Handed back to the delete statement even when execution throws, before
                        // the outer finally calls j.
                        deleteStatement.p(statement);
                    }
                    database2.n();
                    return Unit.INSTANCE;
                } finally {
                    database2.j();
                }
        }
    }

    @Override
    public final Object call() {
        // Every type goes to execute, which does its own switch on type.
        switch (this.type) {
            case 0:
            default:
                execute();
                return Unit.INSTANCE;
        }
    }
}
