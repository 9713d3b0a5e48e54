/*
 * Helpers for error logging, short toasts, null-parameter checks and converting an amount to
 * milliseconds.
 */
package helpers;

import android.util.Log;
import android.widget.Toast;

import app.ui.BaseActivity;

import durations.DurationUnit;

public final class Checks {
    public static void logException(String tag, Exception e) {
        // String.valueOf turns a null message into "null", so Log.e still gets text.
        Log.e(tag, String.valueOf(e.getMessage()), e);
    }

    public static void showToast(BaseActivity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** The amount in the given unit, as whole milliseconds. */
    public static long toDuration(int amount, DurationUnit unit) {
        // Example: 1800 with SECONDS gives 1,800,000, and an int amount times 1000 always fits in
        // a long.
        return unit.timeUnit.toMillis(amount);
    }
}
