/*
 * Turns a magnet link, a torrent file or a "myurl" extra into a streaming session. Sources reach
 * it from onCreate, onNewIntent or a picker result, go through handleIntent or handleTorrentFile,
 * then confirmStopCurrentStream, a connectivity check and, on mobile data, MobileConnectionDialog.
 * startDownloadWithMode reads the save choice from preferences and calls startDownload.
 * startDownload may first detour through the folder picker or the notification permission request,
 * keeping the pending request so the result handlers can resume it, and then opens ControlActivity
 * and finishes.
 */
package com.example.tvs2024.activities

import actions.ActionDialogListener
import actions.MainButtonListener
import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.registerForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.example.tvs2024.MyApp
import com.example.tvs2024.StreamService
import com.google.android.gms.ads.MobileAds
import review.ReviewManagerFactory
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import dialogs.DownloadModeListener
import app.dialogs.InputUrlListener as MagnetLinkListener
import app.dialogs.MobileConnectionDialog
import app.dialogs.MobileConnectionListener
import helpers.AdFreeStatus
import app.data.LauncherHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.itsasoftware.tvs.R
import org.itsasoftware.tvs.databinding.ActivityMainBinding
import org.libtorrent4j.TorrentInfo
import registry.ServerRegistry
import app.server.SettingsBridge
import app.server.TempFileManager
import setup.ServerSetup
import callbacks.SettingsCallback
import app.torrent.MTorrent

