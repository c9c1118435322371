/*
 * Wraps a twelve-slot object pool so that acquire and release both run under one lock object,
 * letting several threads take and return pooled objects.
 */
package app.pool;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.util.Pools;

public final class SynchronizedPool extends Pools.SimplePool<Object> {
    public final Object lock;

    public SynchronizedPool() {
        // The base pool keeps at most twelve released objects and refuses releases once full.
        super(12);
        this.lock = new Object();
    }

    @Override
    public Object acquire() {
        synchronized (this.lock) {
            return super.acquire();
        }
    }

    @Override
    public boolean release(Object instance) {
        // A null instance is rejected before the lock is taken.
        Intrinsics.checkNotNullParameter(instance, "instance");
        synchronized (this.lock) {
            return super.release(instance);
        }
    }
}
