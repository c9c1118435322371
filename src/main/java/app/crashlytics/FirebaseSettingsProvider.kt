/*
 * Turns a settings JSON object into a settings value, filling in defaults for optional keys. It
 * also fetches an installation auth token and id, tolerating failure of either, and rebuilds
 * registered components. The methods share no state and each works only from its arguments.
 */
package app.crashlytics

import android.util.Log
import com.google.firebase.components.ComponentRegistrar
import app.info.ContextInfoComponent
import kotlinx.coroutines.tasks.await
import org.json.JSONObject

open class FirebaseSettingsProvider() : l8.c_2, y7.e_2 {
    suspend fun loadInstallationInfo(
        installations: x8.d_2
    ): i9.s_2 {
        // Each lookup has its own try, so a failed token fetch does not stop the id fetch. A
        // thrown error or a null result, which fails the !! check, is logged, and the variable
        // keeps its initial value.
        var authToken = ""
        try {
            authToken = (installations as x8.c_2).f().await()!!.a
        } catch (ignored: Exception) {
            Log.w("InstallationId", "Error getting authentication token.", ignored)
        }

        var fid = ""
        try {
            fid = (installations as x8.c_2).d().await()!!
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting Firebase installation id .", e)
        }

        return i9.s_2(fid, authToken)
    }
    override fun b(currentTimeProvider: FirebaseSettingsProvider, json: JSONObject): l8.a_2 {
        val expiresAtMs: Long
        val sessionsConfig: m0.u_2
        val featuresConfig: d4.s_2
        // Defaults for absent keys are: version 0, cache 3600 seconds, upload rate 10.0 per
        // minute, backoff base 1.2 and step 60 seconds.
        val settingsVersion = json.optInt("settings_version", 0)
        val cacheDuration = json.optInt("cache_duration", 3600)
        val onDemandUploadRatePerMinute =
            json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val onDemandBackoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val onDemandBackoffStepDurationSeconds =
            json.optInt("on_demand_backoff_step_duration_seconds", 60)

        if (json.has("session")) {
            val sessionJson = json.getJSONObject("session")
            val maxCustomExceptionEvents = sessionJson.optInt("max_custom_exception_events", 8)
            sessionsConfig =
                m0.u_2(
                    maxCustomExceptionEvents,
                    4
                )
        } else {
            // Reading from an empty object returns the default, so a missing session key gives the
            // same 8 events as a missing field. The second argument is 4 in both branches.
            val maxCustomExceptionEvents = JSONObject().optInt("max_custom_exception_events", 8)
            sessionsConfig =
                m0.u_2(
                    maxCustomExceptionEvents,
                    4
                )
        }

        // Unlike session, features is required, and getJSONObject throws JSONException if it is
        // absent.
        val featuresJson = json.getJSONObject("features")
        val collectReports = featuresJson.optBoolean("collect_reports", true)
        val collectAnrs = featuresJson.optBoolean("collect_anrs", false)
        val collectBuildIds = featuresJson.optBoolean("collect_build_ids", false)

        featuresConfig =
            d4.s_2(
                collectReports,
                collectAnrs,
                collectBuildIds
            )

        // For example, with cache_duration 3600 and no expires_at, the expiry is the current time
        // plus 3,600,000 ms.
        if (json.has("expires_at")) {
            expiresAtMs = json.optLong("expires_at")
        } else {
            // Without an explicit expiry, the settings stay valid for the cache duration (seconds)
            expiresAtMs = cacheDuration.toLong() * 1000L + System.currentTimeMillis()
        }

        return l8.a_2(
            expiresAtMs,
            sessionsConfig,
            featuresConfig,
            onDemandUploadRatePerMinute,
            onDemandBackoffBase,
            onDemandBackoffStepDurationSeconds
        )
    }

    override fun c(registrar: ComponentRegistrar): MutableList<y7.a_2?> {
        val result = mutableListOf<y7.a_2?>()
        for (component in registrar.components) {
            var ret = component
            val clz = ret.a
            // Components whose a is null are added unchanged. The others are copied with only the
            // sixth constructor argument replaced.
            if (clz != null) {
                // Named components get their factory wrapped
                val ctxComponent = ContextInfoComponent(1, ret, clz)
                ret = y7.a_2(
                    ret.a,
                    ret.b,
                    ret.c,
                    ret.d,
                    ret.e,
                    ctxComponent,
                    ret.g
                )
            }
            result.add(ret)
        }
        return result
    }
}
