/*
 * Runs the settings screen: it loads a native ad into its container, shows two flash switches from
 * AppSettings as on or off icons, and routes every click through one onClick switch. The keys
 * written here, IS_FLASH_CALL and IS_FLASH_NOTIFICATION, are read by ColorPhoneScreenService and
 * MSGReceiver to decide whether to blink the flash. The other items open the policy screen, the
 * store page for this package, or a share sheet that carries the app icon and the store link.
 */
package brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import brileto.fullphotocallerscreen.photo.call.photocallerscreen.R;
import brileto.fullphotocallerscreen.photo.call.photocallerscreen.activity.PolicyActivity;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.AdBannerLoader;
import unnamed.AppSettings;

public class MainSettingsActivity extends Activity implements View.OnClickListener {
    private RelativeLayout toolbar;
    private ImageView backButton;
    private ImageView flashCallIcon;
    private ImageView flashNotificationIcon;
    private Context context;
    private AppSettings prefs;
    private TextView titleView;
    private TextView shareView;
    private TextView rateView;
    private TextView privacyPolicyView;
    private FrameLayout frameBack;
    private FrameLayout adContainer;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.context = this;
        adContainer = findViewById(R.id.native_ad_container);

        AdBannerLoader.loadNativeAd(this, adContainer);

        // prefs must be set before initViews, because initViews ends in updateFlashIcons, which
        // reads it; swapping these two lines would throw NullPointerException.
        this.prefs = new AppSettings(this.context);
        initViews();
    }

    private void initViews() {
        this.titleView = findViewById(R.id.tv_title);
        this.toolbar = findViewById(R.id.relative_toolbar);
        this.backButton = findViewById(R.id.iv_back);
        this.flashCallIcon = findViewById(R.id.iv_flash_call);
        this.flashNotificationIcon = findViewById(R.id.iv_flash_notification);
        this.shareView = findViewById(R.id.tv_share);
        this.rateView = findViewById(R.id.tv_rate);
        this.privacyPolicyView = findViewById(R.id.tv_pp);
        this.frameBack = findViewById(R.id.frame_back);
        this.frameBack.setOnClickListener(this);
        this.flashCallIcon.setOnClickListener(this);
        this.flashNotificationIcon.setOnClickListener(this);
        this.shareView.setOnClickListener(this);
        this.rateView.setOnClickListener(this);
        this.privacyPolicyView.setOnClickListener(this);
        updateFlashIcons();
    }

    /**
     * Runs once at start and again after every toggle, so each icon follows the stored value
     * rather than a local copy.
     */
    public void updateFlashIcons() {
        this.flashCallIcon.setImageResource(this.prefs.getBoolean("IS_FLASH_CALL") ? R.drawable.new_on : R.drawable.new_off);
        this.flashNotificationIcon.setImageResource(this.prefs.getBoolean("IS_FLASH_NOTIFICATION") ? R.drawable.new_on : R.drawable.new_off);
    }

    public void onClick(View view) {
        Uri uri;
        Intent intent;
        switch (view.getId()) {
            case R.id.frame_back:
                onBackPressed();
                return;
            case R.id.iv_flash_call:
                // Toggles by reading the stored value and writing its opposite, so two taps return
                // it to where it started.
                this.prefs.putBoolean("IS_FLASH_CALL", !this.prefs.getBoolean("IS_FLASH_CALL"));
                updateFlashIcons();
                return;
            case R.id.iv_flash_notification:
                this.prefs.putBoolean("IS_FLASH_NOTIFICATION", !this.prefs.getBoolean("IS_FLASH_NOTIFICATION"));
                updateFlashIcons();
                return;
            case R.id.tv_pp:
                startActivity(new Intent(this, PolicyActivity.class));
                return;
            case R.id.tv_rate:
                uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                intent = new Intent(Intent.ACTION_VIEW, uri);
                // If no app can open the link, startActivity throws ActivityNotFoundException and
                // a toast is shown instead of a crash.
                try {
                    startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                    return;
                }
            case R.id.tv_share:
                // The launcher foreground icon is written as a PNG to image.png in the external
                // cache directory, replacing any earlier copy, so the stream extra can point at a
                // real file; PNG is lossless, so the quality value of 100 has no effect.
                Bitmap icon = BitmapFactory.decodeResource(getResources(),
                        R.mipmap.ic_launcher_foreground);
                File file = new File(this.getExternalCacheDir() + "/" + "image.png");
                try {
                    FileOutputStream out = new FileOutputStream(file);
                    icon.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                    out.close();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                // The share carries the store link as text and the icon as a stream, and the
                // receiving app uses whichever it supports.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                String path = "https://play.google.com/store/apps/details?id=" + getPackageName();
                shareIntent.putExtra(Intent.EXTRA_TEXT, path);
                Uri photoURI;
                // From API 23 the file is exposed as a content URI through FileProvider, whose
                // authority string must match a provider declared in the manifest or getUriForFile
                // throws IllegalArgumentException; older versions pass a plain file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    photoURI = FileProvider.getUriForFile(this, /* context */
                            "brileto.fullphotocallerscreen.photo.call.photocallerscreen.provider", file);
                } else {
                    photoURI = Uri.fromFile(file);
                }
                shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
                startActivity(Intent.createChooser(shareIntent, "Share Image using"));
                return;
            default:
                return;
        }
    }
}
