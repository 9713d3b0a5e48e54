/*
 * Wraps a suspended continuation as a dispatchable task that resumes it with an unwrapped result.
 * It resumes either through the dispatcher path or directly on the current thread. It also reports
 * the wrapped continuation as its caller frame for coroutine stack walking, when that continuation
 * is itself a frame.
 */
package app.coroutines;

import extensions.Extensions;

import dispatchers.DispatchedTask;

import continuations.Continuation;
import continuations.CoroutineContext;

import suspending.CoroutineStackFrame;
import suspending.SuspendingContinuation;

public class ResumableContinuation extends DispatchedTask implements CoroutineStackFrame {
    public final Continuation delegate;

    @Override
    public final boolean isResumable() {
        return true;
    }

    public ResumableContinuation(SuspendingContinuation delegate, CoroutineContext coroutineContext) {
        super(coroutineContext, true);
        this.delegate = delegate;
    }

    @Override
    public void resumeDispatched(Object obj) {
        // The dispatched path resumes the delegate adapted by asDelegate through
        // Dispatching.resume, while resumeDirect below calls resumeWith on the raw delegate.
        Continuation intercepted = Extensions.asDelegate(this.delegate);
        Dispatching.resume(intercepted, Extensions.unwrapResult(obj));
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation delegate = this.delegate;
        if (delegate instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) delegate;
        }
        return null;
    }

    @Override
    public void resumeDirect(Object obj) {
        Continuation delegate = this.delegate;
        Object unwrapResult = Extensions.unwrapResult(obj);
        delegate.resumeWith(unwrapResult);
    }
}
