/*
 * Hands a value or a failure straight to the continuation's resumeWith.
 */
package app.coroutines;

import continuations.Continuation;

public final class Dispatching {
    public static void resume(Continuation continuation, Object result) {
        continuation.resumeWith(result);
    }
}
