// Stand-in for the Cast framework OptionsProvider: the class the manifest names builds the CastOptions.
package session;

import android.content.Context;

public interface OptionsProvider {
    CastOptions getCastOptions(Context context);
}
