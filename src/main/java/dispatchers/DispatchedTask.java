package dispatchers;

import continuations.CoroutineContext;

/** A task that resumes a continuation, either through a dispatcher or directly. */
public abstract class DispatchedTask {
    public final CoroutineContext context;
    public final boolean resumeMode;

    public DispatchedTask(CoroutineContext context, boolean resumeMode) {
        this.context = context;
        this.resumeMode = resumeMode;
    }

    public abstract boolean isResumable();

    public abstract void resumeDispatched(Object result);

    public abstract void resumeDirect(Object result);
}
