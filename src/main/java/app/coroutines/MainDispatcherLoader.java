/*
 * Builds the main-thread coroutine dispatcher once, when the class is first initialized. The
 * static block loads the main dispatcher factories through ServiceLoader.loadMain and drains them
 * into a list. It picks the factory with the highest load priority and asks it to create the
 * dispatcher, passing the whole list. If no factory exists or creation fails, class initialization
 * throws, so every later reference to mainDispatcher fails too.
 */
package app.coroutines;

import helpers.Checks;

import sequences.ConstrainedOnceSequence;
import sequences.IteratorSequence;
import sequences.Sequence;
import sequences.Sequences;

import serviceloading.ServiceLoader;

import dispatchers.MainCoroutineDispatcher;

import java.util.Iterator;
import java.util.List;

public abstract class MainDispatcherLoader {
    /**
     * Assigned exactly once, by the static block below, and only to a non-null dispatcher.
     */
    public static final MainCoroutineDispatcher mainDispatcher;

    static {
        MainCoroutineDispatcher createDispatcher = null;
        Throwable createFailure = null;
        String fastServiceLoader = null;
        // A security manager may forbid reading system properties; that failure is swallowed and
        // the property is treated as absent.
        try {
            fastServiceLoader = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {
        }
        if (fastServiceLoader != null) {
            Boolean.parseBoolean(fastServiceLoader);
        }
        Iterator it = ServiceLoader.loadMain();
        Checks.checkNotNullParameter(it, "<this>");
        IteratorSequence iteratorSequence = new IteratorSequence(it);
        Sequence sequence = iteratorSequence;
        // toList drains the lazy iterator into a list here, so the same factories can be scanned
        // below and also handed to createDispatcher.
        List factories = Sequences.toList(!(sequence instanceof ConstrainedOnceSequence) ? new ConstrainedOnceSequence(iteratorSequence) : sequence);
        // Pick the factory with the highest load priority; the first one wins ties.
        Iterator factoryIterator = factories.iterator();
        Object best;
        if (!factoryIterator.hasNext()) {
            best = null;
        } else {
            best = factoryIterator.next();
            if (factoryIterator.hasNext()) {
                // The strict less-than below keeps the earlier factory when priorities are equal.
                // For example, priorities 2, 5, 5 select the second factory, because the third is
                // not greater than 5.
                int maxPriority = ((MainDispatcherFactory) best).getLoadPriority();
                do {
                    Object candidate = factoryIterator.next();
                    int candidatePriority = ((MainDispatcherFactory) candidate).getLoadPriority();
                    if (maxPriority < candidatePriority) {
                        best = candidate;
                        maxPriority = candidatePriority;
                    }
                } while (factoryIterator.hasNext());
            }
        }
        MainDispatcherFactory factory = (MainDispatcherFactory) best;
        if (factory != null) {
            // A throwing factory is told through onCreateFailed, and createDispatcher stays null,
            // which leads to the exception below, with the factory's error as its cause.
            try {
                createDispatcher = factory.createDispatcher(factories);
            } catch (Throwable e) {
                createFailure = e;
                factory.onCreateFailed();
            }
        }
        // Reached with createDispatcher null in two cases: no factory was found, so createFailure
        // is null, or the chosen factory threw, so createFailure carries its error.
        if (createDispatcher == null) {
            throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'", createFailure);
        }
        mainDispatcher = createDispatcher;
    }
}
