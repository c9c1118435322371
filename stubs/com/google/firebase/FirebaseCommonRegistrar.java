// Stand-in for Firebase's FirebaseCommonRegistrar: a() makes an installer name safe for the user agent.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
