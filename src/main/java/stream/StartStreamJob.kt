/*
 * Creates a torrent record for the URL, builds streamer options and installs a new Streamer with a
 * listener on the service. On the main thread it then calls StopStreamJob, which stops streaming
 * or starts this URL depending on force. Exceptions are printed, not rethrown.
 */
package stream

import com.example.tvs2024.StreamService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import streaming.Streamer
import streaming.StreamerOptions
import app.torrent.MTorrent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class StartStreamJob(private val service: StreamService, private val url: String, private val force: Boolean) : suspend (CoroutineScope) -> Unit {
    constructor(service: StreamService, url: String, completion: Continuation<*>?, force: Boolean) : this(service, url, force)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        try {
            service.torrent = MTorrent(url)
            val config = StreamerOptions().apply {
                saveLocation = "/"
                maxUploadSpeed = 0
                maxDownloadSpeed = 0
                maxConnections = 200
                maxDht = 88
                listeningPort = -1
                removeFilesAfterStop = false
                anonymousMode = false
                autoDownload = true
                // The value is 15 MiB: 1024 * 1024 * 15 = 15,728,640 bytes.
                prepareSize = (1024 * 1024 * 15).toLong()
                autoDownload = false
                // Later assignments win, so saveLocation ends as the app's filesDir and
                // autoDownload ends false.
                saveLocation = service.applicationContext.filesDir.absolutePath
                removeFilesAfterStop = false
            }
            val streamer = Streamer(config)
            service.streamer = streamer
            streamer.listeners.add(StreamListener(service))
            // With force true, StopStreamJob stops streaming. Otherwise it starts the URL after a
            // one-second delay and stops streaming if that start throws.
            withContext(Dispatchers.Main) { StopStreamJob(service, url, force).invokeSuspend() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
