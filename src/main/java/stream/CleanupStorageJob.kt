/*
 * Deletes stored stream data when the "save_after" preference is false, then hands off to a
 * storage cleanup job on the main thread. A missing preference defaults to true, in which case
 * nothing is deleted.
 */
package stream

import androidx.preference.PreferenceManager
import com.example.tvs2024.StreamService
import app.data.LauncherHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CleanupStorageJob(private val service: StreamService) : suspend (CoroutineScope) -> Unit {
    constructor(service: StreamService, completion: Continuation<*>?) : this(service)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        val saveAfter = PreferenceManager.getDefaultSharedPreferences(service.applicationContext).getBoolean("save_after", true)
        try {
            if (!saveAfter) {
                // A null session throws on !! here. The throw is caught and printed, and skips
                // only this block.
                val path = service.session!!.saveLocation().toString()
                val saveFile = File(path)
                LauncherHelper.deleteRecursively(saveFile)
                saveFile.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs even if the preference step threw; with save_after false it also clears all of filesDir.
        if (!saveAfter) {
            service.filesDir.deleteRecursively()
            // Here a null session is simply skipped instead of throwing.
            service.session?.let { it.saveLocation().deleteRecursively() }
        }
        // Reached whether or not anything was deleted.
        withContext(Dispatchers.Main) { StorageCleanupJob(service).invokeSuspend() }
    }
}
