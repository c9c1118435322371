package actions

import com.example.tvs2024.activities.HistoryActivity

// After a row is deleted, the history list is loaded again on Main.
class DeleteRecordingUiJob(private val activity: HistoryActivity) {
    fun invokeSuspend() {
        activity.loadHistory()
    }
}
