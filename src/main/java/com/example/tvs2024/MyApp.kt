/*
 * Sets up process-wide services when the app starts: Firebase, Remote Config defaults with a
 * 14400-second (four-hour) minimum fetch interval followed by a fetch-and-activate, and, on
 * Android O and later, a notification channel. Activities cast application to this class to reach
 * the shared main-thread handler and the once-only ads start flag.
 */
package com.example.tvs2024

import android.app.Application
import android.app.NotificationManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.activity.AppOpenAdLoader
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import org.itsasoftware.tvs.R
import java.util.concurrent.atomic.AtomicBoolean

class MyApp : Application() {
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    @JvmField
    val appInitializer = AppOpenAdLoader(22, this)

    /**
     * MainActivity flips this with getAndSet(true), so only the first caller in the process starts
     * MobileAds and later callers skip it.
     */
    @JvmField
    val startedOnce = AtomicBoolean(false)

    override fun onCreate() {
        super.onCreate()

        FirebaseApp.initializeApp(this)
        val config = FirebaseRemoteConfig.getInstance()
        config.setDefaultsAsync(R.xml.remote_config_defaults)
        val settings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(14400L)
            .build()
        config.setConfigSettingsAsync(settings)
        // The listener is empty, so the outcome of the fetch is ignored here.
        config.fetchAndActivate().addOnCompleteListener { }

        // Create custom notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            com.google.android.gms.internal.ads.NotificationChannels.prepare()
            notificationManager.createNotificationChannel(com.google.android.gms.internal.ads.NotificationChannels.createStreamingChannel())
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
