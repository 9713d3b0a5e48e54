package util;

import app.ui.BaseActivity;

/** The main screen's names for logging and messages; both hand on to helpers.Checks. */
public final class Checks {
    public static void logError(String tag, Exception e) {
        helpers.Checks.logException(tag, e);
    }

    public static void showMessage(BaseActivity activity, String message) {
        helpers.Checks.showToast(activity, message);
    }
}
