/*
 * Reads the stored torrent list from the Room database and passes it to
 * HistoryActivity.showHistory on the Main dispatcher. LoadHistoryCoroutine wraps this as a
 * launchable suspend block that ignores the scope it receives.
 */
package actions

import com.example.tvs2024.activities.HistoryActivity
import com.example.tvs2024.room.AppDatabase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun loadHistory(context: HistoryActivity) {
    val mTorrentList =
        AppDatabase.getDatabase(context.applicationContext).getTorrentDao().getTorrentList()

    withContext(Dispatchers.Main) { context.showHistory(mTorrentList) }
}

// The launchable block HistoryActivity.loadHistory starts.
class LoadHistoryCoroutine(private val activity: HistoryActivity, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadHistory(activity)
}
