// Renamed GMA SDK piece (Guava Futures helpers: immediateFuture P0, transform R0; plus, under the same name, a Cast
// flags store q that keeps a bundle by key).
package com.google.android.gms.internal.ads;

import futures.ListenableFuture;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class yv0 {
    static final class Done extends CompletableFuture<Object> implements ListenableFuture<Object> {
        @Override
        public void addListener(Runnable listener, Executor executor) {
            whenCompleteAsync((value, error) -> listener.run(), executor);
        }
    }

    public static final java.util.Map<String, android.os.Bundle> flags = new java.util.HashMap<>();

    public static void q(String key, android.os.Bundle value) {
        flags.put(key, value);
    }

    public static ListenableFuture P0(Object value) {
        Done done = new Done();
        done.complete(value);
        return done;
    }

    public static ListenableFuture R0(ListenableFuture input, n4_2 function, Executor executor) {
        Done out = new Done();
        input.addListener(() -> {
            try {
                out.complete(function.apply(input.get()));
            } catch (Exception e) {
                out.completeExceptionally(e);
            }
        }, executor);
        return out;
    }
}
