// Stand-in for the OneSignal push SDK: there is no push service here, so init does nothing.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    private OneSignal() {}

    public static void initWithContext(Context context, String appId) {}
}
