/*
 * Callback that takes one key string and one value string.
 */
package com.google.android.gms.internal.ads;

public interface ll {
    void f(String key, String value);
}
