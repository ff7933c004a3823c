/*
 * A full-screen screen that creates, changes or removes a four-digit passcode stored through
 * CallRecordPrefs. The "action" extra picks the starting step. The next button then walks a small
 * state machine kept in the action string. The change and destroy steps first check the typed code
 * against savedPassword; a correct code under change moves to create_new, and under destroy it
 * clears the stored passcode. create_new takes four digits and moves to confirm, which saves and
 * enables the passcode when both entries match. The PasswordView listener caps input at four
 * characters and keeps the four dot indicators in step with the input length.
 */
package jsk.studio.signaturelock;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import jsk.studio.global.CallRecordPrefs;
import jsk.studio.global.GlobalState;
import jsk.studio.view.PasswordView;

public class EditPassCodeActivity extends AppCompatActivity implements View.OnClickListener
{
    /**
     * Set at the end of onCreate and cleared in onDestroy, so it is non-null only while this
     * screen exists.
     */
    public static EditPassCodeActivity instance;
    private ImageView indicator1, indicator2, indicator3, indicator4;
    private ImageView[] indicators;
    private LinearLayout indicatorGroup;
    private TextView clearButton, nextButton, hintText;
    private PasswordView passwordView;
    private PasswordView.PasswordListener passwordListener;
    private String firstPassword = "";
    /**
     * Stays empty when CallRecordPrefs holds only the nullValue sentinel.
     */
    private String savedPassword = "";
    private String oldPassword = "";
    private String confirmPassword = "";
    Toast toast ;
    private long lastInputTime;

