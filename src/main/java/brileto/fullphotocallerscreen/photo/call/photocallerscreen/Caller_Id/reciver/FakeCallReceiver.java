/*
 * Starts FakeColorService on any broadcast it receives, unless ServiceUtils reports that the
 * service is already running.
 */
package brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.reciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.service.FakeColorService;

import unnamed.ServiceUtils;

public class FakeCallReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {

        // The check keeps a second broadcast from sending the running service another start
        // command.
        if (ServiceUtils.isServiceRunning(context, FakeColorService.class))
            return;

        Intent startServiceIntent = new Intent(context, FakeColorService.class);
        context.startService(startServiceIntent);
    }
}
