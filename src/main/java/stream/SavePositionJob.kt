/*
 * Gives the service's current torrent an id built from its magnet and the given index, then writes
 * the torrent back through the DAO.
 */
package stream

import com.example.tvs2024.StreamService
import com.example.tvs2024.room.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SavePositionJob(private val service: StreamService, private val index: Int) : suspend (CoroutineScope) -> Unit {
    constructor(service: StreamService, index: Int, completion: Continuation<*>?) : this(service, index)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        try {
            service.torrent?.let { it.id = it.magnet + index }
            // A null torrent throws on !!, which is caught and printed, so nothing is written.
            AppDatabase.getDatabase(service.applicationContext).getTorrentDao().update(service.torrent!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
