package unnamed;

import android.content.Context;

import androidx.core.app.NotificationCompat;

public class Notifications {
    /**
     * Builds a Notification for the given channel.
     */
    public static class Builder extends NotificationCompat.Builder {
        public Builder(Context context, String channelId) {
            super(context, channelId);
        }
    }
}
