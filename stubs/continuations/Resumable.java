// Renamed library piece (kotlin.coroutines.Continuation, second name): the same as SuspendContinuation.
package continuations;

public interface Resumable<T> extends SuspendContinuation<T> {}
