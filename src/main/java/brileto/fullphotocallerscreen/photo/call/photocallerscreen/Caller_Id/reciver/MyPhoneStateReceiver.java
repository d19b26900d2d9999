/*
 * Turns phone call states into start and stop commands for ColorPhoneScreenService. Every
 * broadcast swaps in a fresh CallStateListener on TelephonyManager. On RINGING the listener starts
 * the service with the caller's number, if IS_CALLER is set and the service is not already
 * running; on any other state it stops the service. Both branches also set ResourceUris.gifLoaded.
 */
package brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.reciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.service.ColorPhoneScreenService;

import unnamed.AppSettings;
import unnamed.ResourceUris;
import unnamed.ServiceUtils;

/**
 * Each broadcast registers a call-state listener, in place of the one before, that starts or stops
 * the caller screen service.
 */
public class MyPhoneStateReceiver extends BroadcastReceiver {

    private AppSettings prefs;
    /**
     * Static so that a later receiver instance, which may be a new object for each broadcast, can
     * find and unregister the listener the previous one registered.
     */
    private static CallStateListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        // LISTEN_NONE detaches the old listener; without it each broadcast would add one more, and
        // every state change would start or stop the service once per listener.
        if (listener != null)
            telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
        listener = new CallStateListener(context);
        telephonyManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    public class CallStateListener extends PhoneStateListener {

        Context context;

        public CallStateListener(Context context) {
            this.context = context;
            prefs = new AppSettings(context);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);

            switch (state) {

                case TelephonyManager.CALL_STATE_RINGING:

                    ResourceUris.gifLoaded = true;

                    Intent serviceIntent = new Intent(context, ColorPhoneScreenService.class);
                    serviceIntent.putExtra("incomingNumber", incomingNumber);

                    if (!prefs.getBoolean("IS_CALLER")) return;

                    if (ServiceUtils.isServiceRunning(context, ColorPhoneScreenService.class))
                        return;

                    // From API 26 a background start needs startForegroundService, and the service
                    // makes the matching startForeground call in its onCreate.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        context.startService(serviceIntent);
                    } else {
                        context.startForegroundService(serviceIntent);
                    }
                    break;

                // IDLE and OFFHOOK both land here, so answering a call closes the overlay just as
                // hanging up does.
                default:
                    ResourceUris.gifLoaded = false;

                    if (prefs.getBoolean("IS_CALLER")) {
                        Intent stopServiceIntent = new Intent(context, ColorPhoneScreenService.class);
                        context.stopService(stopServiceIntent);
                    }
            }
        }
    }
}
