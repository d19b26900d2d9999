/*
 * Shows a full-screen overlay for a ringing call, with a looping video background, the caller's
 * number, name and photo, and accept and reject buttons. onCreate runs first: it builds the
 * foreground notification, adds the overlay window and sizes its views. onStartCommand then fills
 * in the number and starts ContactLookupTask, which reads the contacts provider off the main
 * thread and posts the name and photo back. Both buttons end in stopSelf, and onDestroy stops the
 * video, removes the overlay and, if flash blinking was set up, cancels it through the shared
 * handler and frees the camera.
 */
package brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.service;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.app.NotificationCompat;

import brileto.fullphotocallerscreen.photo.call.photocallerscreen.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

import unnamed.AppSettings;
import unnamed.FlashController;
import unnamed.ResourceUris;

public class ColorPhoneScreenService extends Service {
    private View popupView;
    private WindowManager windowManager;
    private TextView numberView;
    private TextView nameView;
    private VideoView backgroundVideo;
    private ImageView backgroundView;
    private ImageView acceptButton;
    private ImageView rejectButton;
    private LinearLayout topLayout;
    private CircleImageView profileImage;
    private AppSettings prefs;
    private String logTag = "JNP__ColorPhoneService";
    private String themePath = null;
    /**
     * Created with the service on the main thread, so flashRunnable runs there and onDestroy can
     * cancel it through the same queue.
     */
    final Handler handler = new Handler();

    /**
     * doInBackground runs loadContactInfo on a worker thread, fetching the photo before the name.
     * onPostExecute then runs deliverResult on the main thread, the only place the listener is
     * called, so the callback may touch views directly. The photo has no return slot of its own,
     * so it waits in the photo field between the two phases.
     */
    public static class ContactLookupTask extends AsyncTask<Void, Void, String> {
        private Context context;
        private ContactLookupListener listener;
        private Bitmap photo;
        private String phoneNumber;

        public interface ContactLookupListener {
            void onContactLoaded(String contactName, Bitmap photo);
        }

        @Override
        protected String doInBackground(Void... voids) {
            return loadContactInfo(voids);
        }

        @Override
        protected void onPostExecute(String contactName) {
            deliverResult(contactName);
        }

        public ContactLookupTask(Context context, String incomingNumber, ContactLookupListener contactInfoListener) {
            this.context = context;
            this.phoneNumber = incomingNumber;
            this.listener = contactInfoListener;
        }

        protected String loadContactInfo(Void... voids) {
            this.photo = ColorPhoneScreenService.loadContactPhoto(this.context, this.phoneNumber);
            return ColorPhoneScreenService.queryContactName(this.phoneNumber, this.context);
        }

        protected void deliverResult(String contactName) {
            super.onPostExecute(contactName);
            this.listener.onContactLoaded(contactName, this.photo);
        }
    }

