/*
 * Downloads a URL with an HTTP GET and streams the response body into a caller-chosen content Uri.
 * It then reports success, or the IOException, to a UI job on the main thread. It can be launched
 * directly as a coroutine block, which delegates to invokeSuspend.
 */
package actions

import android.net.Uri
import com.example.tvs2024.activities.ControlActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class DownloadToUriJob(private val url: String, private val activity: ControlActivity, private val destination: Uri) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        try {
            (URL(url).openConnection() as HttpURLConnection).run {
                requestMethod = "GET"
                inputStream.use { input ->
                    activity.contentResolver.openOutputStream(destination)?.use { out ->
                        input.copyTo(out)
                    }
                }
            }
            withContext(Dispatchers.Main) {
                DownloadDoneJob(activity).invokeSuspend()
            }
        } catch (e: IOException) {
            withContext(Dispatchers.Main) {
                DownloadFailedJob(e, activity).invokeSuspend()
            }
        }
    }
}
