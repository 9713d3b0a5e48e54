/*
 * Supplies the Main coroutine dispatcher. createDispatcher wraps a Handler on the main Looper,
 * getLoadPriority ranks this factory by ServiceDefaults.PRIORITY, and onCreateFailed only writes
 * an error to the Android log.
 */
package app.coroutines;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import dispatchers.MainCoroutineDispatcher;

import java.util.List;

/** The app's Main dispatcher factory: its dispatcher posts to the Android main thread. */
public final class AndroidDispatcherFactory implements MainDispatcherFactory {
    @Override
    public int getLoadPriority() {
        return ServiceDefaults.PRIORITY;
    }

    @Override
    public MainCoroutineDispatcher createDispatcher(List allFactories) {
        // allFactories is not read, and each call makes a new Handler and a new dispatcher.
        return new HandlerDispatcher(new Handler(Looper.getMainLooper()));
    }

    @Override
    public void onCreateFailed() {
        Log.e("MainDispatcher", "The Android main-thread dispatcher could not be created");
    }

    public static final class HandlerDispatcher extends MainCoroutineDispatcher {
        public final Handler handler;

        public HandlerDispatcher(Handler handler) {
            this.handler = handler;
        }
    }
}
