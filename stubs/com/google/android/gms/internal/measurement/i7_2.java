// Renamed library piece (protobuf-lite Schema): writes a message to a writer.
package com.google.android.gms.internal.measurement;

import app.handler.MediaSessionHandler;

public interface i7_2 {
    void d(Object message, MediaSessionHandler writer);
}
