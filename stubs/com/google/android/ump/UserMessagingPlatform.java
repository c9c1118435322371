// Stand-in for UMP's UserMessagingPlatform.
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {
    /**
     * The context is ignored and one shared instance is returned, while UMP builds its consent
     * information from the given context.
     */
    public static ConsentInformation getConsentInformation(Context context) {
        return ConsentInformation.INSTANCE;
    }
}
