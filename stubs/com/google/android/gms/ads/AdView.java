// Stand-in for Play services ads' AdView (not served by any registry): an empty view that fetches nothing and tells its listener "loaded" for each load with a request or with ads on.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A banner's height (50dp), not all the room a plain view takes when its height wraps. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (50 * getResources().getDisplayMetrics().density), heightMeasureSpec));
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** loadAd. */
    public void a(AdRequest request) {
        if (request != null) {
            load();
        }
    }

    /** Loads a banner when ads are on, and none when they are off. */
    public void configure(boolean adsEnabled) {
        if (adsEnabled) {
            load();
        }
    }

    /** The same as configure. */
    public void setAdsMode(boolean adsEnabled) {
        configure(adsEnabled);
    }

    private void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.a();
                }
            }
        });
    }
}
