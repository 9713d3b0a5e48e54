package sequences;

import java.util.Iterator;

/** Values walked one at a time through a fresh iterator. */
public interface Sequence {
    Iterator iterator();
}
