package dispatchers;

import continuations.CoroutineContext;

/** A task that resumes a continuation, either through a dispatcher or directly. */
public abstract class DispatchedTask {
    public final CoroutineContext context;
    public final boolean cancellable;

    public DispatchedTask(CoroutineContext context, boolean cancellable) {
        this.context = context;
        this.cancellable = cancellable;
    }

    public abstract boolean isResumable();

    public abstract void resumeDispatched(Object result);

    public abstract void resumeDirect(Object result);
}
