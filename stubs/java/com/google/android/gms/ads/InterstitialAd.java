// Stand-in for the AdMob SDK's interstitial, which is not rebuilt here: a load serves no ad and
// answers onAdFailedToLoad with the no-fill code.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;

    /**
     * Context and ad unit id are ignored in this stub.
     */
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Always false here, and show() does nothing, since no ad ever loads.
     */
    public boolean isLoaded() {
        return false;
    }

    /**
     * Fails at once, on the calling thread and with no request made, where the SDK answers later
     * after fetching.
     */
    public void loadAd(AdRequest request) {
        if (listener != null) {
            listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    public void show() {
    }
}
