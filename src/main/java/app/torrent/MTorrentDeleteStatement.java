/*
 * Supplies delete SQL for the mtorrent table: type 0 removes one row by its id placeholder, and
 * any other type removes every row.
 */
package app.torrent;

import kotlin.jvm.internal.Intrinsics;

import y1.z_2;

public final class MTorrentDeleteStatement extends k.d_2 {

    public final int type;

    public MTorrentDeleteStatement(z_2 database, int type) {
        super(database);
        this.type = type;
        // Type 1 skips the null check on the database.
        if (type != 1) {
            Intrinsics.checkNotNullParameter(database, "database");
        }
    }

    @Override
    public final String m() {
        switch (this.type) {
            case 0:
                return "DELETE FROM `mtorrent` WHERE `id` = ?";
            default:
                return "DELETE FROM mtorrent";
        }
    }
}
