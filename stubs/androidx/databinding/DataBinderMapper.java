// Stand-in for the data-binding runtime class DataBinderMapper (not served here), with the members the app's generated mapper uses.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public List collectDependencies() {
        return Collections.emptyList();
    }

    /** The binding for a bound layout's root view, or null when this mapper knows none. */
    public abstract ViewDataBinding b(View view);
}
