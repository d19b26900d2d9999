// Stand-in for the AdMob SDK's interstitial, which is not rebuilt here: a load serves no ad and
// answers onAdFailedToLoad with the no-fill code.
package unnamed;

import android.content.Context;

public class AdMobInterstitial {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdMobInterstitialListener listener;

    public AdMobInterstitial(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdMobInterstitialListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return false;
    }

    public void loadAd(AdRequest request) {
        if (listener != null) {
            listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
        }
    }

    public void show() {
    }
}
