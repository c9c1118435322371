/*
 * Shows a bottom sheet with a torrent's name and play, resume and delete buttons. Each button is
 * handled by a TorrentActionClickListener that carries this sheet and action code 0, 1 or 2. The
 * torrent comes from the "mTorrent" argument. onAttach runs before the view is built and stores
 * the host as listener, which the click handlers later cast to HistoryActivity.
 */
package app.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import app.torrent.MTorrent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import org.itsasoftware.tvs.R
import org.itsasoftware.tvs.databinding.FragmentMtorrentActionsBottomSheetBinding

class TorrentActionsSheet : BottomSheetDialogFragment() {
    var listener: TorrentActionListener? = null

    @Nullable
    override fun onCreateView(
        @NonNull inflater: LayoutInflater, @Nullable container: ViewGroup?,
        @Nullable savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_mtorrent_actions_bottom_sheet, container, false)
    }

    override fun onViewCreated(@NonNull view: View, @Nullable savedInstanceState: Bundle?) {
        val binding = FragmentMtorrentActionsBottomSheetBinding.bind(view)
        val deleteButton: MaterialButton = binding.deleteButton
        val torrentTitle: MaterialTextView = binding.mtorrentTitle
        val playRecordedVideoButton: MaterialButton = binding.playButton
        val resumeDownloadButton: MaterialButton = binding.resumeStreamButton
        val container = view as LinearLayout
        val bundle = getArguments()
        // Missing arguments make this null and the cast throws, so the sheet must be created with
        // a bundle, as TorrentActionClickListener does.
        val torrent = bundle?.getSerializable("mTorrent") as MTorrent

        torrentTitle.setText(torrent.name)

        // The play button starts hidden, but its listener is still attached.
        playRecordedVideoButton.setVisibility(View.GONE)
        playRecordedVideoButton.setOnClickListener(
            TorrentActionClickListener(
                this, torrent, 0
            )
        )
        resumeDownloadButton.setOnClickListener(
            TorrentActionClickListener(
                this, torrent, 1
            )
        )

        deleteButton.setOnClickListener(TorrentActionClickListener(this, torrent, 2))
    }


    override fun onAttach(@NonNull context: Context) {
        super.onAttach(context)

        // A host that does not implement TorrentActionListener makes attaching fail with a
        // RuntimeException.
        if (context is TorrentActionListener) {
            listener = context as TorrentActionListener?
        } else {
            throw RuntimeException("Activity must implement ActionListener")
        }
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
