/*
 * Wraps runtime permission, notification-listener and overlay checks, along with the calls that
 * ask the user or open the matching settings screens. The request and settings methods cast the
 * context to Activity, so they need an Activity. Their results arrive through that Activity's
 * callbacks with the given code.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {

    public static boolean hasPermissions(Context context, String[] permissions) {

        // The result is true only when every permission is granted, and an empty array gives true.
        List<String> deniedPermissions = new ArrayList<>();

        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permission);
            }
        }

        if (deniedPermissions.isEmpty())
            return true;
        else
            return false;
    }

    public static void requestPermissions(Context context, String[] permissions, int permission_code) {
        ActivityCompat.requestPermissions((Activity) context, permissions, permission_code);
    }

    public static boolean isNotificationListenerEnabled(Context context) {
        String pkgName = context.getPackageName();
        // The setting holds flattened component names joined by colons, and any one that belongs
        // to this package counts as enabled. A null or empty setting gives false.
        final String flat = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        if (!TextUtils.isEmpty(flat)) {
            final String[] names = flat.split(":");
            for (int i = 0; i < names.length; i++) {
                // unflattenFromString returns null for a malformed entry, which is then skipped.
                final ComponentName cn = ComponentName.unflattenFromString(names[i]);
                if (cn != null)
                    if (TextUtils.equals(pkgName, cn.getPackageName()))
                        return true;
            }
        }
        return false;
    }

    public static void openNotificationSettings(Context context, int code) {
        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
        ((Activity) context).startActivityForResult(intent, code);
    }

    public static boolean canDrawOverlays(Context context) {
        // Settings.canDrawOverlays exists only from API 23, so earlier versions return true
        // without a runtime check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return Settings.canDrawOverlays(context);
    }

    public static void openOverlaySettings(Context context, int canDrawOverlaysRequestCode) {
        String pkgName = context.getPackageName();

        // The package URI opens the overlay screen for this app rather than the list of all apps.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + pkgName));

        ((Activity) context).startActivityForResult(intent, canDrawOverlaysRequestCode);
    }
}
