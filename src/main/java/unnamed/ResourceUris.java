/*
 * Holds the asset URL of a GIF and builds the URI of a raw video resource in this package.
 */
package unnamed;

import android.content.Context;

public class ResourceUris {
    public static String gifPath = "file:///android_asset/gif/gif_0.gif";
    public static boolean gifLoaded = false;

    public static String getVideoUri(Context context) {
        return "android.resource://" + context.getPackageName() + "/raw/video_0";
    }
}
