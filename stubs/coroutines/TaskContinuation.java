// Renamed library piece (kotlinx.coroutines CancellableContinuation, as Task.await resumes it): hands on to the real continuation.
package coroutines;

import kotlinx.coroutines.CancellableContinuation;

public final class TaskContinuation {
    public final CancellableContinuation<Object> continuation;

    public TaskContinuation(CancellableContinuation<Object> continuation) { this.continuation = continuation; }

    // value is the result, or a failure made by ResultKt.createFailure.
    public void resume(Object value) { continuation.resumeWith(value); }

    public boolean cancel(Throwable cause) { return continuation.cancel(cause); }
}
