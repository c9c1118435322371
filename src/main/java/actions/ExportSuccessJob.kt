package actions

import android.widget.Toast
import com.example.tvs2024.activities.ControlActivity
import org.itsasoftware.tvs.R

// On Main after the media file (ExportRecordingJob) or a download (DownloadToUriJob) reached the chosen document.
class ExportSuccessJob(private val activity: ControlActivity) {
    fun invokeSuspend() {
        activity.dismissProgressDialog()
        Toast.makeText(activity, R.string.file_saved, Toast.LENGTH_SHORT).show()
    }
}

// On Main when the copy failed.
class ExportFailedJob(private val error: Exception, private val activity: ControlActivity) {
    fun invokeSuspend() {
        error.printStackTrace()
        activity.dismissProgressDialog()
        Toast.makeText(activity, R.string.error_occurred, Toast.LENGTH_LONG).show()
    }
}

typealias DownloadDoneJob = ExportSuccessJob
typealias DownloadFailedJob = ExportFailedJob
