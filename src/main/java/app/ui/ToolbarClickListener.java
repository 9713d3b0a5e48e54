/*
 * Handles clicks from the main screen's buttons, one listener instance per button, chosen by
 * actionId. Each action except the reset default first hides the keyboard. The actions then work
 * on the activity's text and binary inputs, the clipboard or the share sheet, and all but action 0
 * log a named event. Copy, share and reset catch their own exceptions and still log their event;
 * paste, encode and decode do not catch them.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;

import com.ralvono.ilyasapps.binarycodetranslator.activity_main;

import helpers.Checks;

import extensions.Extensions;

public final class ToolbarClickListener implements View.OnClickListener {
    // Selects which button of the main screen this listener serves.
    public final int actionId;
    /**
     * The screen being served; its own activity field is the Context for events, toasts and
     * package lookups.
     */
    public final activity_main activity;

    public ToolbarClickListener(activity_main activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0 only hides the keyboard, 1 encodes, 2 decodes, 3 and 4 paste into the text and binary
        // inputs, 5 and 6 copy those inputs, 7 copies the result, 8 shares it, and any other value
        // clears both inputs.
        switch (this.actionId) {
            case 0:
                this.activity.hideKeyboard();
                return;
            case 1:
                this.activity.hideKeyboard();
                this.activity.encodeTextToBinary();
                // Encoding runs before the event, so an exception while encoding skips the log and
                // propagates out of onClick.
                Extensions.logEvent(this.activity.activity, "encode");
                return;
            case 2:
                this.activity.hideKeyboard();
                this.activity.decodeBinaryToText();
                Extensions.logEvent(this.activity.activity, "decode");
                return;
            case 3:
                this.activity.hideKeyboard();
                // Replaces the text input with the clipboard text; unlike the copy cases, a
                // failure here is not caught.
                this.activity.textInput.setText(((ClipboardManager) this.activity.getSystemService("clipboard")).getText());
                Extensions.logEvent(this.activity.activity, "paste");
                return;
            case 4:
                this.activity.hideKeyboard();
                this.activity.binaryInput.setText(((ClipboardManager) this.activity.getSystemService("clipboard")).getText());
                Extensions.logEvent(this.activity.activity, "paste");
                return;
            case 5:
                this.activity.hideKeyboard();
                try {
                    String obj = this.activity.textInput.getText().toString();
                    // An empty input copies nothing and shows no toast, but the copy_text event
                    // below is still logged.
                    if (!obj.isEmpty()) {
                        ((ClipboardManager) this.activity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(this.activity.activity.getApplicationInfo().name, obj));
                        Checks.showToast(this.activity.activity, "Text copied to clipboard");
                    }
                } catch (Exception e) {
                    Checks.logException(this.activity.logTag, e);
                }
                Extensions.logEvent(this.activity.activity, "copy_text");
                return;
            case 6:
                this.activity.hideKeyboard();
                try {
                    String obj2 = this.activity.binaryInput.getText().toString();
                    if (!obj2.isEmpty()) {
                        ((ClipboardManager) this.activity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(this.activity.activity.getApplicationInfo().name, obj2));
                        Checks.showToast(this.activity.activity, "Binary text copied to clipboard");
                    }
                } catch (Exception e) {
                    Checks.logException(this.activity.logTag, e);
                }
                Extensions.logEvent(this.activity.activity, "copy_text");
                return;
            case 7:
                this.activity.hideKeyboard();
                try {
                    // hasResult gates the copy. The clip holds the buildShareText output, and its
                    // label is ApplicationInfo.name.
                    if (this.activity.hasResult()) {
                        ((ClipboardManager) this.activity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(this.activity.activity.getApplicationInfo().name, this.activity.buildShareText()));
                        Checks.showToast(this.activity.activity, "Result copied to clipboard");
                    }
                } catch (Exception e) {
                    Checks.logException(this.activity.logTag, e);
                }
                Extensions.logEvent(this.activity.activity, "copy");
                return;
            case 8:
                this.activity.hideKeyboard();
                try {
                    if (this.activity.hasResult()) {
                        // The shared text runs in this order: the buildShareText output, the
                        // credit line, the activity's newline string, then the store address built
                        // from this package name.
                        String shareText = this.activity.buildShareText() + "Info provided by: " + this.activity.newline;
                        String fullText = shareText + "http://play.google.com/store/apps/details?id=" + this.activity.activity.getPackageName();
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.SUBJECT", this.activity.activity.getApplicationInfo().name);
                        intent.putExtra("android.intent.extra.TEXT", fullText);
                        this.activity.startActivity(Intent.createChooser(intent, "Sharing Option"));
                    }
                } catch (Exception e) {
                    // Failures here are logged under a fixed tag instead of logTag.
                    Checks.logException("BaseActivity", e);
                }
                Extensions.logEvent(this.activity.activity, "share");
                return;
            default:
                // The reset path clears both inputs without hiding the keyboard.
                try {
                    this.activity.textInput.setText("");
                    this.activity.binaryInput.setText("");
                } catch (Exception e) {
                    Checks.logException(this.activity.logTag, e);
                }
                Extensions.logEvent(this.activity.activity, "reset");
                return;
        }
    }
}
