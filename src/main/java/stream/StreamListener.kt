package stream

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.example.tvs2024.StreamService
import engine.TorrentSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.TorrentListener
import model.StreamProgress

/**
 * Turns the engine's events (on the main thread) into the service's torrent state, its notification, the
 * MAIN_ACTIVITY_ACTION broadcast and the history row. Events of a streamer the service no longer holds are dropped.
 */
class StreamListener(private val service: StreamService) : TorrentListener {
    private fun current() = service.streamer?.listeners?.contains(this) == true

    override fun onPrepared(torrent: TorrentSession) {
        if (!current()) return
        service.session = torrent
        StreamService.updateTorrentState(service, torrent, null, false, false)
        service.updateNotification()
        val names = torrent.fileNames()
        if (names.size > 1) {
            // ControlActivity asks for the file; its FILE_CHOSEN selects it and starts the download.
            LocalBroadcastManager.getInstance(service).sendBroadcast(
                Intent("torrent.stream.my.stream.MAIN_ACTIVITY_ACTION").putExtra("torrent", service.torrent)
                    .putExtra("filenames", names).putExtra("defaultSelectedFileindex", torrent.selectedFile)
            )
        } else {
            torrent.startDownload()
        }
    }

    override fun onStarted(torrent: TorrentSession) = update(torrent, service.progress)

    override fun onProgress(torrent: TorrentSession, progress: StreamProgress) {
        if (!current()) return
        service.progress = progress
        // Passed on only for a new buffer value or a new whole percent.
        if (progress.buffer != service.lastBuffer || progress.percent.toInt() != service.lastProgress.toInt()) {
            update(torrent, progress)
        }
    }

    override fun onReady(torrent: TorrentSession) = update(torrent, service.progress)

    override fun onFailure(torrent: TorrentSession?, e: Exception) {
        e.printStackTrace()
        // The engine may report one failed fetch twice: the first report ends the stream.
        if (!current() || service.torrent?.isError != false) return
        StreamService.updateTorrentState(service, null, null, false, true)
        StreamService.broadcastTorrent(service)
        service.stopStreaming()
    }

    override fun onStopped() {}

    private fun update(torrent: TorrentSession, progress: StreamProgress?) {
        if (!current()) return
        service.lastBuffer = progress?.buffer ?: 0
        service.lastProgress = progress?.percent ?: 0.0
        StreamService.updateTorrentState(service, torrent, progress, torrent.state == 4, false)
        service.updateNotification()
        StreamService.broadcastTorrent(service)
        CoroutineScope(Dispatchers.IO).launch(block = SavePositionJob(service, torrent.selectedFile))
    }
}
