// Stand-in for the Google Mobile Ads SDK, which is not served here: just enough for the app to run.
package adsinit;

import android.content.Context;

import adconfig.AdRequestSettings;

/** The SDK's one setting manager. */
public final class SettingManager {
    private static final SettingManager instance = new SettingManager();

    public final Object lock = new Object();
    public final Object settingsLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public Object service;
    public Object requestSettings = new AdRequestSettings();

    public static SettingManager getInstance() {
        return instance;
    }

    public void connect(Context context) {
        if (this.service == null) {
            this.service = new SettingService();
        }
    }

    public void initialize(Context context) {
        synchronized (this.lock) {
            this.initialized = true;
            this.initializing = false;
        }
    }
}
