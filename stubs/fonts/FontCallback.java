// Renamed library piece (androidx.core ResourcesCompat.FontCallback): told when a font is loaded.
package fonts;

import android.graphics.Typeface;

public abstract class FontCallback {
    public abstract void onTypefaceLoaded(Typeface typeface);
}
