/*
 * Copies the current recording's internal media file into a destination content Uri, then reports
 * success or failure to a UI job on the main thread.
 */
package actions

import android.net.Uri
import com.example.tvs2024.activities.ControlActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class ExportRecordingJob(private val activity: ControlActivity, private val destination: Uri) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        try {
            // Requires activity.torrent to be set. A null torrent or an unreadable path throws
            // here.
            activity.torrent!!.mediaFilePathInInternalStorage.let { path ->
                val source = File(path)
                source.inputStream().use { input -> // 'input' is InputStream
                    activity.contentResolver.openOutputStream(destination)?.use { out -> // 'out' is OutputStream
                        input.copyTo(out)
                    }
                }
            }
            withContext(Dispatchers.Main) {
                ExportSuccessJob(activity).invokeSuspend()
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                ExportFailedJob(e, activity).invokeSuspend()
            }
        }
    }
}
