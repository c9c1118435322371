package app.random;

import kotlin.jvm.internal.Intrinsics;

import platform.RandomProvider;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends RandomProvider {
    @Override
    public final Random getRandom() {
        // The returned instance belongs to the calling thread and must not be handed to another
        // thread.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current()");
        return current;
    }
}
