/*
 * Loads every provider from ServiceLoader.loadAll once, at class initialization, and keeps them in
 * the static services list. The iterator is drained into a list, so later readers can traverse the
 * providers repeatedly without loading them again.
 */
package app.coroutines;

import helpers.Checks;

import sequences.ConstrainedOnceSequence;
import sequences.IteratorSequence;
import sequences.Sequence;
import sequences.Sequences;

import serviceloading.ServiceLoader;

import java.util.Collection;
import java.util.Iterator;

public abstract class ServiceProviders {
    public static final Collection services;

    static {
        Iterator iterator = ServiceLoader.loadAll();
        Checks.checkNotNullParameter(iterator, "<this>");
        IteratorSequence iteratorSequence = new IteratorSequence(iterator);
        Sequence sequence = iteratorSequence;
        services = Sequences.toList(!(sequence instanceof ConstrainedOnceSequence) ? new ConstrainedOnceSequence(iteratorSequence) : sequence);
    }
}
