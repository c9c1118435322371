// Renamed library piece (protobuf-lite CodedOutputStream, R8 member names): writes tags, varints and fixed values to a byte stream.
package com.google.android.gms.internal.measurement;

import java.io.ByteArrayOutputStream;

import app.handler.MediaSessionHandler;

/**
 * Output goes to a ByteArrayOutputStream that keeps growing, so writing never runs out of space,
 * while protobuf's array-backed CodedOutputStream throws OutOfSpaceException once its buffer is
 * full.
 */
public class x5_2 {
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();
    public MediaSessionHandler d;

    public void v(int fieldNumber, int wireType) {
        u((fieldNumber << 3) | wireType);
    }

    public void u(int value) {
        varint(value & 0xFFFFFFFFL);
    }

    public void y(int fieldNumber, int value) {
        v(fieldNumber, 0);
        varint(value);
    }

    public void p(int fieldNumber, int value) {
        v(fieldNumber, 0);
        u(value);
    }

    public void e(int fieldNumber, long value) {
        v(fieldNumber, 0);
        varint(value);
    }

    public void q(int fieldNumber, long value) {
        v(fieldNumber, 1);
        for (int i = 0; i < 8; i++) b((byte) (value >> (8 * i)));
    }

    public void d(int fieldNumber, int value) {
        v(fieldNumber, 5);
        for (int i = 0; i < 4; i++) b((byte) (value >> (8 * i)));
    }

    public void b(byte value) {
        out.write(value);
    }

    public void g(v5_2 bytes) {
        u(bytes.bytes.length);
        out.write(bytes.bytes, 0, bytes.bytes.length);
    }

    private void varint(long value) {
        while ((value & ~0x7FL) != 0) {
            b((byte) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        b((byte) value);
    }
}
