// Stand-in for the torrent streaming library's torrent (TorrentStream-style Torrent): one libtorrent4j torrent whose
// selected file is fetched buffer first (the first and last prepareSize bytes), then in order.
package engine;

import model.StreamProgress;
import org.libtorrent4j.AlertListener;
import org.libtorrent4j.FileStorage;
import org.libtorrent4j.Priority;
import org.libtorrent4j.TorrentFlags;
import org.libtorrent4j.TorrentHandle;
import org.libtorrent4j.TorrentInfo;
import org.libtorrent4j.alerts.Alert;
import org.libtorrent4j.alerts.AlertType;
import org.libtorrent4j.alerts.BlockFinishedAlert;
import streaming.Streamer;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * The state here is an int code, unlike the streaming library's Torrent, whose state is a State
 * enum.
 */
public final class TorrentSession implements AlertListener {
    /** 1 UNKNOWN, 2 RETRIEVING_META, 3 STARTING (buffering), 4 STREAMING (buffer ready); the codes of MTorrent.state. */
    public volatile int state = 2;
    public int selectedFile;
    public final TorrentHandle handle;
    private final Streamer streamer;
    private final TorrentInfo info;
    private final File folder;
    private final File location;
    private File mediaFile;
    private int firstPiece;
    private int lastPiece;
    private final Set<Integer> preparePieces = new HashSet<>();
    private int prepareTotal;
    private int blocks;
    private int lastBuffer = -1;

    public TorrentSession(Streamer streamer, TorrentHandle handle) {
        this.streamer = streamer;
        this.handle = handle;
        this.info = handle.torrentFile();
        this.folder = new File(handle.savePath());
        // Kept here: the native torrent info is gone once the session stops, and cleanup asks for it after.
        this.location = new File(folder, info.name());
        selectFile(-1);
    }

    public File saveLocation() {
        return location;
    }

    public File getMediaFile() {
        return mediaFile;
    }

    public String[] fileNames() {
        String[] names = new String[info.numFiles()];
        for (int i = 0; i < names.length; i++) {
            names[i] = info.files().fileName(i);
        }
        return names;
    }

    /** An index out of range picks the largest file. */
    public void selectFile(int index) {
        FileStorage files = info.files();
        if (index < 0 || index >= files.numFiles()) {
            index = 0;
            for (int i = 1; i < files.numFiles(); i++) {
                if (files.fileSize(i) > files.fileSize(index)) {
                    index = i;
                }
            }
        }
        selectedFile = index;
        mediaFile = new File(folder, files.filePath(index));
        firstPiece = files.pieceIndexAtFile(index);
        lastPiece = files.lastPieceIndexAtFile(index);
    }

    public void startDownload() {
        if (state == 4) {
            return;
        }
        Priority[] priorities = Priority.array(Priority.IGNORE, info.numFiles());
        priorities[selectedFile] = Priority.DEFAULT;
        handle.prioritizeFiles(priorities);
        long perEnd = Math.max(1, streamer.storage.prepareSize / info.pieceLength());
        synchronized (this) {
            preparePieces.clear();
            for (int i = 0; i < Math.min(perEnd, lastPiece - firstPiece + 1); i++) {
                preparePieces.add(firstPiece + i);
                preparePieces.add(lastPiece - i);
            }
            prepareTotal = preparePieces.size();
            blocks = 0;
        }
        for (int piece : preparePieces.toArray(new Integer[0])) {
            handle.piecePriority(piece, Priority.TOP_PRIORITY);
            handle.setPieceDeadline(piece, 1000);
        }
        state = 3;
        handle.resume();
        streamer.fire(4, this, null);
        update(true);
    }

    @Override
    public int[] types() {
        return new int[]{AlertType.BLOCK_FINISHED.swig(), AlertType.PIECE_FINISHED.swig(),
                AlertType.TORRENT_CHECKED.swig(), AlertType.TORRENT_FINISHED.swig()};
    }

    @Override
    public void alert(Alert<?> alert) {
        if (state < 3) {
            return;
        }
        if (alert instanceof BlockFinishedAlert) {
            synchronized (this) {
                if (preparePieces.contains(((BlockFinishedAlert) alert).pieceIndex())) {
                    blocks++;
                }
            }
            update(false);
        } else {
            update(true);
        }
    }

    /** Drops had pieces from the buffer; reports progress when asked or when the buffer moved; turns ready once the buffer is in. */
    private void update(boolean always) {
        boolean ready;
        int buffer;
        synchronized (this) {
            if (always) {
                preparePieces.removeIf(handle::havePiece);
            }
            ready = state == 3 && preparePieces.isEmpty();
            if (ready) {
                state = 4;
            }
            long bufferBlocks = (long) prepareTotal * info.pieceLength() / 16384;
            buffer = state == 4 ? 100 : (int) Math.min(99, 100 * Math.max(blocks, (prepareTotal - preparePieces.size()) * (long) info.pieceLength() / 16384) / Math.max(1, bufferBlocks));
            if (!always && buffer == lastBuffer) {
                return;
            }
            lastBuffer = buffer;
        }
        if (ready) {
            handle.clearPieceDeadlines();
            handle.setFlags(TorrentFlags.SEQUENTIAL_DOWNLOAD);
        }
        streamer.fire(5, this, new StreamProgress(handle.status(true).progress() * 100.0, buffer));
        if (ready) {
            streamer.fire(6, this, null);
        }
    }
}
