package continuations;

/** Receives the outcome of a suspended computation: a value, or a failure from createFailure. */
public interface Continuation {
    void resumeWith(Object result);
}
