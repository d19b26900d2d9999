/*
 * Tries to open the device maker's own screen for letting the app start in the background. The
 * manufacturer string picks a known settings activity, and the intent is started only if the
 * package manager resolves it. Any exception is swallowed, so the call never fails the caller.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

public class AutoStartPermission {
    public static void openAutoStartSettings(Context context) {
        try {
            Intent intent = new Intent();
            String manufacturer = Build.MANUFACTURER;
            String packageName = null;
            String componentClass = null;
            // Matching is case-insensitive over six manufacturer names, each mapped to one fixed
            // package and activity.
            if ("xiaomi".equalsIgnoreCase(manufacturer)) {
                packageName = "com.miui.securitycenter";
                componentClass = "com.miui.permcenter.autostart.AutoStartManagementActivity";
            } else if ("oppo".equalsIgnoreCase(manufacturer)) {
                packageName = "com.coloros.safecenter";
                componentClass = "com.coloros.safecenter.permission.startup.StartupAppListActivity";
            } else if ("vivo".equalsIgnoreCase(manufacturer)) {
                packageName = "com.vivo.permissionmanager";
                componentClass = "com.vivo.permissionmanager.activity.BgStartUpManagerActivity";
            } else if ("Letv".equalsIgnoreCase(manufacturer)) {
                packageName = "com.letv.android.letvsafe";
                componentClass = "com.letv.android.letvsafe.AutobootManageActivity";
            } else if ("Honor".equalsIgnoreCase(manufacturer)) {
                packageName = "com.huawei.systemmanager";
                componentClass = "com.huawei.systemmanager.optimize.process.ProtectActivity";
            } else if ("oneplus".equalsIgnoreCase(manufacturer)) {
                packageName = "com.oneplus.security";
                componentClass = "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity";
            }
            // For any other manufacturer both names stay null; the ComponentName constructor then
            // throws, and the catch ends the call without opening anything.
            intent.setComponent(new ComponentName(packageName, componentClass));
            // Starting an explicit intent for an activity that the device lacks would throw, so
            // the resolve check comes first.
            if (context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                context.startActivity(intent);
            }
        } catch (Exception e) {
        }
    }
}
