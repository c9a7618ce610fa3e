// Stand-in for the AppBrain ad SDK, which no registry serves: starting it does nothing.
package com.appbrain;

import android.content.Context;

public final class AppBrain {

    private AppBrain() {
    }

    public static void initApp(Context context) {
    }
}
