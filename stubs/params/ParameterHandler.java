// Renamed library piece (Firebase Remote Config ConfigGetParameterHandler): nothing is ever activated here, so values come from the defaults of the FirebaseRemoteConfig stand-in.
package params;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class ParameterHandler {
    public final Cache activeCache = new Cache(null);
    public final Cache defaultCache;

    public ParameterHandler(FirebaseRemoteConfig config) { defaultCache = new Cache(config); }

    public static String readString(Cache cache, String key) { return cache.config == null ? null : cache.config.getString(key); }

    public void notifyListeners(Object configs, String key) { }

    public static void logMissing(String key, String type) { android.util.Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'."); }

    public static final class Cache {
        public final FirebaseRemoteConfig config;

        Cache(FirebaseRemoteConfig config) { this.config = config; }

        public Object current() { return null; }
    }
}
