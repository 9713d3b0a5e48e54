// Stand-in for the Google Mobile Ads SDK, which is not served here: just enough for the app to run.
package adsinit;

import android.content.Context;

/** Initializes the manager on the executor it is handed to; which names the executor. */
public final class InitializeTask implements Runnable {
    public final SettingManager manager;
    public final Context context;
    public final int which;

    public InitializeTask(SettingManager manager, Context context, int which) {
        this.manager = manager;
        this.context = context;
        this.which = which;
    }

    @Override
    public void run() {
        this.manager.initialize(this.context);
    }
}