    /**
     * Holds the current step: create_new, confirm, change or destroy.
     */
    String action = "passcode_action_create_new";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_edit_pass_code);

        if(!CallRecordPrefs.getPassword(EditPassCodeActivity.this).equals(CallRecordPrefs.nullValue)){
            savedPassword = CallRecordPrefs.getPassword(EditPassCodeActivity.this);
        }

        // The launching intent must carry extras with an "action" string; its value replaces the
        // default step.
        action = getIntent().getExtras().getString("action");

        passwordView = (PasswordView) findViewById(R.id.password_view);
        clearButton = (TextView) findViewById(R.id.tv_clear);
        nextButton = (TextView) findViewById(R.id.tv_next);
        hintText = (TextView) findViewById(R.id.tv_hint);
        indicatorGroup = (LinearLayout) findViewById(R.id.layout_indicator_group);
        indicator1 = (ImageView) findViewById(R.id.pass_display_indicator_1);
        indicator2 = (ImageView) findViewById(R.id.pass_display_indicator_2);
        indicator3 = (ImageView) findViewById(R.id.pass_display_indicator_3);
        indicator4 = (ImageView) findViewById(R.id.pass_display_indicator_4);

        // The array lets fillIndicators and resetIndicators address dots 0 to 3 by index.
        indicators = new ImageView[4];
        indicators[0] = indicator1;
        indicators[1] = indicator2;
        indicators[2] = indicator3;
        indicators[3] = indicator4;


        passwordListener = new PassCodeListener();
        passwordView.setListener(passwordListener);

        // Change and destroy both begin by asking for the old passcode. An unknown action only
        // logs, and the next button then matches no branch, so it does nothing.
        if (action.equals("passcode_action_create_new")) {
            hintText.setText(getString(R.string.enter_a_passcode));
        } else if (action.equals("passcode_action_destroy")) {
            hintText.setText(getString(R.string.enter_old_passcode));
        } else if (action.equals("passcode_action_change")) {
            hintText.setText(getString(R.string.enter_old_passcode));
        } else {
            Log.d("Oncreat", "Dont know action");
        }

        clearButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        instance= this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    @Override
    public void onBackPressed() {

        // Back always reports RESULT_OK with an empty intent, the same result a completed removal
        // returns.
        setResult(RESULT_OK, new Intent());
        finish();

    }

    /**
     * Returns the comparison result and shakes the indicator group when the two entries differ.
     */
    private boolean passwordsMatch(String passOne, String passTwo) {
        boolean match = false;
        if (passOne.equals(passTwo)) {
            match = true;
        } else {
            GlobalState.shakeView(getApplicationContext(), indicatorGroup);
        }
        return match;
    }

    /**
     * Example: numberFilled 2 fills dots 0 and 1 and leaves dots 2 and 3 open. Any value of 4 or
     * more fills all four.
     */
    private void fillIndicators(int numberFilled) {
        for (int i = 0; i < indicators.length; i++) {
            indicators[i].setBackgroundResource(i < numberFilled ? R.mipmap.dot_fill : R.mipmap.dot_open);
        }
    }

    private boolean checkPasswordMatch(String first, String second) {
        boolean match = false;
        if (first.equals(second)) {
            match = true;
        } else {
            GlobalState.shakeView(getApplicationContext(), indicatorGroup);
        }
        return match;
    }

    private void updateIndicators(String password) {
        fillIndicators(password.length());
    }


    /**
     * Cuts the view's text to its first four characters, then redraws the dots from the resulting
     * length. For an empty view, no dots are filled.
     */
    private void trimPassword() {
        String currentPassword = passwordView.getPassword();
        if (currentPassword.length() >= 4) {
            passwordView.setPassword(currentPassword.substring(0, 4));
        }
        updateIndicators(passwordView.getPassword());
    }

    /**
     * Disables the flag and stores the sentinel, so isPassEnabled returns false and getPassword
     * returns nullValue afterwards.
     */
    private void clearSavedPassword(){
        CallRecordPrefs.setPassEnabled(EditPassCodeActivity.this,false);
        CallRecordPrefs.savePassword(EditPassCodeActivity.this,CallRecordPrefs.nullValue);
    }

    private void resetIndicators() {
        for (int i = 0; i < 4; i++) {
            indicators[i].setBackgroundResource(R.mipmap.dot_open);
        }
    }

    /**
     * Reuses a single Toast, so rapid calls change the message on screen instead of queueing new
     * toasts. The catch path is where the first Toast is created.
     */
    public void showToast(String text)
    {
        try {
            toast.getView().isShown();     // throws while no toast exists yet
            toast.setText(text);
        } catch (Exception e) {
            toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    @Override
    public void onClick(View v) {
        // Empties the entry, redraws the dots from the empty text, and forces all four dots open.
        if (v.getId() == R.id.tv_clear) {
            passwordView.clearPassword();
            trimPassword();
            resetIndicators();
        } else if (v.getId() == R.id.tv_next) {

            if (action.equals("passcode_action_create_new")) {
                // Only exactly four digits advance the step. Any other length shows the
                // too_long_pass message and keeps the entry.
                if(passwordView.getPassword().length() == 4)
                {
                    firstPassword = passwordView.getPassword();
                    nextButton.setText(getString(R.string.common_str_done));
                    hintText.setText(R.string.confirm_passcode);
                    passwordView.clearPassword();
                    trimPassword();
                    // firstPassword is kept so the confirm step can compare against it.
                    action = "passcode_action_confirm";
                    resetIndicators();
                }
                else
                {
                    showToast(getString(R.string.too_long_pass));
                }
            } else if (action.equals("passcode_action_confirm")) {
                nextButton.setText(R.string.common_str_done);
                confirmPassword = passwordView.getPassword();
                // On a match the passcode is saved and enabled before finishing. On a mismatch the
                // action stays confirm, so the user retries against the same firstPassword.
                if (passwordsMatch(firstPassword, confirmPassword)) {
                    CallRecordPrefs.savePassword(EditPassCodeActivity.this,confirmPassword);
                    CallRecordPrefs.setPassEnabled(EditPassCodeActivity.this,true);
                    finish();
                }
                // This runs even after finish(), because finish only schedules the close, so the
                // entry is reset in both cases.
                passwordView.clearPassword();
                trimPassword();
                resetIndicators();
            } else if (action.equals("passcode_action_change")) {
                oldPassword = passwordView.getPassword();

                // A correct old passcode restarts the create flow with the next button text and
                // hint reset. A wrong one shakes the dots and clears the entry.
                if (checkPasswordMatch(oldPassword,savedPassword)) {
                    action = "passcode_action_create_new";
                    passwordView.clearPassword();
                    trimPassword();
                    resetIndicators();
                    nextButton.setText(R.string.common_str_next);
                    hintText.setText(R.string.enter_a_passcode);
                }
                else
                {
                    passwordView.clearPassword();
                    trimPassword();
                    resetIndicators();
                }
            } else if (action.equals("passcode_action_destroy")) {
                oldPassword = passwordView.getPassword();

                // A correct old passcode disables and blanks the stored passcode, then returns
                // RESULT_OK to the caller.
                if (checkPasswordMatch(oldPassword,savedPassword)) {
                    clearSavedPassword();
                    setResult(RESULT_OK, new Intent());
                    finish();
                }
                else
                {
                    passwordView.clearPassword();
                    trimPassword();
                    resetIndicators();
                }
            }
        }
    }



    private class PassCodeListener implements PasswordView.PasswordListener {

        @Override
        public void onPasswordTouched() {
            lastInputTime = System.nanoTime();
        }

        @Override
        public void onPasswordChanged(String currentPasswordDisplay) {
            // Example: the view reports "12345", so "1234" is written back, the message is shown,
            // and all four dots are filled.
            if (currentPasswordDisplay.length() > 4) {
                String updatedPassword = currentPasswordDisplay.substring(0,4);
                passwordView.setPassword(updatedPassword);
                showToast(getString(R.string.too_long_pass));
                currentPasswordDisplay = updatedPassword;
            }
            updateIndicators(currentPasswordDisplay);
        }

        @Override
        public void onPasswordRemoved() {
            // Both adding and removing re-trim and redraw, so the dots follow the view even when
            // onPasswordChanged is not called.
            trimPassword();
        }

        @Override
        public void onPasswordAdded() {
            trimPassword();
        }

        @Override
        public void onPasswordFull() {

        }


        @Override
        public void onPasswordReset() {
        }
    }
}
