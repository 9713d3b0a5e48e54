// Stand-in for androidx.appcompat's SearchView (AppCompat is not served here), with the obfuscated
// members that SearchTextWatcher touches.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout {
    /** The query field. */
    public final EditText H;
    /** The search button and the voice button. */
    public final View M;
    public final View O;
    /** The last query typed. */
    public CharSequence q0;
    /** Whether voice search is offered, and whether the view is iconified. */
    public boolean p0;
    public boolean i0;

    public SearchView(Context context) {
        super(context);
        this.H = new EditText(context);
        this.M = new View(context);
        this.O = new View(context);
    }

    /** Shows the submit button when there is a query. */
    public void w(boolean hasQuery) {
    }

    /** Updates the close button. */
    public void s() {
    }

    /** Refreshes the query field's drawable state. */
    public void v() {
    }
}
