package serviceloading;

import app.coroutines.MainDispatcherFactory;

import java.util.Iterator;

/** Reads the providers named in the META-INF/services files. */
public final class ServiceLoader {
    public static Iterator loadMain() {
        return java.util.ServiceLoader.load(MainDispatcherFactory.class, MainDispatcherFactory.class.getClassLoader()).iterator();
    }

    /** Every provider the app registers; the Main dispatcher factory is its one service. */
    public static Iterator loadAll() {
        return loadMain();
    }
}
