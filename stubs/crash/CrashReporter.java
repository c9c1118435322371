// Renamed library piece (a crash reporter's file flags): flag values by path.
package crash;

import java.util.HashMap;
import java.util.Map;

public class CrashReporter {
    public final Map<String, Boolean> flags = new HashMap<>();

    public void setFlag(String path, Boolean value) {
        flags.put(path, value);
    }
}
