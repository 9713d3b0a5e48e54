/*
 * Abstract base screen for activities, sharing the options menu, rate and share actions, keyboard
 * hiding and a wake lock. onCreate stores itself in activity and takes a timed screen wake lock
 * under the tag the subclass provides. The rate item opens this package's store page, and share
 * sends a plain-text invite through a chooser and logs an event. Each action catches its
 * exceptions and logs them rather than crashing the screen.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.OnBackPressedCallback;

import com.google.android.gms.ads.AdView;
import com.ralvono.ilyasapps.binarycodetranslator.R;

import helpers.Checks;

import compat.CompatActivity;

import extensions.Extensions;

import ads.AdHelper;

public abstract class BaseActivity extends CompatActivity {

    /**
     * Set to this in onCreate; the other methods read the package name and strings through it.
     */
    public BaseActivity activity;
    public OnBackPressedCallback backPressedCallback;

    public boolean adLoaded;
    public AdView adView;
    public AdHelper adHelper;

    public Handler handler;
    public Runnable resetTask;
    public String tag;
    public PowerManager.WakeLock wakeLock;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.activity = this;
        // tag is read before anything in this class assigns it: a subclass sets it earlier.
        String str = this.tag;
        // Keep the screen awake for up to ten minutes, or until the screen is destroyed.
        try {
            // SCREEN_DIM_WAKE_LOCK keeps the screen on, possibly dimmed, while the lock is held.
            this.wakeLock = ((PowerManager) getSystemService("power")).newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, str);
            this.wakeLock.acquire(600000L);
        } catch (Exception e8) {
            // A failed wake lock only logs, and the screen still opens. The timed acquire releases
            // the lock by itself if the screen lives longer.
            Checks.logException(str, e8);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        try {
            getMenuInflater().inflate(R.menu.menu, menu);
        } catch (Exception e8) {
            Checks.logException("BaseActivity", e8);
        }
        // Returning true shows the menu even when inflation failed and was only logged.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        try {
            int itemId = menuItem.getItemId();
            if (itemId == R.id.rate) {
                rateApp();
            } else if (itemId == R.id.share) {
                shareApp();
            } else {
                // Unknown items go to the superclass, whose answer is returned. Rate, share and
                // any caught failure report the item as handled.
                return super.onOptionsItemSelected(menuItem);
            }
        } catch (Exception e8) {
            Checks.logException(this.tag, e8);
        }
        return true;
    }

    public final void rateApp() {
        try {
            Uri parse = Uri.parse("market://details?id=" + this.activity.getPackageName());
            Intent intent = new Intent("android.intent.action.VIEW", parse);
            // These flags open the store page in its own task, kept out of this screen's back
            // stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            // Without an app for the market scheme, the same page opens over the web. An exception
            // from this fallback is not caught by the catch below.
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + this.activity.getPackageName())));
        } catch (Exception e8) {
            Checks.logException(this.tag, e8);
        }
    }

    public final void shareApp() {
        try {
            String str = "https://play.google.com/store/apps/details?id=" + this.activity.getPackageName();
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", this.activity.getString(R.string.app_name));
            intent.putExtra("android.intent.extra.TEXT", "Hi, download this " + this.activity.getString(R.string.app_name) + " app:\n" + str);
            startActivity(Intent.createChooser(intent, "Sharing Option"));
            // The event is logged only after the chooser starts, so a failure to start it skips
            // the log.
            Extensions.logEventWithValue(this.activity, "app_buttons_click", "share");
        } catch (Exception e8) {
            Checks.logException("BaseActivity", e8);
        }
    }

    public final void hideKeyboard() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
            // Nothing happens when no view has focus, since there is no window token to hide the
            // keyboard from.
            if (inputMethodManager != null && getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e8) {
            Checks.logException(this.tag, e8);
        }
    }
}
