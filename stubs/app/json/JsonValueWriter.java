// Stand-in for the firebase-encoders-json JsonValueObjectEncoderContext: writes plain values as JSON.
package app.json;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public final class JsonValueWriter {
    public final JsonWriter jsonWriter;

    /**
     * Only writer is used here; unlike firebase-encoders-json, registered encoders and
     * ignoreNullValues have no effect.
     */
    public JsonValueWriter(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        jsonWriter = new JsonWriter(writer);
    }

    public JsonValueWriter add(Object value) throws IOException {
        if (value == null) jsonWriter.nullValue();
        else if (value instanceof Number) jsonWriter.value((Number) value);
        else if (value instanceof Boolean) jsonWriter.value((Boolean) value);
        else jsonWriter.value(String.valueOf(value));
        return this;
    }

    public void finishDocument() throws IOException {
    }
}
