/*
 * A started service that goes to the foreground with a notification as soon as it is created, and
 * asks the system to recreate it after it is killed. When destroyed, it sends an explicit
 * broadcast to FakeCallReceiver. It is never bound.
 */
package brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.reciver.FakeCallReceiver;
import brileto.fullphotocallerscreen.photo.call.photocallerscreen.R;

/**
 * Keeps the app ready for calls in the foreground. The system restarts it (sticky), and when it is
 * destroyed FakeCallReceiver starts it again.
 */
public class FakeColorService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
        // Same channel as ColorPhoneScreenService's notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(new NotificationChannel("Fake Service", "My Background Fake Service", NotificationManager.IMPORTANCE_NONE));
        }
        // Channels exist only from Android O, hence the version check above. 102 is the
        // notification id, and the channel id must match the one just created.
        startForeground(102, new NotificationCompat.Builder(this, "Fake Service").setContentTitle(getString(R.string.app_name)).setSmallIcon(R.mipmap.ic_launcher_foreground).setPriority(NotificationCompat.PRIORITY_MAX).build());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Start intents are ignored; START_STICKY lets the system recreate the service, passing a
        // null intent.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        sendBroadcast(new Intent(this, FakeCallReceiver.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
