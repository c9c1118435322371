package stream

import android.app.Service
import com.example.tvs2024.StreamService

/** Last step of a stop, on Main: unless a new stream has started meanwhile, the service drops its notification and ends. */
class StorageCleanupJob(private val service: StreamService) {
    suspend fun invokeSuspend() {
        if (service.streamer?.paused == false) return
        service.streamer = null
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
        service.stopSelf()
    }
}
