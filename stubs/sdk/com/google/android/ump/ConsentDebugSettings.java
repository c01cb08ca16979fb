// Stand-in for UMP's ConsentDebugSettings: the app builds it with no test devices and no geography override.
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {
    private ConsentDebugSettings() {}

    public static class Builder {
        public Builder(Context context) {}

        public ConsentDebugSettings build() { return new ConsentDebugSettings(); }
    }
}