class MainActivity : AppCompatActivity(),
    MagnetLinkListener,
    app.dialogs.OpenPlayStoreListener,
    DownloadModeListener,
    MobileConnectionListener {

    lateinit var binding: ActivityMainBinding
    /**
     * saveMode and pendingSource keep the last startDownload arguments so the permission callback
     * can repeat the call. saveMode stays null until startDownload first runs, so a grant before
     * then starts nothing.
     */
    var saveMode: Boolean? = null
    var pendingSource: String? = null
    lateinit var notificationPermissionLauncher: ActivityResultLauncher<String>
    @JvmField
    var progressDialog: ProgressDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registered in onCreate, before the activity starts, as registerForActivityResult
        // requires; a denial does nothing, so the pending download is dropped without a message.
        notificationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                saveMode?.let { save ->
                    val source = pendingSource ?: ""
                    startDownload(source, save)
                }
            }
        }

        // All five buttons share MainButtonListener and are told apart by the index 0 to 4.
        binding.layoutSearch.setOnClickListener (MainButtonListener(this, 0))
        binding.layoutPlayTorrent.setOnClickListener (MainButtonListener(this, 1))
        binding.layoutPlayMagnet.setOnClickListener (MainButtonListener(this, 2))
        binding.imvSettings.setOnClickListener (MainButtonListener(this, 3))
        binding.imvHistory.setOnClickListener (MainButtonListener(this, 4))

        // The server setup is registered with the ServerRegistry singleton on every onCreate,
        // before the possible redirect below.
        val settingsBridge = SettingsBridge(SettingsCallback { })
        val serverSetup = ServerSetup(TempFileManager(settingsBridge, this), SettingsBridge(settingsBridge))
        ServerRegistry.getInstance(this).register(serverSetup)

        // Request consent first; start the ads SDK only when ads may be requested
        if (!AdFreeStatus.isAdFree(this)) {
            val params = ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build()
            val consentInformation = UserMessagingPlatform.getConsentInformation(this)
            // Both callbacks are empty and the update completes asynchronously, so canRequestAds
            // below reads whatever consent state is already stored rather than the result of this
            // request.
            consentInformation.requestConsentInfoUpdate(
                this,
                params,
                { },
                { }
            )
            if (consentInformation.canRequestAds()) {
                val app = application as MyApp
                // Checking and setting happen in one atomic step, so even if several MainActivity
                // instances are created, only one per process starts the ads SDK.
                if (!app.startedOnce.getAndSet(true)) {
                    CoroutineScope(Dispatchers.IO).launch {
                        // Initialisation runs on an IO coroutine, and its completion callback
                        // posts to the main-thread handler held by MyApp.
                        MobileAds.initialize(app) { app.mainHandler.post(androidx.activity.MultiRunnable(10, app)) }
                    }
                }
            }
        }

        // If an active torrent session already exists, open ControlActivity and close ourselves
        // EXCEPTION: if user came from Stop button, always show MainActivity
        val cameFromStop = intent.getBooleanExtra("fromStop", false)
        // A torrent intent skips the redirect so handleIntent can offer to replace the running
        // stream. fromStop also skips it, so the user lands back here after stopping.
        if (StreamService.running && !cameFromStop && !isTorrentIntent(intent)) {
            val controlIntent = Intent(this, ControlActivity::class.java)
            startActivity(controlIntent)
            finish()
            return
        }
        if (isTorrentIntent(intent)) {
            handleIntent(intent)
        }
        else if (cameFromStop) {
            // Show in-app review request if last request was over 1 day ago
            val prefs = PreferenceManager.getDefaultSharedPreferences(this)
            val lastReviewRequest = prefs.getLong("last_review_request", 0L)
            // 86,400,000 ms. For example, a request stored at time T is repeated only once the
            // clock reaches T + 86,400,000. The default of 0 lets the first request through.
            val oneDay = 24 * 60 * 60 * 1000L
            if (lastReviewRequest <= (System.currentTimeMillis() - oneDay)) {
                // The timestamp is saved before the flow is requested, so a failed or declined
                // request still waits a full day.
                prefs.edit().putLong("last_review_request", System.currentTimeMillis()).apply()
                try {
                    val reviewManager = ReviewManagerFactory.create(applicationContext ?: this)

                    val requestReviewFlow =
                        reviewManager.requestReviewFlow()

                    // The review is launched only if the request task succeeds, because
                    // launchReviewFlow needs its result; failures are silent.
                    requestReviewFlow.addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            reviewManager.launchReviewFlow(this, task.result)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * A VIEW intent with a magnet scheme goes to startMagnetDownload, and one with a file or
     * content scheme goes to handleTorrentFile. Any other VIEW intent falls through to the "myurl"
     * check. An intent with neither does nothing.
     */
    fun handleIntent(intent: Intent?) {
        if (intent == null) return

        if (intent.action == Intent.ACTION_VIEW) {
            val data = intent.data
            if (data != null) {
                if (data.scheme == "magnet") {
                    startMagnetDownload(data.toString())
                    return
                } else if (data.scheme == "file" || data.scheme == "content") {
                    handleTorrentFile(intent)
                    return
                }
            }
        }

        if (intent.hasExtra("myurl")) {
            val url = intent.getStringExtra("myurl")!!
            startMagnetDownload(url)
            return
        }
    }

    /**
     * Order matters here. With a stream running, the replace dialog takes the URL and this
     * returns. Otherwise the method checks for a connection, then either shows the mobile-data
     * prompt or starts the download directly.
     */
    fun startMagnetDownload(url: String) {
        if (confirmStopCurrentStream(url)) return
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        if (activeNetwork == null || !activeNetwork.isConnected) {
            Toast.makeText(this, R.string.connection_missing, Toast.LENGTH_LONG).show()
            return
        }
        // Only TYPE_MOBILE counts as mobile. The ask_if_on_mobile preference (default true) can
        // turn the prompt off. The dialog gets the URL under "source".
        val isMobile = activeNetwork.isConnected && activeNetwork.type == ConnectivityManager.TYPE_MOBILE
        val prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this)
        val shouldShowDialog = isMobile && prefs.getBoolean("ask_if_on_mobile", true)
        if (shouldShowDialog) {
            val dialog = MobileConnectionDialog()
            val bundle = Bundle()
            bundle.putString("source", url)
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "mobile_conn_dialog")
        } else {
            startDownloadWithMode(this, url)
        }
    }

    /**
     * Returns true after showing the dialog when a stream is running, telling the caller to stop;
     * the next step then happens in the button handlers. Returns false, with no UI, when nothing
     * is streaming.
     */
    fun confirmStopCurrentStream(incomingSource: String): Boolean {
        if (StreamService.running) {
            val dialogBuilder = AlertDialog.Builder(this)
                .setTitle(getString(R.string.stop_current_stream_title))
                .setMessage(getString(R.string.stop_current_stream_message))
                .setPositiveButton(R.string.yes) { dialog, which ->
                    // A new source replaces the running stream (stop, wait, then start it).
                    if (incomingSource.isNotEmpty()) return@setPositiveButton ActionDialogListener(this, 2, incomingSource).onClick(dialog, which)
                    // With an empty source, Yes only stops the service and reopens this activity
                    // with fromStop. onCreate then shows the main screen, and may ask for a
                    // review, instead of redirecting.
                    stopService(Intent(this, StreamService::class.java))
                    val newIntent = Intent(this, MainActivity::class.java)
                    newIntent.putExtra("fromStop", true)
                    startActivity(newIntent)
                    finish()
                }
                .setNegativeButton(R.string.no) { dialog, _ ->
                    dialog.dismiss()
                }

            val alertDialog = dialogBuilder.create()
            // The colour is set in the show listener because getButton returns the button only
            // once the dialog is shown.
            alertDialog.setOnShowListener {
                val positiveButton = (alertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
                positiveButton.setTextColor(resources.getColor(R.color.my_green, theme))
            }

            alertDialog.show()
            return true
        }
        return false
    }

    /**
     * Request code 2 is the folder picker started by startDownload; code 1 passes its data to
     * handleTorrentFile. Results other than RESULT_OK are ignored, so a cancelled folder picker
     * leaves source_key stored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == RESULT_OK) {
            handleTorrentFile(data)
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            data?.data?.let { uri ->
                contentResolver.takePersistableUriPermission(
                    uri,
                    android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
                val prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this)
                prefs.edit().putString("persistent_uri_path", uri.toString()).apply()
                val mainPrefs = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                // The source stored before the picker opened is read and removed, then the
                // download restarts in save mode. This time startDownload finds
                // persistent_uri_path set and continues.
                val source = mainPrefs.getString("source_key", "") ?: ""
                mainPrefs.edit().remove("source_key").apply()
                startDownload(source, true)
            }
        }
    }

    /**
     * Reads the URI's bytes, parses them with TorrentInfo and converts the result to a magnet URI,
     * so the rest of the flow handles only magnet strings. Any read or parse exception yields an
     * empty source.
     */
    fun handleTorrentFile(intent: Intent?) {
        intent?.data?.let { uri ->
            val source = try {
                val bytes = LauncherHelper.readUriBytes(this, uri)
                TorrentInfo(bytes).makeMagnetUri().toString()
            } catch (ex: Exception) {
                ex.printStackTrace()
                ""
            }
            // An unreadable .torrent starts nothing.
            if (source.isEmpty()) {
                Toast.makeText(this, R.string.invalid_torrent, Toast.LENGTH_LONG).show()
                return
            }
            // From here on, this repeats the gate sequence of startMagnetDownload, using the
            // derived magnet URI.
            if (confirmStopCurrentStream(source)) return
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo
            if (activeNetwork == null || !activeNetwork.isConnected) {
                Toast.makeText(this, R.string.connection_missing, Toast.LENGTH_LONG).show()
                return
            }
            val isMobile = activeNetwork != null && activeNetwork.isConnected && activeNetwork.type == ConnectivityManager.TYPE_MOBILE
            val prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this)
            val shouldShowDialog = isMobile && prefs.getBoolean("ask_if_on_mobile", true)
            if (shouldShowDialog) {
                val dialog = MobileConnectionDialog()
                val bundle = Bundle()
                bundle.putString("source", source)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "mobile_conn_dialog")
            } else {
                startDownloadWithMode(this, source)
            }
        }
    }

    /**
     * Any of three detours returns early. Save mode without a stored folder opens the tree picker.
     * On Android 13 and later, a missing POST_NOTIFICATIONS grant triggers the permission request.
     * Disabled notifications open the app's notification settings. Only when all three pass does
     * it open ControlActivity and finish.
     */
    override fun startDownload(torrentSource: String, saveMode: Boolean) {
        // Stored first so the permission callback can repeat this call with the same arguments.
        this.saveMode = saveMode
        this.pendingSource = torrentSource

        if (saveMode) {
            val sharedPref = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this)
            // The empty default means no folder has been chosen yet.
            val persistentUriPath = sharedPref.getString("persistent_uri_path", "")!!
            if (persistentUriPath.isEmpty()) {
                // Keep the source until the folder picker returns
                getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                    .edit().putString("source_key", torrentSource).apply()
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                startActivityForResult(intent, 2)
                return
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissionCheck = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            )

            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                notificationPermissionLauncher.launch(
                    Manifest.permission.POST_NOTIFICATIONS
                )
                return
            }
        }
        val nm = NotificationManagerCompat.from(this)
        // Returns without a retry: after enabling notifications, the user has to start the
        // download again.
        if (!nm.areNotificationsEnabled()) {
            // Notifications disabled: open the app's notification settings
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            startActivity(intent)
            return
        }
        val intent = Intent(this, StreamService::class.java)
        intent.putExtra("source", torrentSource)
        intent.putExtra("save", saveMode)
        val torrent = MTorrent(
            torrentSource
        )
        // ControlActivity receives the source wrapped in MTorrent under "torrent", plus the save
        // flag; finish then closes this screen.
        val tvsLayoutIntent = Intent(this, ControlActivity::class.java)
        tvsLayoutIntent.putExtra("torrent", torrent)
        tvsLayoutIntent.putExtra("save", saveMode)
        startActivity(tvsLayoutIntent)
        finish()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * onCreate uses this both to bypass the ControlActivity redirect and to decide whether to
         * call handleIntent.
         */
        @JvmStatic
        fun isTorrentIntent(intent: Intent?): Boolean {
            // True for a "myurl" extra or a VIEW intent whose data handleIntent takes.
            return intent != null && (intent.hasExtra("myurl") || (intent.action == Intent.ACTION_VIEW && intent.data?.scheme in listOf("magnet", "file", "content")))
        }

        /**
         * download_mode holds an index as a string (default "0") into download_modes_entries. save
         * is true only when the selected entry equals R.string.always. For example, "1" selects
         * the second entry, and save is true only if that entry matches the "always" text.
         */
        @JvmStatic
        fun startDownloadWithMode(requireContext: MainActivity, src: String) {
            val torrentSource = src

            // Determinar si el modo es "siempre save" o "never save" usando indice
            val sharedPref = androidx.preference.PreferenceManager.getDefaultSharedPreferences(requireContext)
            val modeIndex = sharedPref.getString("download_mode", "0")!!
            val modeIndexInt = modeIndex.toInt()
            val modeArray = requireContext.resources.getStringArray(R.array.download_modes_entries)
            val modeValue = modeArray[modeIndexInt]
            val save = modeValue == requireContext.getString(R.string.always)

            requireContext.startDownload(torrentSource, save)
        }
    }
}
