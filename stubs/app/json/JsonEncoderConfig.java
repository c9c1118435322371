// Renamed library piece (firebase-encoders-json JsonDataEncoderBuilder config): encoders and null handling.
package app.json;

import java.util.HashMap;
import java.util.Map;

public class JsonEncoderConfig {
    public final Map objectEncoders = new HashMap();
    public final Map valueEncoders = new HashMap();
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
