// Renamed GMA SDK piece (a dagger-style provider of a map).
package com.google.android.gms.internal.ads;

public abstract class gm1 implements mm1 {
}
