/*
 * A passcode gate in front of the signature screen. When the passcode is disabled, it starts
 * MainActivity at once and closes. Otherwise the typed digits from PasswordView are compared with
 * the stored passcode when they reach four characters. On a match, it either returns RESULT_OK to
 * the caller, when the shared MainActivity.unlocked flag is set (clearing the flag), or starts
 * MainActivity. On a mismatch, it shakes the dots and clears the entry.
 */
package jsk.studio.signaturelock;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import jsk.studio.global.CallRecordPrefs;
import jsk.studio.global.GlobalState;
import jsk.studio.view.PasswordView;

public class LockActivity extends AppCompatActivity{
    /**
     * Read once in onCreate. It holds CallRecordPrefs.nullValue when no passcode is saved.
     */
    String passcode ;
    private ImageView indicator1, indicator2, indicator3, indicator4;
    private ImageView[] indicators;
    private LinearLayout indicatorGroup;
    private TextView cancelButton, clearButton, hintText;
    private PasswordView passwordView;
    private PasswordView.PasswordListener passwordListener;
    private String pendingInput = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_lock);

        passcode = CallRecordPrefs.getPassword(LockActivity.this);

        // Views and listeners are wired only in this branch. In the other branch the activity
        // finishes right away, so the indicator fields are never used.
        if(CallRecordPrefs.isPassEnabled(LockActivity.this))
        {
            passwordView = (PasswordView) findViewById(R.id.password_view);
            cancelButton = (TextView) findViewById(R.id.tv_cancel);
            clearButton = (TextView) findViewById(R.id.tv_clear);
            hintText = (TextView) findViewById(R.id.tv_hint);
            indicatorGroup = (LinearLayout) findViewById(R.id.layout_indicator_group);
            indicator1 = (ImageView) findViewById(R.id.pass_display_indicator_1);
            indicator2 = (ImageView) findViewById(R.id.pass_display_indicator_2);
            indicator3 = (ImageView) findViewById(R.id.pass_display_indicator_3);
            indicator4 = (ImageView) findViewById(R.id.pass_display_indicator_4);

            indicators = new ImageView[4];
            indicators[0] = indicator1;
            indicators[1] = indicator2;
            indicators[2] = indicator3;
            indicators[3] = indicator4;


            passwordListener = new LockListener();
            passwordView.setListener(passwordListener);

            // Cancel finishes without setting a result, so the caller gets RESULT_CANCELED.
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // Also restores the hint, which may have been switched to wrong_passcode.
            clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    passwordView.clearPassword();
                    resetIndicators();
                    hintText.setText(getString(R.string.enter_passcode));
                }
            });
        }
        else
        {
            startActivity(new Intent(LockActivity.this, MainActivity.class));
            finish();

        }
    }

    @Override
    public void onBackPressed() {
        // Both branches close the screen; only when unlocked is set does the caller receive
        // RESULT_OK.
        if(MainActivity.unlocked){
            setResult(RESULT_OK, new Intent());
            finish();
        }
        else
        {
            finish();
        }

    }

    /**
     * An exact string comparison with the stored passcode. A mismatch shakes the indicator group.
     */
    private boolean checkPasscode(String pass){
        boolean match = false;
        if(pass.equals(passcode)){
            match = true;
        } else {
            GlobalState.shakeView(this, indicatorGroup);
        }
        return match;
    }

    private void fillIndicators(int numberFilled) {
        for (int i = 0; i < indicators.length; i++) {
            indicators[i].setBackgroundResource(i < numberFilled ? R.mipmap.dot_fill : R.mipmap.dot_open);
        }
    }


    private void resetIndicators(){
        for(int i=0;i<4;i++){
            indicators[i].setBackgroundResource(R.mipmap.dot_open);
        }
    }

    private class LockListener implements PasswordView.PasswordListener {

        @Override
        public void onPasswordTouched() {
            lastInputTime = System.nanoTime();
        }

        @Override
        public void onPasswordChanged(String currentPasswordDisplay) {
            // Example: with a stored passcode of "1234", typing "1", "12" and "123" fills one to
            // three dots under the enter hint. At "1234" all four dots fill and the check runs,
            // while "1235" shakes and clears the entry.
            if (currentPasswordDisplay.length() == 4) {
                fillIndicators(currentPasswordDisplay.length());
                if (checkPasscode(currentPasswordDisplay)) {
                    // A set flag means a caller waits for a result. The flag is cleared before
                    // RESULT_OK is returned; otherwise MainActivity is started fresh.
                    if (MainActivity.unlocked) {

                        MainActivity.unlocked = false;
                        setResult(RESULT_OK, new Intent());
                        finish();
                    } else {
                        startActivity(new Intent(LockActivity.this, MainActivity.class));
                        finish();
                    }
                } else {
                    GlobalState.shakeView(LockActivity.this,indicatorGroup);
                    passwordView.clearPassword();
                    resetIndicators();
                }
            } else if(currentPasswordDisplay.length() > 4) {
                hintText.setText(getString(R.string.wrong_passcode));
                GlobalState.shakeView(LockActivity.this,indicatorGroup);
            }else {
                hintText.setText(getString(R.string.enter_passcode));
                fillIndicators(currentPasswordDisplay.length());
            }
        }

        @Override
        public void onPasswordRemoved() {

        }

        @Override
        public void onPasswordAdded() {

        }

        @Override
        public void onPasswordFull() {

        }


        @Override
        public void onPasswordReset() {
        }
    }

    /**
     * The time of the last touch, in nanoseconds, set by onPasswordTouched.
     */
    private long lastInputTime;

}
