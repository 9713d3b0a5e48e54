// Stand-in for androidx.appcompat's SearchView, whose members that SearchTextWatcher touches are
// private to the library.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/** A query field with go and voice buttons that follow it; the state updates do nothing here. */
public class SearchView extends LinearLayout {
    public final EditText searchSrcTextView;
    public final View goButton;
    public final View voiceButton;
    public CharSequence userQuery;
    public boolean voiceButtonEnabled;
    public boolean iconified;

    public SearchView(Context context) {
        super(context);
        this.searchSrcTextView = new EditText(context);
        this.goButton = new View(context);
        this.voiceButton = new View(context);
    }

    public void updateSubmitButton(boolean hasQuery) {
    }

    public void updateCloseButton() {
    }

    public void updateSubmitArea() {
    }
}
