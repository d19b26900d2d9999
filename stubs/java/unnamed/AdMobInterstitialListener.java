// Stand-in for the AdMob SDK's ad listener, which is not rebuilt here.
package unnamed;

public abstract class AdMobInterstitialListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
