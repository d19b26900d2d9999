/*
 * Blinks the camera flash a few times when a broadcast arrives, if the device has a flash and
 * IS_FLASH_NOTIFICATION is set. onReceive resets the pulse counter, builds a Handler and a
 * self-reposting Runnable, then posts it once. From then on the Runnable alone drives
 * FlashController and finally releases the camera, long after onReceive has returned.
 */
package brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.reciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import unnamed.AppSettings;
import unnamed.FlashController;

public class MSGReceiver extends BroadcastReceiver {
    private int pulseCount = 0;
    private AppSettings prefs;
    private String logTag = "JNP__SMSReceiver";
    private Handler handler = null;
    /**
     * Flash-off gap and flash-on time in milliseconds, then the pulse limit. Starting with the
     * flash off, the passes run at 0, 100, 400, 500, 800 and 900 ms: three on, two off, then
     * release.
     */
    private int offDelayMs = 300;
    private int onDelayMs = 100;
    private int maxPulses = 3;

    private Runnable pollRunnable;

    public void onReceive(Context context, Intent intent) {
        try {
            pulseCount = 0;

            prefs = new AppSettings(context);

            // A Handler built with no Looper binds to the calling thread; onReceive runs on the
            // main thread, so every pass runs there too.
            handler = new Handler();

            pollRunnable = new Runnable() {
                @Override
                public void run() {
                    // Each pass either turns the flash off and waits 300 ms, or turns it on, waits
                    // 100 ms and counts one pulse. With maxPulses 3 the third pulse is followed
                    // by releaseCamera instead of a turn-off.
                    if (pulseCount < maxPulses) {
                        try {

                            if (FlashController.isFlashOn()) {
                                FlashController.turnOffFlash();
                                handler.postDelayed(this, offDelayMs);
                            } else {
                                FlashController.turnOnFlash();
                                handler.postDelayed(this, onDelayMs);
                                pulseCount++;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // No pass follows a failed one, so the camera is let go here.
                            FlashController.releaseCamera();
                        }
                    } else {

                        if (handler != null) {
                            handler.removeCallbacks(pollRunnable);
                        }
                        FlashController.releaseCamera();
                    }
                }
            };

            if (FlashController.hasFlash(context) && prefs.getBoolean("IS_FLASH_NOTIFICATION")) {
                handler.postDelayed(pollRunnable, 0);
            }

        } catch (Exception e) {
            String tag = this.logTag;
            new StringBuilder().append("Exception smsReceiver").append(e);
        }

    }
}
