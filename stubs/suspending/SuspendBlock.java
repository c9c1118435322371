// Renamed library piece (kotlin.coroutines.jvm.internal.SuspendLambda, also named tasks.SuspendBlock): the real class; the
// subclasses' create(Object, SuspendContinuation|Resumable) serve the real create(Object, Continuation).
package suspending;

import continuations.Resumable;
import continuations.SuspendContinuation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda implements Resumable<Object> {
    @SuppressWarnings("unchecked")
    protected SuspendBlock(int arity, Continuation completion) { super(arity, completion); }

    public SuspendContinuation create(Object value, SuspendContinuation completion) { throw new UnsupportedOperationException(); }

    public Resumable create(Object value, Resumable completion) { return (Resumable) create(value, (SuspendContinuation) completion); }

    @SuppressWarnings("unchecked")
    @Override public Continuation<Unit> create(Object value, Continuation completion) {
        Resumable wrapped = completion instanceof Resumable ? (Resumable) completion : new Resumable<Object>() {
            @Override public CoroutineContext getContext() { return completion.getContext(); }
            @Override public void resumeWith(Object result) { ((Continuation<Object>) completion).resumeWith(result); }
        };
        return (Continuation<Unit>) (Continuation<?>) create(value, wrapped);
    }
}
