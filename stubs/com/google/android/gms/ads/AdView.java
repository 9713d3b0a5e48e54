// Stand-in for the Google Mobile Ads SDK, which is not served here: just enough for the app to run.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/** A banner slot. Loading shows a plain grey 50dp bar in place of an ad and counts the request. */
public class AdView extends View {
    public int loadRequests;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd() {
        this.loadRequests++;
        setMinimumHeight((int) (50 * getResources().getDisplayMetrics().density));
        setBackgroundColor(Color.LTGRAY);
        requestLayout();
    }
}
