/*
 * Starts FakeColorService whenever it receives a broadcast, exactly as FakeCallReceiver does,
 * skipping the start if ServiceUtils finds the service running.
 */
package brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.reciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.service.FakeColorService;

import unnamed.ServiceUtils;

public class RebootBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Without this check a running service would get a repeat onStartCommand.
        if (ServiceUtils.isServiceRunning(context, FakeColorService.class))
            return;

        Intent startServiceIntent = new Intent(context, FakeColorService.class);
        context.startService(startServiceIntent);
    }
}
