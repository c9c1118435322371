package stream

import androidx.preference.PreferenceManager
import com.example.tvs2024.StreamService
import app.data.LauncherHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class CleanupStorageJob(private val service: StreamService) {
    suspend fun invokeSuspend() {
        try {
            // The save location is removed only when save_after is false; a missing key counts as
            // true.
            if (!PreferenceManager.getDefaultSharedPreferences(service.applicationContext)
                .getBoolean("save_after", true)) {
                val path = service.torrentState!!.saveLocation().toString()
                val saveFile = File(path)
                LauncherHelper.deleteRecursively(saveFile)
                saveFile.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs even if the preference step threw, and clears all of filesDir.
        service.filesDir.deleteRecursively()
        service.streamer?.currentTorrent?.let { it.saveLocation().deleteRecursively() }
        // The follow-up runs on Main.
        withContext(Dispatchers.Main) { StorageCleanupJob(service).invokeSuspend() }
    }
}
