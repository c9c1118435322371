package stream

import com.example.tvs2024.StreamService
import kotlinx.coroutines.delay

// Either stops streaming, or starts streaming the url and stops again if that fails.
class StopStreamJob(private val service: StreamService, private val url: String, private val stopAll: Boolean) {
    suspend fun invokeSuspend() {
        // Waits one second before either branch runs.
        delay(1000)
        if (stopAll) {
            service.stopStreaming()
        } else {
            try {
                // With no streamer nothing starts, and no stop follows.
                service.streamer?.startStream(url)
            } catch (e: Exception) {
                e.printStackTrace()
                // A failed start falls back to a full stop.
                service.stopStreaming()
            }
        }
    }
}
