/*
 * Shows a two-column grid of themes built from the entries of the "themes" asset folder, and opens
 * the preview screen for the theme the user taps. onCreate inflates the layout and wires the back
 * area. onResume then builds the adapter and attaches it. initViews must run before onResume,
 * because onResume uses the RecyclerView that initViews finds and configures.
 */
package brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import brileto.fullphotocallerscreen.photo.call.photocallerscreen.R;

import unnamed.AssetLister;
import unnamed.GridSpacingDecoration;
import unnamed.LayoutUtils;
import unnamed.ThemeAdapter;

public class ColorPhoneActivity extends Activity {

    private Context context;
    private ThemeAdapter themeAdapter;

    // Views
    private RelativeLayout toolbar;
    private FrameLayout frameBack;
    private TextView titleText;
    private ImageView backIcon;
    private RecyclerView themeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_color_phone);

        context = this;

        //Initialize views
        initViews();

        // Click Listeners
        frameBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter is rebuilt on every resume, so the asset list is read again each time the
        // screen comes back to the foreground. The old adapter is simply replaced.
        themeAdapter = new ThemeAdapter(context, AssetLister.listAssets(context, "themes"), new ThemeAdapter.OnThemeClickListener() {
            @Override
            public void onThemeSelected(int position) {
                // Open Video Preview Screen in this callback
                Intent intent = new Intent(context, ColorPhonePreviewActivity.class);
                intent.putExtra("from", "raw");
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });

        // Update Data here
        themeList.setAdapter(themeAdapter);

    }

    // Initialize All views here
    private void initViews() {

        titleText = findViewById(R.id.tv_title);
        titleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf"));

        toolbar = findViewById(R.id.relative_toolbar);

        themeList = findViewById(R.id.rv_theme);

        backIcon = findViewById(R.id.iv_back);

        frameBack = findViewById(R.id.frame_back);

        // Two columns here, and the decoration is also given a span count of 2. Change both
        // together, or the spacing will be computed for the wrong column count.
        themeList.setLayoutManager(new GridLayoutManager(context, 2));
        themeList.addItemDecoration(new GridSpacingDecoration(2, 15, true));

        // Layout Views Here
        LayoutUtils.setHeight(context, toolbar, 130);
        LayoutUtils.setSize(context, frameBack, 130, 130);
        LayoutUtils.setSize(context, backIcon, 60, 60);
    }

}
