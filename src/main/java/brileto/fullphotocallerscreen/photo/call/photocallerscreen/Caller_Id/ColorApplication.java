/*
 * Once per process start, after the inherited onCreate, passes four typeface family names with
 * bundled Roboto font asset paths to FontHelper.overrideFont.
 */
package brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id;

import unnamed.AdBannerLoader;
import unnamed.FontHelper;

public final class ColorApplication extends AdBannerLoader {
    @Override
    public void onCreate() {
        super.onCreate();
        FontHelper.overrideFont(this, "DEFAULT", "fonts/Roboto-Medium.ttf");
        FontHelper.overrideFont(this, "MONOSPACE", "fonts/Roboto-Medium.ttf");
        FontHelper.overrideFont(this, "SERIF", "fonts/Roboto-Regular.ttf");
        FontHelper.overrideFont(this, "SANS_SERIF", "fonts/Roboto-Light.ttf");
    }
}
