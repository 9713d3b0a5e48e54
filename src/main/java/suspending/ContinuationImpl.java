package suspending;

import continuations.Continuation;

/** A suspend lambda taking arity arguments, the last being its continuation. */
public abstract class ContinuationImpl extends BaseContinuationImpl {
    public final int arity;

    public ContinuationImpl(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    /** A copy of this lambda bound to its receiver and completion. */
    public abstract Continuation create(Object receiver, Continuation completion);
}
