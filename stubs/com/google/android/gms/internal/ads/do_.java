// Stand-in for the Google Mobile Ads SDK, which is not served here: just enough for the app to run.
package com.google.android.gms.internal.ads;

/** The delegate handed to the setting service. */
public final class do_ {
}