    /**
     * Blinks for as long as it stays posted: 300 ms off, then 150 ms on, a 450 ms cycle, until
     * onDestroy removes it. An exception is printed and ends the loop, since no further pass is
     * posted.
     */
    private final Runnable flashRunnable = new Runnable() {
        public void run() {
            try {
                if (FlashController.isFlashOn()) {
                    FlashController.turnOffFlash();
                    handler.postDelayed(this, 300);
                } else {
                    FlashController.turnOnFlash();
                    handler.postDelayed(this, 150);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * If the number matches no contact, contactId stays null and Long.parseLong(null) throws
     * NumberFormatException, which returns the thumb_dial thumbnail. With several matches, the
     * last row's id is used.
     */
    public static Bitmap loadContactPhoto(Context context, String incomingNumber) {
        String contactId = null;
        // The number is encoded into the PhoneLookup filter URI; the name column is fetched as
        // well, but only _ID is read.
        Cursor contactCursor = context.getContentResolver().query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(incomingNumber)), new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup._ID}, null, null, null);
        if (contactCursor != null) {
            while (contactCursor.moveToNext()) {
                contactId = contactCursor.getString(contactCursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup._ID));
            }
            contactCursor.close();
        }
        // Decoded before the lookup so that both fallback paths can return it.
        Bitmap thumbnail = BitmapFactory.decodeResource(context.getResources(), R.drawable.thumb_dial);
        try {
            // openContactPhotoInputStream returns null when the contact has no photo, which yields
            // the thumb_dial image.
            InputStream input = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(), ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(contactId)));
            if (input == null) {
                return thumbnail;
            }
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            try {
                input.close();
                return bitmap;
            } catch (IOException e2) {
                e2.printStackTrace();
                return bitmap;
            }
        } catch (NumberFormatException e) {
            return thumbnail;
        }
    }

    public static String queryContactName(String incomingNumber, Context context) {
        // Three outcomes besides a real name: no cursor gives null, a cursor with no rows keeps
        // UNKNOWN, and a row whose name is null gives back the number. onContactLoaded skips
        // setText only for null, so an unmatched number shows UNKNOWN.
        String contactName = "UNKNOWN";
        Cursor cursor = context.getContentResolver().query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(incomingNumber)), new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null);
        if (cursor == null) {
            return null;
        }
        if (cursor.moveToFirst()) {
            contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        if (contactName == null) {
            return incomingNumber;
        }
        return contactName;
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart after the process was killed brings no intent and so no call: the
        // overlay closes instead of showing an empty one.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        String incomingNumber = intent.getStringExtra("incomingNumber");
        // The number appears at once; the name and photo arrive later from the lookup task.
        this.numberView.setText(incomingNumber);
        new ContactLookupTask(this, incomingNumber, new ContactLookupTask.ContactLookupListener() {
            public void onContactLoaded(String contactName, Bitmap bitmap) {
                if (contactName != null) {
                    nameView.setText(contactName);
                }
                profileImage.setImageBitmap(bitmap);
            }
        }).execute();
        // The base class returns START_STICKY, which is how the null-intent restart handled above
        // can occur.
        return super.onStartCommand(intent, flags, startId);
    }

    public void onCreate() {
        // prefs comes first because setupVideoBackground, reached through createPopupView, reads
        // it. layoutViews comes last because it needs the views that createPopupView looks up. The
        // notification is made before the overlay, so startForeground follows
        // startForegroundService as early as possible.
        super.onCreate();
        this.prefs = new AppSettings(this);
        createForegroundNotification();
        createPopupView();
        layoutViews();
    }

    private void createPopupView() {
        this.popupView = LayoutInflater.from(this).inflate(R.layout.popup_call, null);
        // The window type changes at API 26 because the overlay needs a different window type
        // there.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSPARENT);
        params.gravity = Gravity.TOP;
        this.windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // addView shows the overlay at once, before its views are found and filled in, and throws
        // if the app lacks permission to draw over other apps. FLAG_NOT_FOCUSABLE leaves key input
        // such as back to the window below, while touches on the overlay still reach the buttons.
        this.windowManager.addView(this.popupView, params);
        this.numberView = this.popupView.findViewById(R.id.tv_number);
        this.nameView = this.popupView.findViewById(R.id.tv_name);
        this.backgroundView = this.popupView.findViewById(R.id.iv_bg);
        this.acceptButton = this.popupView.findViewById(R.id.iv_accept);
        this.rejectButton = this.popupView.findViewById(R.id.iv_reject);
        this.backgroundVideo = this.popupView.findViewById(R.id.vv_bg);
        this.topLayout = this.popupView.findViewById(R.id.linear_top);
        this.profileImage = this.popupView.findViewById(R.id.iv_profile);
        this.backgroundVideo.setVisibility(View.VISIBLE);
        this.backgroundView.setVisibility(View.GONE);
        setupVideoBackground();
        this.acceptButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                endCallViaMediaSession();
            }
        });
        this.rejectButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                rejectCall();
            }
        });
    }

    private void setupVideoBackground() {
        // A theme path saved in prefs takes priority; with none stored, the bundled video from
        // ResourceUris is used.
        this.themePath = this.prefs.getString("SELECTED_THEME_PATH");
        if (this.themePath == null) {
            this.themePath = ResourceUris.getVideoUri(this);
        }
        this.backgroundVideo.setVideoURI(Uri.parse(this.themePath));
        // Volume is set when the player is ready and again on each completion, where the video is
        // restarted, so it loops at about 15 percent volume.
        this.backgroundVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mediaPlayer) {
                setVolumeForProgress(mediaPlayer, 50);
            }
        });

        this.backgroundVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mediaPlayer) {
                setVolumeForProgress(mediaPlayer, 50);
                backgroundVideo.start();
            }
        });

        this.backgroundVideo.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            // Returning true marks the error as handled, so no completion callback follows. A
            // theme that cannot be played gives way to the bundled video, and the flash blinks on
            // as it was set up.
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                backgroundVideo.setVideoURI(Uri.parse(ResourceUris.getVideoUri(ColorPhoneScreenService.this)));
                backgroundVideo.start();
                return true;
            }
        });
        this.backgroundVideo.start();
        // Blinking starts 3500 ms after playback begins, and only with a flash present and
        // IS_FLASH_CALL set; onDestroy checks the same two conditions before stopping it.
        if (FlashController.hasFlash(this) && this.prefs.getBoolean("IS_FLASH_CALL")) {
            this.handler.postDelayed(this.flashRunnable, 3500);
        }
    }

    /**
     * Maps a 0–100 level to a log-scaled volume: 1 - ln(100 - progress) / ln(100). At progress =
     * 50 that is 1 - 3.912 / 4.605 ≈ 0.15. At progress = 100 the log term is 0, giving full
     * volume, and at progress = 0 it gives 0.
     */
    private void setVolumeForProgress(MediaPlayer mediaPlayer, int progress) {
        int remaining = 100 - progress;
        // The guard keeps Math.log away from 0, which would return negative infinity and make the
        // volume infinite; any progress of 100 or more gives 1.
        float volume = (float) (1.0d - ((remaining > 0 ? Math.log(remaining) : 0.0d) / Math.log(100.0d)));
        mediaPlayer.setVolume(volume, volume);
    }

    /**
     * Finds the active media session owned by the telecom package and sends it a headset-hook
     * key-up, the event a wired headset button sends. getActiveSessions needs NotificationService
     * to be an enabled notification listener; otherwise it throws SecurityException, which is
     * swallowed, and the overlay still closes.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    void endCallViaMediaSession() {
        try {
            for (MediaController controller : ((MediaSessionManager) getApplicationContext().getSystemService(Context.MEDIA_SESSION_SERVICE)).getActiveSessions(new ComponentName(getApplicationContext(), NotificationService.class))) {
                if ("com.android.server.telecom".equals(controller.getPackageName())) {
                    controller.dispatchMediaButtonEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK));
                    break;
                }
            }
        } catch (SecurityException e) {
        }
        stopSelf();
    }

    /**
     * Ends the call through the hidden ITelephony methods reached by reflection. A failure, as on
     * newer Android, is logged, and the overlay is closed through stopSelf either way, which leaves
     * the phone's own call screen in front to end the call.
     */
    public void rejectCall() {
        try {
            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            Method m = tm.getClass().getDeclaredMethod("getITelephony");
            m.setAccessible(true);
            Object telephonyService = m.invoke(tm);
            // Both methods are looked up before either is called, so if either one is missing,
            // neither runs.
            Method silenceRinger = telephonyService.getClass().getDeclaredMethod("silenceRinger");
            Method endCall = telephonyService.getClass().getDeclaredMethod("endCall");
            silenceRinger.invoke(telephonyService);
            endCall.invoke(telephonyService);
        } catch (Exception e) {
            Log.e(this.logTag, "MyPhoneStateReceiver **" + e);
        }
        stopSelf();
    }

    public void onDestroy() {
        super.onDestroy();
        if (this.backgroundVideo.isPlaying()) {
            this.backgroundVideo.stopPlayback();
        }
        // stopForeground(true) also removes the notification posted on API 26 and up.
        stopForeground(true);
        if (this.popupView != null) {
            this.windowManager.removeView(this.popupView);
        }
        // The pending pass is removed before releaseCamera, so flashRunnable does not touch the
        // camera after it is freed.
        if (FlashController.hasFlash(this) && this.prefs.getBoolean("IS_FLASH_CALL")) {
            this.handler.removeCallbacks(this.flashRunnable);
            FlashController.releaseCamera();
        }
    }

    public IBinder onBind(Intent intent) {
        return null;
    }

    private void createForegroundNotification() {
        // Only API 26 and up gets a channel and foreground state; below that the receiver uses
        // startService and no notification is posted. Notifications on an IMPORTANCE_NONE channel
        // are not shown, and 101 is the notification id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(new NotificationChannel("Fake Service", "My Background Fake Service", NotificationManager.IMPORTANCE_NONE));
            startForeground(101, new NotificationCompat.Builder(this, "Fake Service").setContentTitle("service").setSmallIcon(R.mipmap.ic_launcher_foreground).setPriority(NotificationCompat.PRIORITY_MAX).build());
        }
    }

    /**
     * The four passes are independent; each replaces the view's XML layout params with sizes
     * scaled from a 1080 by 1920 design.
     */
    private void layoutViews() {
        layoutTopLayout();
        layoutProfileImage();
        layoutRejectButton();
        layoutAcceptButton();
    }

    private void layoutAcceptButton() {
        // Each size is the design value times the real dimension, divided by the design dimension,
        // multiplying first so integer division drops only the remainder. Width follows screen
        // height and height follows screen width. On 720 by 1280 the button is 133 by 133, with a
        // 73 px side margin and a 173 px bottom margin; on 1080 by 2340 it is 243 wide and 200
        // high.
        int buttonWidth = (200 * getResources().getDisplayMetrics().heightPixels) / 1920;
        int sideMargin = (110 * getResources().getDisplayMetrics().widthPixels) / 1080;
        int bottomMargin = (260 * getResources().getDisplayMetrics().heightPixels) / 1920;
        RelativeLayout.LayoutParams layoutParamAccept = new RelativeLayout.LayoutParams(buttonWidth, (200 * getResources().getDisplayMetrics().widthPixels) / 1080);
        layoutParamAccept.setMargins(0, 0, sideMargin, bottomMargin);
        layoutParamAccept.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParamAccept.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        this.acceptButton.setLayoutParams(layoutParamAccept);
        this.acceptButton.setPadding(0, 0, 0, 0);
    }

    private void layoutRejectButton() {
        // Same sizes as the accept button, mirrored: the margin is on the left and the button is
        // pinned to the bottom-left corner.
        int buttonWidth = (200 * getResources().getDisplayMetrics().heightPixels) / 1920;
        int sideMargin = (110 * getResources().getDisplayMetrics().widthPixels) / 1080;
        int bottomMargin = (260 * getResources().getDisplayMetrics().heightPixels) / 1920;
        RelativeLayout.LayoutParams layoutParamReject = new RelativeLayout.LayoutParams(buttonWidth, (200 * getResources().getDisplayMetrics().widthPixels) / 1080);
        layoutParamReject.setMargins(sideMargin, 0, 0, bottomMargin);
        layoutParamReject.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParamReject.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        this.rejectButton.setLayoutParams(layoutParamReject);
        this.rejectButton.setPadding(0, 0, 0, 0);
    }

    private void layoutProfileImage() {
        // On the 1080 by 1920 design both sides are 275 px; on 720 by 1280 both are 183.
        int profileWidth = (275 * getResources().getDisplayMetrics().heightPixels) / 1920;
        LinearLayout.LayoutParams layoutParamProfile = new LinearLayout.LayoutParams(profileWidth, (275 * getResources().getDisplayMetrics().widthPixels) / 1080);
        layoutParamProfile.setMargins(0, 0, 0, 0);
        this.profileImage.setLayoutParams(layoutParamProfile);
        this.profileImage.setPadding(0, 0, 0, 0);
    }

    private void layoutTopLayout() {
        // The margin is 220 px at a 1920 px height, so 146 px on a 1280 px screen. The block is
        // centred horizontally, and its children are centred inside it.
        int topMargin = (220 * getResources().getDisplayMetrics().heightPixels) / 1920;
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParam.setMargins(0, topMargin, 0, 0);
        layoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        this.topLayout.setLayoutParams(layoutParam);
        this.topLayout.setPadding(0, 0, 0, 0);
        this.topLayout.setGravity(Gravity.CENTER);
    }
}
