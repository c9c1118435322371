/*
 * Routes a single BroadcastReceiver implementation to many unrelated listeners. The constructor
 * fixes an integer kind and an untyped target, and onReceive switches on kind, casts target to the
 * type that branch expects, and forwards either the broadcast or data pulled from its extras. Most
 * branches are thin. The torrent-status branch redraws a control screen from a serialized torrent,
 * the network branch maps the active connection to a numeric code, and the fallback branch handles
 * measurement trigger broadcasts. The cast happens only at delivery time, so pairing a kind with a
 * target of the wrong type fails with a ClassCastException inside onReceive rather than at
 * construction.
 */
package app.dispatch

import app.measurement.ConfigFlags as Flags
import app.measurement.MeasurementService

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.telephony.TelephonyManager

import androidx.activity.MultiRunnable
import androidx.mediarouter.app.g_2

import callbacks.BroadcastListener

import com.example.tvs2024.StreamService
import com.example.tvs2024.activities.ControlActivity
import com.google.android.gms.internal.ads.ek0
import com.google.android.gms.internal.ads.fc
import com.google.android.gms.internal.ads.gq1
import com.google.android.gms.internal.ads.kq1
import com.google.android.gms.internal.ads.od
import com.google.android.gms.internal.ads.wi0
import com.google.android.gms.internal.ads.xp0
import com.google.android.gms.internal.measurement.fa_2
import com.google.android.material.datepicker.u_2

import constraints.BroadcastTracker
import constraints.NetworkTracker

import app.dialogs.TorrentFilesDialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import androidx.appcompat.app.AlertDialog

import java.util.Objects

import stream.SavePositionJob

import actions.ControlDialogListener
import actions.DialogColorListener

import logging.Logger

import org.itsasoftware.tvs.R

import app.torrent.MTorrent

import app.runnable.MultiTask
import app.runnable.ReceiverRegistry
import support.ScreenStateTracker

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

// One receiver class serving several targets; kind selects the handler for target.
class DispatchReceiver(@JvmField val kind: Int, @JvmField val target: Any?) : BroadcastReceiver() {
    /**
     * 0 is the kind whose branch calls onChange on an AutoModeManager target.
     */
    companion object {
        const val BASE_KIND = 0
    }

    /**
     * Kind 13 has no branch of its own, so receivers built this way land in the else branch that
     * handles measurement broadcasts.
     */
    constructor(target: MeasurementService?) : this(13, target)

    /**
     * Behaves like the primary constructor with the arguments swapped, so DispatchReceiver(x, 5)
     * and DispatchReceiver(5, x) build identical receivers. Passing a MeasurementService as the
     * only argument selects the other secondary constructor instead.
     */
    constructor(target: Any?, kind: Int) : this(kind, target)

