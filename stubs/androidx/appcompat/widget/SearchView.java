// Stand-in for androidx.appcompat's SearchView (AppCompat is not served here), with the obfuscated
// members that SearchTextWatcher touches.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/** A query field (H) with two views that follow it (M, O); the state updates do nothing here. */
public class SearchView extends LinearLayout {
    public final EditText H;
    public final View M;
    public final View O;
    public CharSequence q0;
    public boolean p0;
    public boolean i0;

    public SearchView(Context context) {
        super(context);
        this.H = new EditText(context);
        this.M = new View(context);
        this.O = new View(context);
    }

    public void w(boolean hasQuery) {
    }

    public void s() {
    }

    public void v() {
    }
}
