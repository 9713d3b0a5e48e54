package suspending;

import continuations.Continuation;

import extensions.Extensions;

/** Runs the suspended body on resume and hands its outcome, or its failure, to the completion. */
public abstract class BaseContinuationImpl implements Continuation {
    public final Continuation completion;

    public BaseContinuationImpl(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public final void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
        } catch (Throwable e) {
            outcome = Extensions.createFailure(e);
        }
        if (this.completion != null) {
            this.completion.resumeWith(outcome);
        }
    }
}
