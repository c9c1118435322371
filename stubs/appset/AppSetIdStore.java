// Renamed library piece (play-services-appset id store): the context whose preferences hold the id.
package appset;

import android.content.Context;

public class AppSetIdStore {
    public final Context context;

    public AppSetIdStore(Context context) {
        this.context = context;
    }
}
