package actions

import com.example.tvs2024.activities.HistoryActivity
import com.example.tvs2024.room.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun loadHistory(context: HistoryActivity) {
    val mTorrentList =
        AppDatabase.getDatabase(context.applicationContext).getTorrentDao().getTorrentList()

    // The query runs on the caller's dispatcher; only the UI update switches to Main.
    withContext(Dispatchers.Main) { context.showHistory(mTorrentList) }
}
