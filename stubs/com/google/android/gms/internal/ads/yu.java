// Stand-in for the Google Mobile Ads SDK, which is not served here: just enough for the app to run.
package com.google.android.gms.internal.ads;

import android.util.Log;

/** The SDK's log. */
public final class yu {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void e(String message, Throwable e) {
        Log.e("Ads", message, e);
    }

    public static void h(String message, Throwable e) {
        Log.w("Ads", message, e);
    }
}
