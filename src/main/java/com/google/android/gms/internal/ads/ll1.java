/*
 * Message type with one static default instance, zza, registered with mh1 when the class loads.
 * Static setters write a field and set its bit in the presence mask zzc. List setters first
 * replace the shared immutable default list with a mutable copy. x answers the base class's
 * numbered requests: it reads or sets zzQ, builds a ui1 from an object table, creates instances
 * and builders, returns the default instance, and lazily creates one shared parser.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public final class ll1 extends mh1 {
    private static volatile pi1 zzb;
    private static final ll1 zza = new ll1();
    private il1 zzC;
    private ck1 zzE;
    private wj1 zzG;
    private qk1 zzI;
    private int zzJ;
    private long zzM;
    private kl1 zzN;
    private tk1 zzO;
    private int zzc;
    private int zzd;
    private int zze;
    private ak1 zzi;
    private yk1 zzm;
    private boolean zzn;
    private boolean zzu;
    private boolean zzv;
    private el1 zzx;
    private boolean zzy;
    /**
     * Starts at 2; operation 2 of x overwrites it with 0 when passed null and with 1 otherwise,
     * and operation 1 returns it.
     */
    private byte zzQ = 2;
    private String zzf = "";
    private String zzg = "";
    private String zzh = "";
    private th1 zzj;
    /**
     * Every list field starts as the same shared ti1.m value, which is why each list setter copies
     * before writing.
     */
    private th1 zzk = zzj = ti1.m;
    private String zzl = "";
    private th1 zzo = zzk;
    private String zzp = "";
    private qg1 zzw = qg1.b;
    private String zzz = "";
    private th1 zzA = zzo;
    private th1 zzB = zzo;
    private th1 zzD = zzo;
    private String zzF = "";
    private th1 zzH = zzD;
    private th1 zzK = zzH;
    private th1 zzL = zzK;
    private String zzP = "";

    static {
        // Registers the default instance with the base class as soon as the class loads.
        mh1.t(ll1.class, zza);
    }

    public static yj1 A() {
        // Gets a builder from the default instance's g().
        return (yj1) zza.g();
    }

    public static void E(ll1 message, String value) {
        // getClass throws NullPointerException on a null value before the bit is set, so the
        // message stays unchanged.
        value.getClass();
        // Bit 4 marks zzf as set; the other setters use 8 (F), 0x20 (G), 0x40 (I), 0x80 (K),
        // 0x2000 (L) and 1 (O).
        message.zzc |= 4;
        message.zzf = value;
    }

    public static void F(ll1 message, String value) {
        value.getClass();
        message.zzc |= 8;
        message.zzg = value;
    }

    public static void G(ll1 message, ak1 value) {
        message.zzi = value;
        message.zzc |= 0x20;
    }

    public static void H(ll1 message, cl1 item) {
        th1 current = message.zzj;
        // The shared list is immutable; copy it before the first change.
        if (!((ig1) current).a) {
            message.zzj = mh1.h(current);
        }
        message.zzj.add(item);
    }

    public static void I(ll1 message, String value) {
        message.zzc |= 0x40;
        message.zzl = value;
    }

    public static void J(ll1 message) {
        // Clears bit 0x40 and restores zzl to the default instance's value, undoing I.
        message.zzc &= ~0x40;
        message.zzl = zza.zzl;
    }

    public static void K(ll1 message, yk1 value) {
        message.zzm = value;
        message.zzc |= 0x80;
    }

    public static void L(ll1 message, el1 value) {
        message.zzx = value;
        message.zzc |= 0x2000;
    }

    public static void M(ll1 message, ArrayList list) {
        th1 current = message.zzA;
        if (!((ig1) current).a) {
            message.zzA = mh1.h(current);
        }
        // Appends every element of list to the now-mutable copy; N does the same for zzB.
        hg1.c(list, message.zzA);
    }

    public static void N(ll1 message, ArrayList list) {
        th1 current = message.zzB;
        if (!((ig1) current).a) {
            message.zzB = mh1.h(current);
        }
        hg1.c(list, message.zzB);
    }

    public static void O(ll1 message, int value) {
        // Stores value - 1, so passing 1 records 0; bit 1 marks the field as set.
        message.zzd = value - 1;
        message.zzc |= 1;
    }

    public final String B() {
        return zzl;
    }

    public final String C() {
        return zzf;
    }

    public final th1 D() {
        return zzj;
    }

    // Dispatches on the operation index passed in by the base class.
    @Override
    public final Object x(int operation, mh1 other) {
        if (operation == 0) {
            // Operation 0 is rejected: throw null raises NullPointerException.
            throw null;
        }
        int initialized = 1;
        // Operations are shifted down by one: 1 returns zzQ, 2 sets it, 3 builds the ui1, 4 a new
        // instance, 5 a builder, 6 the default instance and 7 the parser; anything above 7 throws
        // UnsupportedOperationException.
        switch (operation - 1) {
            case 0:
                return zzQ;
            case 1:
                zzQ = other == null ? (byte) 0 : (byte) initialized;
                return null;
            case 2:
                {
                    Object[] objects = {"", "", "", "", "", cl1.class, "", "", "", "", "",
                            "", zk1.a, "", xj1.a, "", "", "", "", "", ol1.class, "", "",
                            "", "", "", "", "", sl1.class, "", "", "", "", fk1.class, "",
                            "", gl1.a, "", sk1.class, "", vk1.class, "", "", "", ""};
                    ll1 defaultInstance = ll1.zza;
                    return new ui1(defaultInstance,
                            "",
                            objects);
                }
            case 3:
                return new ll1();
            case 4:
                return new yj1(ll1.zza);
            case 5:
                return ll1.zza;
            case 6:
                {
                    // Double-checked under the class lock, so concurrent callers share one lh1;
                    // zzb is volatile, so the stored parser is visible to every thread.
                    pi1 parser = ll1.zzb;
                    if (parser == null) {
                        synchronized (ll1.class) {
                            parser = ll1.zzb;
                            if (parser == null) {
                                parser = new lh1();
                                ll1.zzb = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
