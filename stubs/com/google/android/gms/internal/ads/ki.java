// Stand-in for the Google Mobile Ads SDK, which is not served here: just enough for the app to run.
package com.google.android.gms.internal.ads;

/** A switch read through k(); a and b pick the background executors, and both are off here. */
public final class ki {
    public static final ki a = new ki(Boolean.FALSE);
    public static final ki b = new ki(Boolean.FALSE);

    public final Object value;

    public ki(Object value) {
        this.value = value;
    }

    public Object k() {
        return this.value;
    }
}
