package compat;

import android.app.Activity;

/** The framework Activity has every call the screens make. */
public abstract class CompatActivity extends Activity {
}
