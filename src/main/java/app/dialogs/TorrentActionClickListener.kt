/*
 * Handles taps on torrent rows and on the buttons of their action sheet, and picks what to do from
 * an integer action code fixed when the listener is built. A row's view holder gets code 3, which
 * opens a TorrentActionsSheet for that torrent. The sheet wires its buttons with codes 0 (play), 1
 * (resume) and 2 (delete). These reach the host through the sheet's listener, which is cast to
 * HistoryActivity, and they dismiss the sheet afterwards.
 */
package app.dialogs

import actions.DeleteRecordingJob
import actions.TorrentViewHolder
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.data.AdsHelper
import app.torrent.MTorrent
import com.example.tvs2024.activities.HistoryActivity
import com.example.tvs2024.activities.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TorrentActionClickListener : View.OnClickListener {
    private val action: Int
    /**
     * Holds either a TorrentActionsSheet or a TorrentViewHolder, and onClick casts it by action
     * code, so the constructor used must match the code.
     */
    private val context: Any?
    private val torrent: MTorrent?

    constructor(torrent: MTorrent?, context: TorrentViewHolder?) {
        this.action = 3
        this.context = context
        this.torrent = torrent
    }

    constructor(context: TorrentActionsSheet?, torrent: MTorrent?, action: Int) {
        this.action = action
        this.context = context
        this.torrent = torrent
    }

    override fun onClick(v: View?) {
        when (this.action) {
            0 -> {
                val actionsSheet = this.context as TorrentActionsSheet?
                val listener = actionsSheet!!.listener
                // When the listener is null the action is skipped, but the sheet is still
                // dismissed below.
                if (listener != null) {
                    val activity = listener as HistoryActivity?
                    val externalPath = torrent!!.mediaFilePathInExternalStorage
                    val internalPath = torrent.mediaFilePathInInternalStorage
                    // The external path wins: with both paths set, an outside video player opens
                    // the file through ACTION_VIEW and the internal copy is ignored.
                    if (!externalPath.isNullOrEmpty()) {
                        val uri = Uri.parse(externalPath)
                        val playIntent = Intent(Intent.ACTION_VIEW)
                        playIntent.setDataAndType(uri, "video/*")
                        // Lets the receiving app read the URI without holding its own storage
                        // permission.
                        playIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        activity!!.startActivity(playIntent)
                    } else if (!internalPath.isNullOrEmpty()) {
                        AdsHelper.playVideoWithSubtitles(
                            false,
                            this.torrent,
                            activity
                        )
                    } else {
                        Toast.makeText(
                            activity,
                            "No media file available to play",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                actionsSheet.dismiss()
            }

            1 -> {
                val actionsSheet2 = this.context as TorrentActionsSheet?
                val listener2 = actionsSheet2!!.listener
                if (listener2 != null) {
                    val resumeIntent = Intent(listener2 as HistoryActivity, MainActivity::class.java)
                    // MainActivity receives the torrent's magnet under the "myurl" extra.
                    resumeIntent.putExtra("myurl", torrent!!.magnet)
                    listener2.startActivity(resumeIntent)
                }
                actionsSheet2.dismiss()
            }

            2 -> {
                val actionsSheet3 = this.context as TorrentActionsSheet?
                val listener3 = actionsSheet3!!.listener
                if (listener3 != null) {
                    listener3 as HistoryActivity

                    // Runs the deletion on the IO dispatcher in the activity's lifecycle scope, so
                    // it is cancelled if the activity is destroyed, and the sheet is dismissed at
                    // once without waiting for it.
                    listener3.lifecycleScope.launch(
                        Dispatchers.IO,
                        block = { DeleteRecordingJob(listener3, torrent as MTorrent).invokeSuspend() }
                    )
                }
                actionsSheet3.dismiss()
            }

            else -> {
                val holder = this.context as TorrentViewHolder
                val bundle = Bundle()
                // The sheet reads the torrent back from this "mTorrent" key in onViewCreated.
                bundle.putSerializable("mTorrent", torrent!!)
                val fragment = TorrentActionsSheet()
                fragment.setArguments(bundle)
                val context = holder.itemView.getContext()
                // The row's context must be an AppCompatActivity, or the cast throws before the
                // sheet is shown.
                fragment.show((context as AppCompatActivity).supportFragmentManager, fragment.getTag())
            }
        }
    }
}
