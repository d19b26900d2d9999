/*
 * Inflates activity_home and starts the Caller_Id package's MainActivity when btn_caller_screen is
 * clicked.
 */
package brileto.fullphotocallerscreen.photo.call.photocallerscreen.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import brileto.fullphotocallerscreen.photo.call.photocallerscreen.R;

/**
 * The app's home screen; its one control opens the caller-screen main screen.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        findViewById(R.id.btn_caller_screen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Named in full because that class is also called MainActivity; the short name
                // would start this screen again.
                startActivity(new Intent(MainActivity.this,
                        brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.MainActivity.class));
            }
        });
    }
}
