/*
 * Reads and writes a parcel as a run of numbered fields, each led by a header of two ints: the
 * field's size and its id. On the write side, i is called before each field and patches the size
 * of the field opened before it, using the header start saved in positionLookup. On the read side,
 * e scans headers forward from position toward a wanted id. a() opens a child view over the
 * current field that shares the same Parcel.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import app.parcel.a_2;

public final class ParcelVersionedParcel extends a_2 {

    public final Parcel parcel;
    /**
     * Used only when writing: maps a field id to the data position of that field's header, so the
     * next i call can patch its size.
     */
    public final SparseIntArray positionLookup;
    public final int offset;
    public final int end;
    public final String prefix;
    /**
     * Data position of the next unread header; starts at offset and advances by each field's
     * recorded size.
     */
    public int position;
    public int readFieldId;
    public int writeFieldId;

    public ParcelVersionedParcel(Parcel parcel) {
        // Top-level view covering the parcel from its current data position to its data size, with
        // an empty prefix and fresh maps for the base class.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap(), new ArrayMap(), new ArrayMap());
    }

    // Child parcel starting at the current data position, with a deeper prefix.
    @Override
    public final ParcelVersionedParcel a() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int i = this.position;
        // If no header has been read yet, the child runs to this parcel's end; otherwise it stops
        // at position, which is the end of the field e just found.
        if (i == this.offset) {
            i = this.end;
        }
        return new ParcelVersionedParcel(parcel, dataPosition, i, this.prefix + "  ", this.a, this.b, this.c);
    }

    // Walks the (size, id) field headers until the requested id is reached or passed.
    @Override
    public final boolean e(int fieldId) {
        while (true) {
            int current = this.position;
            if (current >= this.end) {
                if (this.readFieldId != fieldId) {
                    return false;
                }
                return true;
            }
            int currentFieldId = this.readFieldId;
            if (currentFieldId == fieldId) {
                return true;
            }
            // Ids are compared as decimal strings. With wanted 5 and current -1, "-1" sorts first,
            // so the scan goes on; with current 12 and wanted 3, "12" also sorts first.
            if (String.valueOf(currentFieldId).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            Parcel parcel = this.parcel;
            parcel.setDataPosition(current);
            int readInt = parcel.readInt();
            this.readFieldId = parcel.readInt();
            // The size includes the header, so a field at 100 of size 20 moves position to 120,
            // the next header.
            this.position += readInt;
        }
    }

    // Writes the size of the previous field into its header, then starts a header for the new one.
    @Override
    public final void i(int fieldId) {
        int previous = this.writeFieldId;
        SparseIntArray sparseIntArray = this.positionLookup;
        Parcel parcel = this.parcel;
        if (previous >= 0) {
            int start = sparseIntArray.get(previous);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(start);
            // The size counts both header ints: a header at 100 whose data ends at 120 gets 20.
            parcel.writeInt(dataPosition - start);
            parcel.setDataPosition(dataPosition);
        }
        this.writeFieldId = fieldId;
        sparseIntArray.put(fieldId, parcel.dataPosition());
        // Placeholder size, overwritten when the next field starts.
        parcel.writeInt(0);
        parcel.writeInt(fieldId);
    }

    public ParcelVersionedParcel(Parcel parcel, int offset, int end, String prefix, ArrayMap readCache, ArrayMap writeCache, ArrayMap classCache) {
        super(readCache, writeCache, classCache);
        this.positionLookup = new SparseIntArray();
        this.writeFieldId = -1;
        this.readFieldId = -1;
        this.parcel = parcel;
        this.offset = offset;
        this.end = end;
        this.position = offset;
        this.prefix = prefix;
    }
}
