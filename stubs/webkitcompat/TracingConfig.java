// Renamed library piece (androidx.webkit TracingConfig): the real class.
package webkitcompat;

import java.util.List;

public class TracingConfig extends androidx.webkit.TracingConfig {
    public TracingConfig(int predefinedCategories, List<String> customIncludedCategories, int tracingMode) {
        super(predefinedCategories, customIncludedCategories, tracingMode);
    }
}
