/*
 * Hands out the wrapped sequence's iterator on the first call only and throws on any later call.
 */
package sequences;

import java.util.Iterator;

/** Lets its sequence be walked once; a second walk fails. */
public final class ConstrainedOnceSequence implements Sequence {
    public Sequence sequence;

    public ConstrainedOnceSequence(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public synchronized Iterator iterator() {
        Sequence once = this.sequence;
        if (once == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        // The field is cleared inside the synchronized method, so two racing threads can't both
        // get an iterator.
        this.sequence = null;
        return once.iterator();
    }
}
