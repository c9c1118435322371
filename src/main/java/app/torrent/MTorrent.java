/*
 * Holds one torrent's stored state: id and magnet, a numeric state code, progress figures, storage
 * paths, a timestamp, flags, and optional file and tracker lists. Rows are filled into it field by
 * field by the query loader, and it is inserted or deleted by the write task. It compares and
 * hashes by value over all fifteen fields. Only id and magnet are null-checked at construction;
 * every other field starts out null, zero or false.
 */
package app.torrent;

import com.google.android.gms.internal.ads.gp1;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

import u.j_2;

public final class MTorrent implements Serializable {

    /**
     * Kept non-null: the constructor checks it, and hashCode calls id.hashCode() with no null
     * guard. magnet is treated the same way.
     */
    public String id;
    public String magnet;
    /**
     * 0 means no state; the loader maps stored state names to codes 1 to 4.
     */
    public int state;
    public String name;
    public boolean isStreamable;
    public double percCompleted;
    public int bufferCompleted;
    public String mediaFilePathInInternalStorage;
    public String torrentFolderPathInInternalStorage;
    public String mediaFilePathInExternalStorage;
    public long dateStreamed;
    public boolean isReady;
    public boolean isError;
    public List files;
    public List trackers;

    public MTorrent(String source) {
        // Mask 1 swaps the passed empty id for the empty default, so the result has an empty id
        // and the given magnet.
        this("", source, 1);
    }

    public MTorrent(String id, String magnet, int mask) {
        // A set bit in the mask replaces the matching argument with its default value.
        if ((mask & 1) != 0) {
            id = "";
        }
        if ((mask & 2) != 0) {
            magnet = "";
        }
        // The checks run after the mask is applied, so new MTorrent(null, null, 32767) passes:
        // 32767 has bits 1 and 2 set, and both nulls become empty strings first.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(magnet, "magnet");
        this.id = id;
        this.magnet = magnet;
        this.state = 0;
        this.name = null;
        this.isStreamable = false;
        this.percCompleted = 0.0d;
        this.bufferCompleted = 0;
        this.mediaFilePathInInternalStorage = null;
        this.torrentFolderPathInInternalStorage = null;
        this.mediaFilePathInExternalStorage = null;
        this.dateStreamed = 0L;
        this.isReady = false;
        this.isError = false;
        this.files = null;
        this.trackers = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MTorrent)) {
            return false;
        }
        MTorrent mTorrent = (MTorrent) obj;
        // percCompleted goes through Double.compare, so two NaN values count as equal while 0.0
        // and -0.0 do not; the lists use their own equals.
        if (!Intrinsics.areEqual(this.id, mTorrent.id) || !Intrinsics.areEqual(this.magnet, mTorrent.magnet) || this.state != mTorrent.state || !Intrinsics.areEqual(this.name, mTorrent.name) || this.isStreamable != mTorrent.isStreamable || Double.compare(this.percCompleted, mTorrent.percCompleted) != 0 || this.bufferCompleted != mTorrent.bufferCompleted || !Intrinsics.areEqual(this.mediaFilePathInInternalStorage, mTorrent.mediaFilePathInInternalStorage) || !Intrinsics.areEqual(this.torrentFolderPathInInternalStorage, mTorrent.torrentFolderPathInInternalStorage) || !Intrinsics.areEqual(this.mediaFilePathInExternalStorage, mTorrent.mediaFilePathInExternalStorage) || this.dateStreamed != mTorrent.dateStreamed || this.isReady != mTorrent.isReady || this.isError != mTorrent.isError || !Intrinsics.areEqual(this.files, mTorrent.files) || !Intrinsics.areEqual(this.trackers, mTorrent.trackers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over the same fields equals uses, so equal objects hash equally;
        // nullable fields add 0 when null.
        int hashCode = this.id.hashCode() * 31;
        int result = (this.magnet.hashCode() + hashCode) * 31;
        int state = this.state;
        // State 0 adds 0; any other code is hashed through j_2.c.
        result = (result + (state == 0 ? 0 : j_2.c(state))) * 31;
        String str = this.name;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        result = (result + (this.isStreamable ? 1 : 0)) * 31;
        // Folds the double's bits as the high 32 bits XOR the low 32 bits, the same value
        // Double.hashCode gives.
        long doubleToLongBits = Double.doubleToLongBits(this.percCompleted);
        result = ((result + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31 + this.bufferCompleted) * 31;
        String str2 = this.mediaFilePathInInternalStorage;
        result = (result + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.torrentFolderPathInInternalStorage;
        result = (result + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.mediaFilePathInExternalStorage;
        result = (result + (str4 == null ? 0 : str4.hashCode())) * 31;
        long j = this.dateStreamed;
        result = ((result + ((int) (j ^ (j >>> 32)))) * 31 + (this.isReady ? 1 : 0)) * 31;
        result = (result + (this.isError ? 1 : 0)) * 31;
        List list = this.files;
        result = (result + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.trackers;
        return result + (list2 == null ? 0 : list2.hashCode());
    }

    @Override
    public final String toString() {
        // Shows only a subset: id, magnet, the folder and external paths, dateStreamed, isError
        // and both lists are left out.
        return "MTorrent{state=" + gp1.z(this.state) + ", name='" + this.name + "', isStreamable=" + this.isStreamable + ", percCompleted=" + this.percCompleted + ", bufferCompleted=" + this.bufferCompleted + ", mediaFilePath='" + this.mediaFilePathInInternalStorage + "', isReady=" + this.isReady + "}";
    }
}
