package dispatchers;

/** The dispatcher that runs coroutines on the main thread. */
public abstract class MainCoroutineDispatcher {
}
