/*
 * Returns the same wrapped iterator on every call, so its values can be walked only once.
 */
package sequences;

import java.util.Iterator;

public final class IteratorSequence implements Sequence {
    public final Iterator iterator;

    public IteratorSequence(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public Iterator iterator() {
        return this.iterator;
    }
}
