// Stand-in for the Facebook Audience Network SDK, which is not rebuilt here: a load serves no ad
// and answers through the listener's onError, posted to the main thread, so waiting screens go on.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    /**
     * Context and placement id are ignored here, where the SDK would request ads for that
     * placement.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Every load ends in onError with a no-fill message and never reaches onAdLoaded; the listener
     * is read when the post runs, not at the call.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(InterstitialAd.this, new AdError("No fill"));
                }
            }
        });
    }

    /**
     * Always false in this stub, since no load succeeds.
     */
    public boolean isAdLoaded() {
        return false;
    }

    /**
     * Does nothing here, where the SDK would display a loaded ad.
     */
    public void show() {
    }

    /** Lets the ad go: no callback reaches the listener after this. */
    public void destroy() {
        listener = null;
    }
}
