/*
 * Sets recoveryMode to 0 at class load. It also builds a marker stack frame from the current call
 * site and resolves two canonical class names, each with a hard-coded fallback.
 */
package app.coroutines;

import extensions.Extensions;

import markers.CoroutineMarker;

import basics.Result;

import suspending.BaseContinuationImpl;

public abstract class StackTraceRecovery {
    public static final int recoveryMode;

    static {
        recoveryMode = 0;
        Throwable th = new Exception();
        String simpleName = CoroutineMarker.class.getSimpleName();
        StackTraceElement element = th.getStackTrace()[0];
        // The marker frame borrows the file name and line number of the first frame of a fresh
        // exception, which is this static initializer.
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());
        Object createFailure;
        // Fall back to the known class names when they cannot be resolved.
        try {
            createFailure = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable th2) {
            createFailure = Extensions.createFailure(th2);
        }
        // createFailure holds either the name string or a failure wrapper, and exceptionOrNull
        // tells them apart. The cast to String therefore only ever sees the resolved name or the
        // literal fallback.
        String baseContinuationImpl = (String) (Result.exceptionOrNull(createFailure) != null
                ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl" : createFailure);
        Object createFailure2;
        try {
            createFailure2 = StackTraceRecovery.class.getCanonicalName();
        } catch (Throwable th3) {
            createFailure2 = Extensions.createFailure(th3);
        }
        String stackTraceRecoveryClass = (String) (Result.exceptionOrNull(createFailure2) != null
                ? "kotlinx.coroutines.internal.StackTraceRecoveryKt" : createFailure2);
    }
}
