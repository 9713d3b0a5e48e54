/*
 * Waits for the first global layout of the ad slot, then unregisters itself and asks the
 * activity's banner to load. The activity's adLoaded flag keeps the load to one.
 */
package ui;

import android.view.ViewTreeObserver;

import com.ralvono.ilyasapps.binarycodetranslator.R;
import com.ralvono.ilyasapps.binarycodetranslator.activity_main;

/** Loads the banner on the first layout of the ad slot, once. */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final activity_main activity;
    public final activity_main screen;

    public GlobalLayoutListener(activity_main activity, activity_main screen) {
        this.activity = activity;
        this.screen = screen;
    }

    @Override
    public final void onGlobalLayout() {
        // The listener unregisters before anything else, so later layout passes no longer reach
        // it.
        this.screen.findViewById(R.id.adLayout).getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (this.activity.adLoaded) {
            return;
        }
        this.activity.adLoaded = true;
        this.activity.adView.loadAd();
    }
}
