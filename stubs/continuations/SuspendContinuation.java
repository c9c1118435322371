// Renamed library piece (kotlin.coroutines.Continuation): the real interface.
package continuations;

import kotlin.coroutines.Continuation;

public interface SuspendContinuation<T> extends Continuation<T> {}
