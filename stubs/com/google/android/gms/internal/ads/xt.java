// Stand-in for the Firebase Crashlytics SettingsProvider (R8 put it under this ads package name).
package com.google.android.gms.internal.ads;

public class xt {
}
