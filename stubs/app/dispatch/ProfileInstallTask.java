// Renamed library piece (androidx.profileinstaller delayed install step): there is no ART profile to write here.
package app.dispatch;

import android.content.Context;

public class ProfileInstallTask implements Runnable {
    public final Context context;
    public final int kind;

    public ProfileInstallTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
