/*
 * Deletes the stored torrent list and everything under the app's files directory, then notifies
 * the history screen. ClearHistoryCoroutine exposes this as a launchable suspend block that
 * ignores its scope and acts only on the activity it was built with.
 */
package actions

import com.example.tvs2024.activities.HistoryActivity
import com.example.tvs2024.room.AppDatabase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun clearHistory(context: HistoryActivity) {
    AppDatabase.getDatabase(context.applicationContext).getTorrentDao().deleteTorrentList()

    // Remove everything stored in the app's files directory
    val files = context.applicationContext.filesDir.listFiles()
    if (files != null) {
        for (file in files) {
            file.deleteRecursively()
        }
    }

    // The callback is posted only after both deletions finish, and it runs on the Main dispatcher.
    withContext(Dispatchers.Main) { context.onHistoryCleared() }
}

// The launchable block ClearHistoryListener starts.
class ClearHistoryCoroutine(private val activity: HistoryActivity, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = clearHistory(activity)
}
