/*
 * Builds its view in code, with no layout file: the policy text in a padded TextView, wrapped in a
 * ScrollView.
 */
package brileto.fullphotocallerscreen.photo.call.photocallerscreen.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import brileto.fullphotocallerscreen.photo.call.photocallerscreen.R;

/**
 * Shows the app's privacy policy.
 */
public class PolicyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView policy = new TextView(this);
        policy.setText(R.string.privacy_policy);
        int padding = getResources().getDimensionPixelSize(R.dimen.policy_padding);
        policy.setPadding(padding, padding, padding, padding);
        ScrollView scroll = new ScrollView(this);
        // The ScrollView lets text longer than the screen scroll, and it holds this one child.
        scroll.addView(policy);
        setContentView(scroll);
    }
}
