// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): a banner is a plain
// solid view of the banner's size, filled once loaded, removed once destroyed.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View implements Ad {

    private final AdSize size;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.size = size;
    }

    /**
     * Only paints the view; the SDK fetches an ad.
     */
    public void loadAd() {
        setBackgroundColor(Color.rgb(70, 130, 180));
    }

    /** Releases the banner: it leaves the screen that holds it. */
    public void destroy() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(size.width * density), Math.round(size.height * density));
    }
}
