package app.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.ralvono.ilyasapps.binarycodetranslator.activity_main;

/**
 * One watcher class for three targets. 0 decodes binary to text and 1 encodes text to binary, both
 * after every edit, so the other field follows each keystroke. Any other id updates a SearchView
 * while its query is typed.
 */
public final class SearchTextWatcher implements TextWatcher {
    // 0 and 1 watch the main screen's inputs, any other value a SearchView.
    public final int actionId;
    public final KeyEvent.Callback target;

    public SearchTextWatcher(KeyEvent.Callback target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.actionId) {
            case 0:
                ((activity_main) this.target).decodeBinaryToText();
                return;
            case 1:
                ((activity_main) this.target).encodeTextToBinary();
                return;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Input watchers act only in afterTextChanged; only the SearchView case works here.
        switch (this.actionId) {
            case 0:
            case 1:
                return;
            default:
                SearchView searchView = (SearchView) this.target;
                // The query is kept in userQuery before the emptiness test that drives the
                // visibility below.
                boolean isEmpty = TextUtils.isEmpty(searchView.userQuery = searchView.searchSrcTextView.getText());
                searchView.updateSubmitButton(!isEmpty);
                // The voice button stays GONE unless it is enabled, the view is not iconified and
                // the query is empty. Then the go button is hidden and the voice button turns
                // VISIBLE.
                int visibility = View.GONE;
                if (searchView.voiceButtonEnabled && !searchView.iconified && isEmpty) {
                    searchView.goButton.setVisibility(View.GONE);
                    visibility = View.VISIBLE;
                }
                searchView.voiceButton.setVisibility(visibility);
                searchView.updateCloseButton();
                searchView.updateSubmitArea();
                charSequence.toString();
                return;
        }
    }
}
