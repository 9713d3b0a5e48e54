// Stand-in for the Google Mobile Ads SDK, which is not served here: just enough for the app to run.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;

/** Background executors. */
public final class su {
    public static final Executor a = ForkJoinPool.commonPool();
    public static final Executor b = ForkJoinPool.commonPool();
}
