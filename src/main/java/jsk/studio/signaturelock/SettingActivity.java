/*
 * Settings screen that wires five buttons to one click handler, which dispatches on the view id.
 * Three buttons open the same passcode editor and differ only in the action string put in the
 * intent. The other two open the signature lock screen and the wallpaper grid.
 */
package jsk.studio.signaturelock;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Shown once a lock is set: each entry opens the screen that changes one part of it.
 */
public class SettingActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // The activity is the listener for every button, so any new button also needs an id branch
        // in onClick.
        findViewById(R.id.btnSetPasscode).setOnClickListener(this);
        findViewById(R.id.btnChangePasscode).setOnClickListener(this);
        findViewById(R.id.btnRemovePasscode).setOnClickListener(this);
        findViewById(R.id.btnChangeSignature).setOnClickListener(this);
        findViewById(R.id.btnWallpaper).setOnClickListener(this);
    }

    private void openPasscode(String action) {
        Intent intent = new Intent(this, EditPassCodeActivity.class);
        // The "action" extra is the only thing that differs between the intents of the three
        // passcode buttons.
        intent.putExtra("action", action);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSetPasscode) {
            openPasscode("passcode_action_create_new");
        } else if (v.getId() == R.id.btnChangePasscode) {
            openPasscode("passcode_action_change");
        } else if (v.getId() == R.id.btnRemovePasscode) {
            openPasscode("passcode_action_destroy");
        } else if (v.getId() == R.id.btnChangeSignature) {
            startActivity(new Intent(this, LockActivity.class));
        } else if (v.getId() == R.id.btnWallpaper) {
            startActivity(new Intent(this, WallpaperGrid.class));
        }
    }
}
