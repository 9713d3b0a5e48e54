/*
 * Links a coroutine frame to its caller frame through getCallerFrame.
 */
package suspending;

public interface CoroutineStackFrame {
    CoroutineStackFrame getCallerFrame();
}
