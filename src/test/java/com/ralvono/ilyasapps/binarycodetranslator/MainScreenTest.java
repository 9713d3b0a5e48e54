/*
 * Robolectric tests that drive the main translator screen. Each test starts a fresh activity_main,
 * sets its two fields or clicks views by id, and then checks the fields, clipboard, toasts,
 * started intents and the Analytics log lines from Extensions.logEventWithValue. The expected
 * encoding is eight bits per byte, each followed by a space.
 */
package com.ralvono.ilyasapps.binarycodetranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.PowerManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import adsinit.SettingManager;

import com.ralvono.ilyasapps.binarycodetranslator.Helper.MyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    static final String STORE_PAGE = "play.google.com/store/apps/details?id=com.ralvono.ilyasapps.binarycodetranslator";
    activity_main activity;
    ClipboardManager clipboard;

    @Before
    public void start() {
        // setup takes the activity through create, start and resume, so views, listeners and the
        // ad slot exist before each test.
        activity = Robolectric.buildActivity(activity_main.class).setup().get();
        clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    void click(int id) {
        activity.findViewById(id).performClick();
    }

    String clip() {
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    Intent sharedIntent() {
        // Sharing is expected to start a chooser whose EXTRA_INTENT is the ACTION_SEND intent
        // carrying the text.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    @Test
    public void startsWithEmptyFieldsWakeLockAndOneBanner() {
        // The manifest's MyApplication is expected to run before the activity and initialize
        // SettingManager.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertTrue(SettingManager.getInstance().initialized);
        assertEquals("", activity.textInput.getText().toString());
        assertEquals("", activity.binaryInput.getText().toString());
        // Robolectric keeps the last wake lock made, and the screen is expected to hold one tagged
        // activity_main.
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(wakeLock.isHeld());
        assertEquals("activity_main", shadowOf(wakeLock).getTag());
        LinearLayout slot = activity.findViewById(R.id.adLayout);
        assertEquals(1, slot.getChildCount());
        assertSame(activity.adView, slot.getChildAt(0));
        // A layout pass runs GlobalLayoutListener, which sets adLoaded and loads the banner once,
        // so loadRequests is 1.
        slot.getViewTreeObserver().dispatchOnGlobalLayout();
        assertTrue(activity.adLoaded);
        assertEquals(1, activity.adView.loadRequests);
    }

    @Test
    public void encodesAsYouTypeAndOnTheButton() {
        activity.textInput.setText("A");
        // "A" is 65, written as 01000001 with a space after it.
        assertEquals("01000001 ", activity.binaryInput.getText().toString());
        activity.binaryInput.setText("");
        click(R.id.btnEncode);
        assertEquals("01000001 ", activity.binaryInput.getText().toString());
    }

    @Test
    public void decodesAsYouTypeAndOnTheButton() {
        // 01001000 is 72, 'H', and 01101001 is 105, 'i'.
        activity.binaryInput.setText("01001000 01101001");
        assertEquals("Hi", activity.textInput.getText().toString());
        // Ten digits hold one full byte, 01001000 ('H'), and the two leftover digits are expected
        // to be ignored.
        activity.binaryInput.setText("0100100001");
        click(R.id.btnDecode);
        assertEquals("H", activity.textInput.getText().toString());
        // The bytes 0xC3 0xA9 are the UTF-8 form of é, so decoding reads UTF-8, and a trailing
        // space is accepted.
        activity.binaryInput.setText("11000011 10101001 ");
        assertEquals("\u00e9", activity.textInput.getText().toString());
    }

    @Test
    public void decodeTellsOfShortAndNonBinaryInput() {
        activity.textInput.setText("A");
        // Four digits make no full byte, so the test expects a toast and an emptied text field.
        activity.binaryInput.setText("0100");
        assertEquals("Binary text could not be decoded.", ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.textInput.getText().toString());
        // A digit other than 0 or 1 gives a different toast.
        activity.binaryInput.setText("01000002");
        assertEquals("Error occurred while decoding", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pastesIntoEitherField() {
        clipboard.setPrimaryClip(ClipData.newPlainText("", "A"));
        // Pasting into the text field also updates the binary field through the encoding that runs
        // as you type.
        click(R.id.btnTextPaste);
        assertEquals("01000001 ", activity.binaryInput.getText().toString());
        clipboard.setPrimaryClip(ClipData.newPlainText("", "01000010"));
        click(R.id.btnBinaryPaste);
        assertEquals("B", activity.textInput.getText().toString());
    }

    @Test
    public void copiesEitherFieldButNotAnEmptyOne() {
        clipboard.setPrimaryClip(ClipData.newPlainText("", "before"));
        // An empty field copies nothing and shows no toast, so the clipboard keeps "before".
        click(R.id.btnTextCopy);
        assertEquals("before", clip());
        assertNull(ShadowToast.getLatestToast());
        activity.textInput.setText("A");
        click(R.id.btnTextCopy);
        assertEquals("A", clip());
        assertEquals("Text copied to clipboard", ShadowToast.getTextOfLatestToast());
        click(R.id.btnBinaryCopy);
        assertEquals("01000001 ", clip());
        assertEquals("Binary text copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copiesTheResultOnlyWhenThereIsOne() {
        // With both fields empty there is no result, so only a toast shows and the clipboard stays
        // empty.
        click(R.id.btnCopy);
        assertEquals("Result not available.", ShadowToast.getTextOfLatestToast());
        assertFalse(clipboard.hasPrimaryClip());
        activity.textInput.setText("hi");
        click(R.id.btnCopy);
        // 'h' is 104 = 01101000 and 'i' is 105 = 01101001; the result joins both fields under
        // labels, with blank lines between them.
        assertEquals("Text: \nhi\n\nBinary: \n01101000 01101001 \n\n", clip());
        assertEquals("Result copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharesTheResultWithTheStoreLink() {
        click(R.id.btnShare);
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.textInput.setText("A");
        click(R.id.btnShare);
        // The shared text is the copied result followed by the store page link over http.
        assertEquals("Text: \nA\n\nBinary: \n01000001 \n\nInfo provided by: \nhttp://" + STORE_PAGE,
                sharedIntent().getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void resetClearsBothFields() {
        activity.textInput.setText("A");
        click(R.id.btnReset);
        assertEquals("", activity.textInput.getText().toString());
        assertEquals("", activity.binaryInput.getText().toString());
    }

    @Test
    public void aTapOnTheBackgroundHidesTheKeyboard() {
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        shadowOf(activity).setCurrentFocus(activity.textInput);
        keyboard.showSoftInput(activity.textInput, 0);
        // Idling the main looper lets the keyboard's show and hide requests take effect before
        // each check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        click(R.id.rlayout);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheWebPage() {
        shadowOf(activity).clickMenuItem(R.id.rate);
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()),
                shadowOf(activity).getNextStartedActivity().getData());

        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + STORE_PAGE));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(activity).clickMenuItem(R.id.rate);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void menuSharesTheAppLinkAndLogsIt() {
        shadowOf(activity).clickMenuItem(R.id.share);
        assertEquals("Hi, download this Text to Binary Translator app:\nhttps://" + STORE_PAGE,
                sharedIntent().getStringExtra(Intent.EXTRA_TEXT));
        // The entry is the activity's local class name, the event and its value, as
        // Extensions.logEventWithValue builds it.
        assertEquals(Arrays.asList("activity_main: app_buttons_click = share"), events());
    }

    @Test
    public void eachButtonRecordsItsEvent() {
        activity.textInput.setText("A");
        for (int id : new int[] {R.id.btnEncode, R.id.btnDecode, R.id.btnTextPaste, R.id.btnBinaryPaste,
                R.id.btnTextCopy, R.id.btnBinaryCopy, R.id.btnCopy, R.id.btnShare, R.id.btnReset}) {
            click(id);
        }
        // Both paste buttons log paste and both field-copy buttons log copy_text. logEvent passes
        // no value, and substring strips the 15-character "activity_main: " prefix.
        assertEquals(Arrays.asList("encode", "decode", "paste", "paste", "copy_text", "copy_text", "copy", "share", "reset"),
                events().stream().map(e -> e.substring("activity_main: ".length())).toList());
    }

    static List<String> events() {
        List<String> events = new ArrayList<>();
        // Collects the message of every log entry under the Analytics tag, where Extensions writes
        // events.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            events.add(item.msg);
        }
        return events;
    }
}