    /**
     * Each branch ends with return, so one handler runs per broadcast. A kind outside 0 to 12
     * falls through to the measurement handler.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        when (kind) {
            0 -> {
                (target as AutoModeManager).onChange()
                return
            }

            1 -> {
                // The intent is force-unwrapped, so this branch expects a non-null intent. Any
                // action other than screen-off is ignored.
                if (Intent.ACTION_SCREEN_OFF == intent!!.action) (target as g_2).dismiss()
                return
            }

            2 -> {
                (target as BroadcastListener).onBroadcast()
                return
            }

            3 -> {
                // Unlike kinds 1 and 8, this branch drops a null intent quietly before it reaches
                // the tracker.
                if (intent == null) return
                (target as BroadcastTracker).onBroadcastReceive(intent)
                return
            }

            4 -> {
                // The safe call makes a null intent or a null action return early, the same as any
                // action other than CONNECTIVITY_ACTION.
                if (intent?.action == null || intent.action != ConnectivityManager.CONNECTIVITY_ACTION) return
                Logger.get().debug(NetworkTracker.TAG, "Network broadcast received")
                val connectionReceiver = target as NetworkTracker
                // The state is re-read from the tracker itself rather than taken from the intent
                // extras, so the broadcast serves only as a trigger.
                connectionReceiver.setState(connectionReceiver.readState())
                return
            }

            5 -> {
                // Comparing the string with a nullable action is false for a null intent, so the
                // intent!! below is never reached with null.
                if (intent?.action == "torrent.stream.my.stream.FILE_CHOSEN") {
                    // A missing fileIndex extra yields -1, which is still passed on to selectFile.
                    val index = intent!!.getIntExtra("fileIndex", -1)
                    val service = target as StreamService
                    val streamer = service.streamer
                    streamer?.torrent?.selectFile(index)
                    val streamer2 = service.streamer
                    // The streamer is read a second time after selection. If either the streamer
                    // or its torrent is null, the safe-call chain yields null, which differs from
                    // 4. In that case startDownload is skipped but the coroutine below is still
                    // launched.
                    if (streamer2?.torrent?.state != 4) {
                        streamer2?.torrent?.startDownload()
                        // A fresh IO-dispatcher scope is created for each broadcast and not kept,
                        // so the SavePositionJob cannot be cancelled from here. The job receives
                        // the service and the chosen index.
                        CoroutineScope(Dispatchers.IO).launch(
                            block = SavePositionJob(service, index, null)
                        )
                    }
                }
                return
            }

            6 -> {
                if (intent != null) {
                    val activity = target as ControlActivity
                    if (intent.action == "torrent.stream.my.stream.MAIN_ACTIVITY_ACTION") {
                        val serializableExtra = intent.getSerializableExtra("torrent")
                        // A stop broadcast carries no "torrent" extra, so the torrent may become
                        // null here.
                        activity.torrent = serializableExtra as MTorrent?
                        activity.dismissProgressDialog()
                        // The stop flag is checked only after the torrent field and the progress
                        // dialog are updated, so a stop broadcast still dismisses the dialog
                        // before finish.
                        if (intent.getBooleanExtra("stop", false)) {
                            activity.finish()
                        } else {
                            // An error torrent takes priority over a file list or a progress
                            // update. All of the app's notifications are cancelled and a modal
                            // error dialog is shown instead.
                            if (activity.torrent != null && activity.torrent!!.isError) {
                                val systemService = activity.getSystemService("notification")
                                (systemService as NotificationManager).cancelAll()
                                val builder = AlertDialog.Builder(activity)
                                builder.setTitle(activity.getString(R.string.error))
                                builder.setMessage(activity.getString(R.string.invalid_torrent))
                                builder.setPositiveButton(R.string.ok, ControlDialogListener(activity, 6))
                                val create = builder.create()
                                // The colour listener is attached before show, so it runs when the
                                // dialog first appears.
                                create.setOnShowListener(
                                    DialogColorListener(
                                        create, activity, 5
                                    )
                                )
                                create.show()
                            } else if (intent.hasExtra("filenames")) {
                                // If the filenames extra is null or of another type, strings is
                                // null and the branch does nothing.
                                val strings = intent.getStringArrayExtra("filenames")
                                if (strings != null) {
                                    try {
                                        // The default index is 0 when defaultSelectedFileindex is
                                        // absent. The torrent is read again from the extras and
                                        // cast to a non-null MTorrent for the dialog.
                                        val index = intent.getIntExtra("defaultSelectedFileindex", 0)
                                        val serializableExtra1 = intent.getSerializableExtra("torrent")
                                        TorrentFilesDialog.newInstance(strings, index, serializableExtra1 as MTorrent)
                                            .show(activity.supportFragmentManager, "choose_file")
                                    } catch (e: IllegalStateException) {
                                        // Showing a fragment can throw IllegalStateException, for
                                        // example after the activity has saved its state. In that
                                        // case the flag, the name list and the default index are
                                        // stored on the activity instead of being lost.
                                        e.printStackTrace()
                                        activity.showFilesListDialog = true
                                        activity.fileNames = strings
                                        activity.selectedFileIndex =
                                            intent.getIntExtra("defaultSelectedFileindex", 0)
                                    }
                                }
                            } else if (activity.torrent != null && activity.torrent!!.name != null) {
                                // The action-bar subtitle shows the integer buffer percentage:
                                // bufferCompleted 42 gives "42% " followed by the buffering
                                // string. getSupportActionBar may return null, hence the safe
                                // call.
                                val actionBar = activity.getSupportActionBar()
                                actionBar?.setSubtitle(
                                    (activity.torrent!!.bufferCompleted.toString() + "%") + " " + activity.getString(R.string.buffering)
                                )
                                val textView = activity.subtitleView!!
                                var string = activity.getString(R.string.notif_msg_ready)
                                val torrent = activity.torrent!!
                                // Formats with one decimal in the default locale, so percCompleted
                                // 37.26 becomes "37.3" ("37,3" in comma locales). The result is
                                // substituted into the ready message.
                                val percent = "%.1f".format(torrent.percCompleted)
                                string = String.format(string, percent)
                                textView.text = string
                                val torrent2 = activity.torrent!!
                                if (torrent2.isError) {
                                    val textView2 = activity.pathView!!
                                    textView2.text = activity.getTorrentName()
                                    val textView3 = activity.titleView!!
                                    val torrent3 = activity.torrent!!
                                    textView3.text = torrent3.name
                                    val textView4 = activity.subtitleView!!
                                    textView4.setText(R.string.error_occurred)
                                    val textView5 = activity.bottomView!!
                                    textView5.text = ""
                                    val imageView = activity.playButton!!
                                    imageView.setImageResource(R.drawable.ic_stat_play)
                                    val progressBar = activity.progressBar!!
                                    // 4 is View.INVISIBLE, which hides the bar but keeps its
                                    // layout space.
                                    progressBar.visibility = 4
                                } else {
                                    val torrent4 = activity.torrent!!
                                    // A ready torrent gets the full status display: the ready
                                    // message, a visible commands row (0 is View.VISIBLE) and a
                                    // visible progress bar.
                                    if (torrent4.isReady) {
                                        val textView6 = activity.titleView!!
                                        val torrent5 = activity.torrent!!
                                        textView6.text = torrent5.name
                                        val textView7 = activity.subtitleView!!
                                        var string2 = activity.getString(R.string.notif_msg_ready)
                                        val torrent6 = activity.torrent!!
                                        val percent2 = "%.1f".format(torrent6.percCompleted)
                                        string2 = String.format(string2, percent2)
                                        textView7.text = string2
                                        val textView8 = activity.bottomView!!
                                        textView8.setText(R.string.feel_free_to_leave_screen)
                                        val layout = activity.commandsLayout!!
                                        layout.visibility = 0
                                        val progressBar2 = activity.progressBar!!
                                        progressBar2.visibility = 0
                                        // A remote-config flag switches the bar to determinate
                                        // mode with max 100. An unset flag reads as false and
                                        // leaves the bar's mode unchanged.
                                        if (FirebaseRemoteConfig.getInstance()
                                                .getBoolean("show_progress_indicator_determinate")
                                        ) {
                                            val linearProgressIndicator =
                                                activity.progressBar!!
                                            linearProgressIndicator.isIndeterminate = false
                                            val linearProgressIndicator2 =
                                                activity.progressBar!!
                                            linearProgressIndicator2.max = 100
                                            val torrent7 = activity.torrent!!
                                            // Completion of 99.0 or more is shown as full. Lower
                                            // values are truncated, so 57.9 shows as 57.
                                            if (torrent7.percCompleted >= 99.0) {
                                                val progressBar3 = activity.progressBar!!
                                                progressBar3.setProgress(100)
                                            } else {
                                                val progressBar4 = activity.progressBar!!
                                                val torrent8 = activity.torrent!!
                                                progressBar4.setProgress(torrent8.percCompleted.toInt())
                                            }
                                        }
                                        // On Android N and later, the bar and the truncated
                                        // percentage are handed to u_2.v. Older versions call
                                        // setProgress directly.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            val progressBar5 = activity.progressBar!!
                                            val torrent9 = activity.torrent!!
                                            u_2.v(
                                                progressBar5,
                                                torrent9.percCompleted.toInt()
                                            )
                                        } else {
                                            val progressBar6 = activity.progressBar!!
                                            val torrent10 = activity.torrent!!
                                            progressBar6.setProgress(torrent10.percCompleted.toInt())
                                        }
                                        val progressBar7 = activity.progressBar!!
                                        // postInvalidate schedules a redraw and may be called from
                                        // any thread.
                                        progressBar7.postInvalidate()
                                        // MultiRunnable is posted only when castIntroOverlay is not already
                                        // set and the media route item exists and is visible.
                                        if (activity.castIntroOverlay != null) {
                                            return
                                        }
                                        val menuItem = activity.mediaRouteMenuItem
                                        if (menuItem == null || !menuItem.isVisible) {
                                            return
                                        }
                                        // The no-argument Handler binds to the looper of the
                                        // thread running onReceive, so the MultiRunnable runs on
                                        // that thread after this method returns.
                                        Handler().post(MultiRunnable(11, activity))
                                    } else {
                                        val torrent11 = activity.torrent!!
                                        // Only torrent states 0, 2 and 3 reach the initializing
                                        // layout. Any other state that is neither ready nor in
                                        // error returns without touching the views.
                                        if (torrent11.state != 0) {
                                            val torrent12 = activity.torrent!!
                                            if (torrent12.state != 2) {
                                                val torrent13 = activity.torrent!!
                                                if (torrent13.state != 3) {
                                                    return
                                                }
                                            }
                                        }
                                        // The initializing layout uses an indeterminate bar and
                                        // hides the commands row (8 is View.GONE, which also frees
                                        // its layout space).
                                        val progressBar8 = activity.progressBar!!
                                        progressBar8.isIndeterminate = true
                                        val textView9 = activity.pathView!!
                                        textView9.text = activity.getTorrentName()
                                        val textView10 = activity.titleView!!
                                        val torrent14 = activity.torrent!!
                                        textView10.text = torrent14.name
                                        val textView11 = activity.subtitleView!!
                                        textView11.text = activity.getString(R.string.initializing)
                                        val textView12 = activity.bottomView!!
                                        textView12.setText(R.string.feel_free_to_leave_screen)
                                        val layout2 = activity.commandsLayout!!
                                        layout2.visibility = 8
                                        val progressBar9 = activity.progressBar!!
                                        progressBar9.visibility = 0
                                    }
                                }
                            } else {
                                // When there is no torrent or it has no name, the activity falls
                                // back to its own initializing state.
                                activity.showInitializingState()
                            }
                        }
                    }
                }
                return
            }

            7 -> {
                val registry = target as ReceiverRegistry
                // The lock on the registry is held for the whole dispatch, including every nested
                // onReceive call.
                synchronized(registry) {
                    // Matches are copied out first, so a nested receiver that changes
                    // registry.receivers on this thread (the monitor is reentrant) cannot disturb
                    // the map iteration. The map is read as receiver to IntentFilter, and each
                    // receiver whose filter lists the action gets the same context and intent.
                    val arrayList = ArrayList<BroadcastReceiver>()
                    for (entry in (registry.receivers as Map<*, *>).entries) {
                        if ((entry.value as IntentFilter).hasAction(intent!!.action)) {
                            arrayList.add(entry.key as BroadcastReceiver)
                        }
                    }
                    for (index2 in arrayList.indices) {
                        val broadcastReceiver = arrayList[index2]
                        broadcastReceiver.onReceive(context, intent)
                    }
                }
                return
            }

            8 -> {
                // USER_PRESENT sets the flag and SCREEN_OFF clears it. Other actions leave the
                // flag unchanged, and the intent must be non-null.
                if (Intent.ACTION_USER_PRESENT == intent!!.action) {
                    (target as ScreenStateTracker).isUserPresent = true
                    return
                } else if (Intent.ACTION_SCREEN_OFF == intent.action) {
                    (target as ScreenStateTracker).isUserPresent = false
                }
                return
            }

            // Forwards to the target without looking at the intent. Kind 10 does the same with the
            // fixed argument 3.
            9 -> {
                (target as fc).c()
                return
            }

            10 -> {
                (target as od).c(3)
                return
            }

            11 -> {
                // Classifies the active network into a type code for the observer.
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                val type = if (connectivityManager == null) 0 else run {
                    // A missing ConnectivityManager, or a SecurityException while reading the
                    // active network, gives 0. No network or a disconnected one gives 1.
                    @Suppress("DEPRECATION")
                    val activeNetworkInfo = try {
                        connectivityManager.activeNetworkInfo
                    } catch (e: SecurityException) {
                        return@run 0
                    }
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
                        return@run 1
                    }
                    @Suppress("DEPRECATION")
                    when (activeNetworkInfo.type) {
                        // Types 0, 4 and 5 are the mobile variants in ConnectivityManager, refined
                        // by the TelephonyManager subtype. GPRS and EDGE (1, 2) give 3, the other
                        // listed subtypes give 4, LTE (13) gives 5, IWLAN (18) gives 2, and NR
                        // (20) gives 9 only when xp0.a is at least 29. An LTE connection, for
                        // example, yields 5.
                        0, 4, 5 -> when (activeNetworkInfo.subtype) {
                            1, 2 -> 3
                            3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
                            13 -> 5
                            18 -> 2
                            20 -> if (xp0.a >= 29) 9 else 0
                            else -> 6
                        }
                        // Wi-Fi (1) gives 2, WiMAX (6) gives 5, Ethernet (9) gives 7, and any
                        // other type gives 8.
                        1 -> 2
                        6 -> 5
                        9 -> 7
                        else -> 8
                    }
                }
                // Only a result of 5 with xp0.a at least 31 takes the telephony route. Every other
                // result is reported straight to the observer through ek0.g.
                if (xp0.a >= 31 && type == 5) {
                    val observer = target as ek0
                    // Tries a short-lived telephony callback, falling back to type 5 on failure.
                    val telephonyManager = try {
                        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                    } catch (e: RuntimeException) {
                        ek0.g(observer, 5)
                        return
                    }
                    // requireNonNull sits outside the try below, so a null TelephonyManager raises
                    // a NullPointerException here instead of producing the fallback value.
                    Objects.requireNonNull(telephonyManager)
                    try {
                        val callback = wi0(observer)

                        // Registration uses the main-thread executor and a wi0 built around the
                        // observer. On success this branch returns without calling ek0.g itself.
                        telephonyManager!!.registerTelephonyCallback(
                            context.mainExecutor,
                            callback
                        )
                        // Unregistration runs immediately after registration, inside the same try.
                        telephonyManager.unregisterTelephonyCallback(callback)
                        return
                    } catch (e: RuntimeException) {
                    }
                    // Reached when registration or unregistration throws a RuntimeException such
                    // as SecurityException. The plain type 5 is reported then.
                    ek0.g(observer, 5)
                } else {
                    ek0.g(target as ek0, type)
                }
                return
            }

            12 -> {
                // isInitialStickyBroadcast is true for the sticky intent replayed at registration
                // time. That replay is skipped, and only later broadcasts are forwarded.
                if (!this.isInitialStickyBroadcast) {
                    val capabilitiesReceiver = target as kq1
                    // gq1.c receives the context, the intent and two fields of the target, and its
                    // result is passed to the target's b.
                    capabilitiesReceiver.b(gq1.c(context, intent, capabilitiesReceiver.h, capabilitiesReceiver.g))
                }
                return
            }

            else -> {
                val service = target as MeasurementService
                // checkInitialized runs on the logger or scheduler before each use. A null intent
                // or a null action only logs a warning.
                if (intent == null) {
                    val logger = service.logger
                    MeasurementService.checkInitialized(logger)
                    logger.warningLog.log("App receiver called with null intent")
                } else {
                    val action = intent.action
                    if (action == null) {
                        val logger = service.logger
                        MeasurementService.checkInitialized(logger)
                        logger.warningLog.log("App receiver called with null action")
                    } else if (action == "com.google.android.gms.measurement.TRIGGERS_AVAILABLE") {
                        // fa_2.a() runs for every trigger broadcast before the
                        // TRIGGER_NOTIFICATIONS flag is consulted. With the flag off, the
                        // broadcast ends without logging.
                        fa_2.a()
                        if (!service.config.isEnabled(null, Flags.TRIGGER_NOTIFICATIONS)) {
                            return
                        } else {
                            val logger = service.logger
                            MeasurementService.checkInitialized(logger)
                            logger.debugLog.log("App receiver notified triggers are available")
                            val scheduler = service.scheduler
                            MeasurementService.checkInitialized(scheduler)
                            // The scheduler receives a MultiTask of kind 12 for the service, so
                            // that work runs later on the scheduler rather than inside onReceive.
                            scheduler.post(
                                MultiTask(
                                    12,
                                    service
                                )
                            )
                            return
                        }
                    } else {
                        // Any other non-null action is logged as unknown and otherwise ignored.
                        val logger = service.logger
                        MeasurementService.checkInitialized(logger)
                        logger.warningLog.log("App receiver called with unknown action")
                    }
                }
                return
            }
        }
    }
}
