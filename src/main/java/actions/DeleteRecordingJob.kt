/*
 * Removes a recording by deleting its database row, then its internal media file and its external
 * document, and finally hands off to a UI job on the main thread. The file and database steps run
 * on the caller's dispatcher, since only the last step switches context.
 */
package actions

import android.net.Uri
import android.provider.DocumentsContract
import com.example.tvs2024.activities.HistoryActivity
import com.example.tvs2024.room.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.torrent.MTorrent
import java.io.File

class DeleteRecordingJob(private val activity: HistoryActivity, private val torrent: MTorrent) {
    suspend fun invokeSuspend() {
        AppDatabase.getDatabase(activity.applicationContext).getTorrentDao().delete(torrent)

        torrent.mediaFilePathInInternalStorage?.let { filepath ->
            val file = File(filepath)
            if (file.exists()) file.delete()
        }
        torrent.mediaFilePathInExternalStorage?.let { filepath ->
            try {
                // The external path is parsed as a document Uri string. Any parse or delete error
                // is swallowed, so the UI step still runs.
                val uri = Uri.parse(filepath)
                DocumentsContract.deleteDocument(activity.applicationContext.contentResolver, uri)
            } catch (e: Exception) {}
        }

        withContext(Dispatchers.Main) {
            DeleteRecordingUiJob(activity).invokeSuspend()
        }
    }
}
