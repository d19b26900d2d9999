/*
 * Checks whether a service class is running by scanning the activity manager's running-service
 * list and matching fully qualified class names.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

public class ServiceUtils {
    /**
     * Whether a service of this class runs in this app, as the activity manager lists them.
     */
    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE as the limit keeps the list from being cut short before a match.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
