/*
 * Reports whether Android system tracing is on, using Trace.isEnabled.
 */
package tracing;

import android.os.Trace;

public final class TraceUtils {
    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
