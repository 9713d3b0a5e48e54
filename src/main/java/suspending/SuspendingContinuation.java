/*
 * Adds no methods to Continuation, so a lambda or method reference can implement it.
 */
package suspending;

import continuations.Continuation;

public interface SuspendingContinuation extends Continuation {
}
