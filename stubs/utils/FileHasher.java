// Renamed library pieces (kotlinx CoroutineScope(context) and FirebaseRemoteConfig.getInstance): hand on to them.
package utils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class FileHasher {
    private FileHasher() {
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static FirebaseRemoteConfig remoteConfig() {
        return FirebaseRemoteConfig.getInstance();
    }
}
