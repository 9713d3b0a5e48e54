package extensions;

import android.util.Log;

import app.ui.BaseActivity;

import basics.Result;

import continuations.Continuation;

public final class Extensions {
    /** No analytics service is bundled, so events are recorded in the Android log. */
    public static void logEvent(BaseActivity activity, String event) {
        logEventWithValue(activity, event, null);
    }

    public static void logEventWithValue(BaseActivity activity, String event, String value) {
        Log.i("Analytics", activity.getLocalClassName() + ": " + event + (value == null ? "" : " = " + value));
    }

    /** Rethrows the exception of a failure made by createFailure; any other value passes. */
    public static void throwOnFailure(Object result) {
        Throwable exception = Result.exceptionOrNull(result);
        if (exception != null) {
            Extensions.<RuntimeException>sneakyThrow(exception);
        }
    }

    public static Object createFailure(Throwable exception) {
        return new Result.Failure(exception);
    }

    /** No interceptor is installed, so a continuation is its own delegate. */
    public static Continuation asDelegate(Continuation continuation) {
        return continuation;
    }

    /** A value or a failure is handed on as it is, so a failure still arrives as one. */
    public static Object unwrapResult(Object state) {
        return state;
    }

    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
