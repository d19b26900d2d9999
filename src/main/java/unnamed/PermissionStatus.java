package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class PermissionStatus {
    /**
     * PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for this app.
     */
    public static int check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
