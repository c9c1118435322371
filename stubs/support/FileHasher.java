// Renamed library piece (kotlin.ResultKt.throwOnFailure and kotlinx.coroutines CoroutineScope(context)): hands on to the real code.
package support;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class FileHasher {
    private FileHasher() {}

    public static void throwOnFailure(Object result) { ResultKt.throwOnFailure(result); }

    public static CoroutineScope scope(CoroutineContext context) { return CoroutineScopeKt.CoroutineScope(context); }
}
