// Stand-in for Google Mobile Ads' AdView: an empty frame that takes no room; no ads are fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Does nothing: no ads are served here. */
    public void loadAd(AdRequest request) {
    }
}
