/*
 * Provides a screen that converts text to space-separated 8-bit binary groups and back, using two
 * EditText fields. onCreate binds the views, clears both fields before attaching text watchers,
 * gives each button a ToolbarClickListener with its own index, then puts a newly built AdView into
 * adLayout. encodeTextToBinary and decodeBinaryToText share the converting flag, which makes
 * either return at once while a conversion is under way and is reset in finally. buildShareText
 * formats both fields into one string and hasResult reports whether either holds text.
 */
package com.ralvono.ilyasapps.binarycodetranslator;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.android.gms.ads.AdView;

import java.io.ByteArrayOutputStream;

import app.ui.BaseActivity;
import ui.GlobalLayoutListener;
import app.ui.SearchTextWatcher;
import app.ui.ToolbarClickListener;
import util.Checks;

public class activity_main extends BaseActivity {
    public final String logTag = "activity_main";
    public final String newline = "\n";
    public EditText binaryInput;
    /**
     * Shared guard for both conversions; true only while one is running.
     */
    public boolean converting = false;
    public EditText textInput;

    @Override
    public final void onCreate(Bundle bundle) {
        // Set before super.onCreate so tag is already in place during the base class's onCreate.
        this.tag = logTag;
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        this.textInput = (EditText) findViewById(R.id.editTextString);
        this.binaryInput = (EditText) findViewById(R.id.editTextBinary);
        Button textPasteButton = (Button) findViewById(R.id.btnTextPaste);
        Button binaryPasteButton = (Button) findViewById(R.id.btnBinaryPaste);
        Button textCopyButton = (Button) findViewById(R.id.btnTextCopy);
        Button binaryCopyButton = (Button) findViewById(R.id.btnBinaryCopy);
        Button encodeButton = (Button) findViewById(R.id.btnEncode);
        Button decodeButton = (Button) findViewById(R.id.btnDecode);
        Button copyButton = (Button) findViewById(R.id.btnCopy);
        Button shareButton = (Button) findViewById(R.id.btnShare);
        Button resetButton = (Button) findViewById(R.id.btnReset);
        // Both fields are cleared before the text watchers are added below, so the clearing fires
        // none of them.
        this.binaryInput.setText("");
        this.textInput.setText("");
        ((ScrollView) findViewById(R.id.rlayout)).setOnClickListener(new ToolbarClickListener(this, 0));
        // This layout ad view stays only if the try below fails before replacing it.
        this.adView = (AdView) findViewById(R.id.ad);
        encodeButton.setOnClickListener(new ToolbarClickListener(this, 1));
        this.binaryInput.addTextChangedListener(new SearchTextWatcher(this, 0));
        this.textInput.addTextChangedListener(new SearchTextWatcher(this, 1));
        decodeButton.setOnClickListener(new ToolbarClickListener(this, 2));
        textPasteButton.setOnClickListener(new ToolbarClickListener(this, 3));
        binaryPasteButton.setOnClickListener(new ToolbarClickListener(this, 4));
        textCopyButton.setOnClickListener(new ToolbarClickListener(this, 5));
        binaryCopyButton.setOnClickListener(new ToolbarClickListener(this, 6));
        copyButton.setOnClickListener(new ToolbarClickListener(this, 7));
        shareButton.setOnClickListener(new ToolbarClickListener(this, 8));
        resetButton.setOnClickListener(new ToolbarClickListener(this, 9));
        try {
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.adLayout);
            // Any view already in adLayout is removed so only the new AdView is in it; a failure
            // goes to Checks.logError and the screen still opens.
            linearLayout.removeAllViews();
            AdView adView = new AdView(this);
            this.adView = adView;
            linearLayout.addView(adView);
            linearLayout.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, this));
        } catch (Exception e) {
            Checks.logError(this.tag, e);
        }
    }

    @Override
    public final void onDestroy() {
        String str = logTag;
        try {
            // Pending callbacks are dropped, and a held wake lock let go, before super.onDestroy
            // so none outlives the activity. A null token removes every callback and message. The
            // inner catch lets super.onDestroy still be reached.
            try {
                Handler handler = this.handler;
                if (handler != null) {
                    handler.removeCallbacks(this.resetTask);
                    handler.removeCallbacksAndMessages(null);
                }
                if (this.wakeLock != null && this.wakeLock.isHeld()) {
                    this.wakeLock.release();
                }
            } catch (Exception e) {
                Checks.logError(str, e);
            }
            super.onDestroy();
        } catch (Exception e2) {
            Checks.logError(str, e2);
        }
    }

    public final void encodeTextToBinary() {
        String str = logTag;
        try {
            if (this.converting) {
                return;
            }
            this.converting = true;
            // getBytes uses the platform default charset, so a character beyond ASCII yields
            // several bytes and so several groups.
            byte[] bytes = this.textInput.getText().toString().getBytes();
            StringBuilder sb = new StringBuilder();
            int length = bytes.length;
            int i = 0;
            while (i < length) {
                // i2 holds the signed byte; testing bit 128 and then doubling moves each lower bit
                // into that place, giving 8 bits, most significant first. For 'A' (65) this emits
                // 01000001; a byte of -1 gives 11111111, since its two's-complement bits are read
                // the same way.
                int i2 = bytes[i];
                for (int i3 = 0; i3 < 8; i3++) {
                    sb.append((i2 & 128) == 0 ? '0' : '1');
                    i2 *= 2;
                }
                // Every group, the last included, is followed by a space; empty input leaves
                // binaryInput empty.
                sb.append(' ');
                i++;
            }
            this.binaryInput.setText(sb.toString());
        } catch (Exception e) {
            // The input text is passed to logError ahead of the exception so the failing value
            // goes with it.
            Checks.logError(str, new Exception("String Text:" + ((Object) this.textInput.getText())));
            Checks.logError(str, e);
            Checks.showMessage(this.activity, "Error occurred while encoding");
        } finally {
            this.converting = false;
        }
    }

    public final void decodeBinaryToText() {
        String str = logTag;
        try {
            if (this.converting) {
                return;
            }
            this.converting = true;
            // Removing spaces lets groups be split by any number of spaces or none; any other
            // character other than 0 or 1 makes parseInt throw.
            String replace = this.binaryInput.getText().toString().replace(" ", "");
            if (replace.isEmpty()) {
                // Returning here still runs finally, which clears converting.
                return;
            }
            int length = replace.length();
            StringBuilder sb = new StringBuilder();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Only whole 8-digit groups are read, each giving 0 to 255: with 10 digits one byte is
            // written and the last 2 digits are ignored.
            for (int i = 0; i <= length - 8; i += 8) {
                bytes.write(Integer.parseInt(replace.substring(i, i + 8), 2));
            }
            // Each group is one byte, read back with the platform default charset that encoding
            // used, so a character of several bytes comes back whole.
            sb.append(bytes.toString());
            // The buffer is empty when fewer than 8 digits remain, and then a message is shown and
            // textInput is cleared.
            if (sb.length() != 0) {
                this.textInput.setText(sb.toString());
                return;
            }
            Checks.showMessage(this.activity, "Binary text could not be decoded.");
            this.textInput.setText(sb.toString());
        } catch (Exception e) {
            Checks.logError(str, new Exception("Binary Text:" + ((Object) this.binaryInput.getText())));
            Checks.logError(str, e);
            Checks.showMessage(this.activity, "Error occurred while decoding");
        } finally {
            this.converting = false;
        }
    }

    /**
     * Produces "Text: ", a newline, the text field, two newlines, "Binary: ", a newline, the
     * binary field and two newlines.
     */
    public final String buildShareText() {
        StringBuilder sb = new StringBuilder();
        String str = newline;
        sb.append("Text: ");
        sb.append(str);
        sb.append((Object) this.textInput.getText());
        sb.append(str);
        sb.append(str);
        sb.append("Binary: ");
        sb.append(str);
        sb.append((Object) this.binaryInput.getText());
        sb.append(str);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Returns true when either field has text; only when both are empty is a message shown and
     * false returned.
     */
    public final boolean hasResult() {
        if (this.textInput.getText().length() != 0 || this.binaryInput.getText().length() != 0) {
            return true;
        }
        Checks.showMessage(this.activity, "Result not available.");
        return false;
    }
}
