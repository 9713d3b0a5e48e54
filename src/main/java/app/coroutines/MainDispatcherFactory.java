package app.coroutines;

import dispatchers.MainCoroutineDispatcher;

import java.util.List;

/** Makes the Main dispatcher; registered for ServiceLoader under META-INF/services. */
public interface MainDispatcherFactory {
    int getLoadPriority();

    /** allFactories holds every registered factory, this one included. */
    MainCoroutineDispatcher createDispatcher(List allFactories);

    /** Told when createDispatcher has thrown. */
    void onCreateFailed();
}
