// Stand-in for the Google Mobile Ads SDK, which is not served here: just enough for the app to run.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adsinit.ClientSettings;

/** Client flags. */
public final class ih {
    /** Whether initialization may leave the calling thread. */
    public static final String J9 = "initialize_on_background_thread";

    /** Loads the flags' defaults. */
    public static void a(Context context) {
        ClientSettings.instance.flags.putIfAbsent(J9, Boolean.FALSE);
    }
}
