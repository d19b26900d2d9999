package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Utility class for listing assets.
 */
public class AssetLister {
    /**
     * Lists assets in the given directory.
     *
     * @param context The context.
     * @param dir The directory.
     * @return A list of asset paths.
     */
    public static ArrayList<String> listAssets(Context context, String dir) {
        ArrayList<String> arrayList = new ArrayList<>();
        try {
            // Each name is prefixed with dir so the result can be opened through the asset manager
            // again. An IOException yields an empty or partial list.
            for (String str : context.getAssets().list(dir)) {
                arrayList.add(dir + File.separator + str);
            }
        } catch (IOException e) {
        }
        return arrayList;
    }

}
