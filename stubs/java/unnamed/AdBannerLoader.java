// Stand-in for the app's ad SDK setup, which is not rebuilt here: the Application base class, and
// banner and native ad loads that serve no ads and leave the container empty.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

public class AdBannerLoader extends Application {
    public static void loadBanner(Activity activity, FrameLayout container) {
    }

    public static void loadNativeAd(Activity activity, FrameLayout container) {
    }
}
