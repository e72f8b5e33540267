// Stand-in for the ad service's banner view (stubs/, see README): no ad is requested or shown; once
// an ad is loaded the banner is a plain gray strip of the ad size's height.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        // No ad service here: the unit is never asked for an ad.
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest adRequest) {
        setMinimumHeight((int) (adSize.getHeightDp() * getResources().getDisplayMetrics().density));
        setBackgroundColor(Color.LTGRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), getSuggestedMinimumHeight());
    }

    public void pause() {
        // Nothing is loading or refreshing to pause.
    }

    public void resume() {
        // Nothing to resume.
    }

    public void destroy() {
        // Nothing is held to release.
    }
}
