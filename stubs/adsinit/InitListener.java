// Stand-in for the Google Mobile Ads SDK, which is not served here: just enough for the app to run.
package adsinit;

/** Told when initialization is done. */
public final class InitListener {
    public final SettingManager manager;

    public InitListener(SettingManager manager) {
        this.manager = manager;
    }
}
