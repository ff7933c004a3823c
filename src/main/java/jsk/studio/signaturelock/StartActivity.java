/*
 * Runs the first-time setup of the lock in three pager steps: draw a gesture, set a four-digit
 * passcode, and grant the draw-over-other-apps permission. Each finished step writes a "true"
 * string under its own key through PrefsHelper. setupPager and the page-change listener read those
 * keys back to pick the starting page and to set the static setupDone flag, which blocks pager
 * swipes while false. The gesture step records a drawing through GestureListener, saves it to a
 * file, then asks the user to draw it again and checks the match in onGesturePerformed. The
 * passcode step is a small state machine in onClick driven by the passcodeAction string, with the
 * dot row kept in step with the entered digits.
 */
package jsk.studio.signaturelock;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.gesture.Gesture;
import android.gesture.GestureLibraries;
import android.gesture.GestureLibrary;
import android.gesture.GestureOverlayView;
import android.gesture.Prediction;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jsk.studio.fragment.CreateGestureFragment;
import jsk.studio.fragment.PermissionFragment;
import jsk.studio.fragment.SetPasscodeFragment;
import jsk.studio.global.CallRecordPrefs;
import jsk.studio.global.GlobalState;
import jsk.studio.global.PrefsHelper;
import jsk.studio.view.PasswordView;

import me.relex.circleindicator.CircleIndicator;

public class StartActivity extends AppCompatActivity implements GestureOverlayView.OnGesturePerformedListener, View.OnClickListener {

    /**
     * Static, so its value is shared by every instance of this activity; while it is false the
     * pager's touch listener consumes touches and swiping between steps is blocked.
     */
    private static boolean setupDone;
    /**
     * Points at a file named "gestures" in the app's private files directory, set in onCreate;
     * saveGesture rewrites it and the cancel button deletes it.
     */
    private File gestureFile;
    /**
     * Reused by showToast so a new message replaces the text of the toast already created; null
     * until the first call.
     */
    Toast toast;

    RelativeLayout pagerLayout;

    ViewPager viewPager;

    CircleIndicator circleIndicator;

    LinearLayout gestureLayout;

    LinearLayout passwordLayout;

    LinearLayout cancelGestureLayout;

    TextView titleView;

    GestureOverlayView gestureOverlay;

    ImageView gesturePreview;

    ImageView cancelButton;

    private PasswordView passwordView;

    private PasswordView.PasswordListener passwordListener;

    private ImageView passDot1;

    private ImageView passDot2;

    private ImageView passDot3;

    private ImageView passDot4;

    private LinearLayout indicatorGroup;

    private TextView clearView;

    private TextView nextView;

    private TextView hintView;

    private PageAdapter pagerAdapter;

    private CreateGestureFragment gesturePage;

    private SetPasscodeFragment passwordPage;

    private PermissionFragment permissionPage;

    private com.facebook.ads.InterstitialAd interstitialAd;

    private ImageView[] passDots;

    /**
     * Digits entered in the create step, kept so the confirm step can compare the second entry
     * against them.
     */
    private String firstPasscode = "";

    /**
     * Stored passcode read in bindViews, left empty when the stored value equals
     * CallRecordPrefs.nullValue; compared in the change and destroy flows.
     */
    private String savedPasscode = "";

    private String inputPasscode = "";

    private String confirmPasscode = "";

    /**
     * Current state of the passcode flow in onClick: passcode_action_create_new moves to
     * passcode_action_confirm after four digits, while passcode_action_change and
     * passcode_action_destroy first check the stored passcode.
     */
    String passcodeAction = "passcode_action_create_new";

    /**
     * Latest gesture drawn; cleared when a stroke starts, set when it ends, and kept across
     * activity recreation through the saved instance state.
     */
    Gesture currentGesture;

    /**
     * Library loaded from gestureFile after saving; onGesturePerformed recognizes the second
     * drawing against it.
     */
    GestureLibrary gestureLibrary;

    PrefsHelper preferences;

    /**
     * Time of the last touch on the passcode view, in System.nanoTime units.
     */
    private long lastTouchNanos;

    /**
     * Static handle to the live activity, set in bindViews and cleared in onDestroy.
     */
    public static StartActivity instance;

    /**
     * Listens while the user draws the first gesture; once a long enough stroke ends, it switches
     * the overlay from recording to confirmation.
     */
    private class GestureListener implements GestureOverlayView.OnGestureListener {
        @Override
        public void onGesture(GestureOverlayView view, MotionEvent event) {
        }

        @Override
        public void onGestureCancelled(GestureOverlayView view, MotionEvent event) {
        }

        @Override
        public void onGestureEnded(GestureOverlayView view, MotionEvent event) {
            currentGesture = view.getGesture();
            // Gestures that are too short are discarded
            if (currentGesture.getLength() < 120.0f) {
                // Clearing without the fade animation lets the user draw again straight away; the
                // listener stays attached.
                view.clear(false);
            } else {
                // From here the overlay stops recording a new gesture and instead reports the next
                // drawing to onGesturePerformed. That listener is added only after saveGesture, so
                // recognition has a loaded library to use.
                gestureOverlay.removeAllOnGestureListeners();
                titleView.setText("Confirm Gesture");
                cancelGestureLayout.setVisibility(View.VISIBLE);
                // The drawing cache is enabled only long enough to capture a bitmap of the stroke
                // for the preview image.
                gestureOverlay.setDrawingCacheEnabled(true);
                Bitmap bitmap = Bitmap.createBitmap(gestureOverlay.getDrawingCache());
                gestureOverlay.setDrawingCacheEnabled(false);
                gesturePreview.setImageBitmap(bitmap);
                saveGesture();
                gestureOverlay.addOnGesturePerformedListener(StartActivity.this);
            }
        }

        @Override
        public void onGestureStarted(GestureOverlayView view, MotionEvent event) {
            // Reset at each new stroke, so saveGesture and onSaveInstanceState see null until a
            // stroke ends.
            currentGesture = null;
        }
    }

    /**
     * Keeps the passcode view at four digits and the dot row in step with its text.
     */
    private class PasswordListener implements PasswordView.PasswordListener {
        @Override
        public void onPasswordTouched() {
            lastTouchNanos = System.nanoTime();
        }

        @Override
        public void onPasswordFull() {}

        @Override
        public void onPasswordRemoved() {
            trimPasscode();
        }

        @Override
        public void onPasswordAdded() {
            trimPasscode();
        }

        @Override
        public void onPasswordReset() {}

        @Override
        public void onPasswordChanged(String password) {
            // Longer input is cut back to its first four characters and written back to the view.
            // For example, "12345" becomes "1234", the too-long message is shown, and four dots
            // are filled.
            if (password.length() > 4) {
                password = password.substring(0, 4);
                passwordView.setPassword(password);
                showToast(getString(R.string.too_long_pass));
            }
            refreshDots(password);
        }
    }

    private void refreshDots(String password) {
        fillDots(password.length());
    }

    /**
     * Returns whether the two strings are equal, and on a mismatch also shakes the dot row as
     * feedback; used for the create and confirm comparison.
     */
    private boolean passwordsMatch(String str1, String str2) {
        if (str1.equals(str2)) {
            return true;
        } else {
            GlobalState.shakeView(getApplicationContext(), indicatorGroup);
            return false;
        }
    }

    /**
     * Same check as passwordsMatch, used when comparing an entry against the stored passcode in
     * the change and destroy flows.
     */
    private boolean matchesPasscode(String str1, String str2) {
        if (str1.equals(str2)) {
            return true;
        } else {
            GlobalState.shakeView(getApplicationContext(), indicatorGroup);
            return false;
        }
    }

    /**
     * Fills the first count dots and leaves the rest open. With count 2, dots 0 and 1 are filled
     * and dots 2 and 3 open; any count of four or more fills all four.
     */
    private void fillDots(int count) {
        for (int i = 0; i < passDots.length; i++) {
            passDots[i].setBackgroundResource(i < count ? R.mipmap.dot_fill : R.mipmap.dot_open);
        }
    }

    /**
     * Pager adapter over a list of fragments kept in the order they are added, so a page index
     * equals the order of addFragment calls; titles are stored but not read back here.
     */
    static class PageAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<Fragment>();
        private final List<String> titles = new ArrayList<String>();
        public PageAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }

    /**
     * Builds the three setup pages and moves to the first unfinished one. If the gesture key holds
     * "true" it goes to page 1; if the password key also does, it goes to page 2; if the
     * permission key does too, SettingActivity replaces this one. setupDone ends true only when
     * all three are done; otherwise it ends false, so the reached page cannot be swiped away until
     * its step finishes.
     */
    private void setupPager() {
        gesturePage = new CreateGestureFragment();
        passwordPage = new SetPasscodeFragment();
        permissionPage = new PermissionFragment();
        pagerAdapter = new PageAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(gesturePage, "createGesture");
        pagerAdapter.addFragment(passwordPage, "setPassword");
        pagerAdapter.addFragment(permissionPage, "permission");
        // With three pages, a limit of two keeps every page's fragment alive whichever page is
        // shown.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        circleIndicator.setViewPager(viewPager);
        viewPager.setCurrentItem(0);

        // Checks for null before comparing, so an absent value counts as not done.
        if (preferences.getString(getString(R.string.PreferenceName),
                getString(R.string.isGesture),
                StartActivity.this) != null && preferences.getString(getString(R.string.PreferenceName),
                getString(R.string.isGesture),
                StartActivity.this).equals("true")) {
            setupDone = true;
            viewPager.setCurrentItem(1);
            if (preferences.getString(getString(R.string.PreferenceName),
                    getString(R.string.isPassword),
                    StartActivity.this) != null && preferences.getString(getString(R.string.PreferenceName),
                    getString(R.string.isPassword),
                    StartActivity.this).equals("true")) {
                setupDone = true;
                viewPager.setCurrentItem(2);
                if (preferences.getString(getString(R.string.PreferenceName),
                        getString(R.string.isPermission),
                        StartActivity.this) != null && preferences.getString(getString(R.string.PreferenceName),
                        getString(R.string.isPermission),
                        StartActivity.this).equals("true")) {
                    setupDone = true;
                    startActivity(new Intent(StartActivity.this, SettingActivity.class));
                    finish();
                } else {
                    setupDone = false;
                }
            } else {
                setupDone = false;
            }
        } else {
            setupDone = false;
        }
    }

    /**
     * Reads the stored passcode, wires the passcode view and the four dot indicators, and sets the
     * hint text for the current passcodeAction. The dots go into passDots in display order, so
     * index i marks the (i+1)th digit.
     */
    private void bindViews() {
        if (!CallRecordPrefs.getPassword(this).equals(CallRecordPrefs.nullValue)) {
            savedPasscode = CallRecordPrefs.getPassword(this);
        }
        passwordView = (PasswordView) findViewById(R.id.password_view);
        clearView = (TextView) findViewById(R.id.tv_clear);
        nextView = (TextView) findViewById(R.id.tv_next);
        hintView = (TextView) findViewById(R.id.tv_hint);
        indicatorGroup = (LinearLayout) findViewById(R.id.layout_indicator_group);
        passDot1 = (ImageView) findViewById(R.id.pass_display_indicator_1);
        passDot2 = (ImageView) findViewById(R.id.pass_display_indicator_2);
        passDot3 = (ImageView) findViewById(R.id.pass_display_indicator_3);
        passDot4 = (ImageView) findViewById(R.id.pass_display_indicator_4);
        passDots = new ImageView[4];
        passDots[0] = passDot1;
        passDots[1] = passDot2;
        passDots[2] = passDot3;
        passDots[3] = passDot4;

        passwordListener = new PasswordListener();
        passwordView.setListener(passwordListener);
        // passcodeAction starts as passcode_action_create_new, so on a fresh activity the first
        // branch runs; the change and destroy branches ask for the old passcode first.
        if (passcodeAction.equals("passcode_action_create_new")) {
            hintView.setText(getString(R.string.enter_a_passcode));
        } else if (passcodeAction.equals("passcode_action_destroy")) {
            hintView.setText(getString(R.string.enter_old_passcode));
        } else if (passcodeAction.equals("passcode_action_change")) {
            hintView.setText(getString(R.string.enter_old_passcode));
        } else {
            Log.d("Oncreat", "Dont know action");
        }
        clearView.setOnClickListener(this);
        nextView.setOnClickListener(this);

        instance = this;
    }

    /**
     * Caps the view's text at four characters, then redraws the dots from what the view now holds.
     * It is called after every add, remove and clear, so the dots match the text.
     */
    private void trimPasscode() {
        String password = passwordView.getPassword();
        if (password.length() >= 4) {
            passwordView.setPassword(password.substring(0, 4));
        }
        refreshDots(passwordView.getPassword());
    }

    /**
     * Turns the passcode off and stores nullValue in its place, which bindViews later reads as no
     * saved passcode.
     */
    private void clearPasscode() {
        CallRecordPrefs.setPassEnabled(this, false);
        CallRecordPrefs.savePassword(this, CallRecordPrefs.nullValue);
    }

    /**
     * Sets all four dots open, whatever the view's text is.
     */
    private void resetDots() {
        for (int i = 0; i < 4; i++) {
            passDots[i].setBackgroundResource(R.mipmap.dot_open);
        }
    }

    /**
     * Creates the interstitial ad and starts loading it. After each dismissal another load begins,
     * so an ad may be ready the next time showInterstitial runs; the other callbacks do nothing.
     */
    private void loadInterstitialAd() {
        interstitialAd = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(new com.facebook.ads.InterstitialAdListener() {
            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {

            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                interstitialAd.loadAd();
            }
        });
        interstitialAd.loadAd();
    }

    /**
     * Shows the ad only when one has finished loading; otherwise it does nothing, so a step change
     * never waits for an ad.
     */
    private void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * On the first call toast is null, so the call on it throws and a new Toast is made. Later
     * calls reuse the existing toast and only swap its text.
     */
    public void showToast(String msg) {
        try {
            toast.getView().isShown();
            toast.setText(msg);
        } catch (Exception e) {
            toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    /**
     * Public entry point that switches the screen for a step numbered from 1. Step 1 shows the
     * gesture drawing area, step 2 the passcode entry, step 3 asks for the overlay permission, and
     * step 4 marks the lock as set and closes with RESULT_OK; any other value does nothing.
     */
    public void showStep(int position) {
        switch (position) {
            case 1:
                titleView.setText("Create New Gesture");
                pagerLayout.setVisibility(View.GONE);
                gestureLayout.setVisibility(View.VISIBLE);
                passwordLayout.setVisibility(View.GONE);
                showInterstitial();
                break;
            case 2:
                pagerLayout.setVisibility(View.GONE);
                gestureLayout.setVisibility(View.GONE);
                passwordLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                // The overlay permission check exists only from API 23, and on older versions
                // nothing is asked. The settings screen's result comes back in onActivityResult
                // under request code 1.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    boolean permissionGranted = Settings.canDrawOverlays(StartActivity.this);
                    if (!permissionGranted) {
                        startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                                Uri.parse("package:" + getPackageName())), 1);
                    }
                }
                break;
            case 4:
                preferences.putString(getString(R.string.PreferenceName),
                        getString(R.string.isLockSet), "true", StartActivity.this);
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    /**
     * Replaces the gesture file with a library holding only currentGesture under one name, then
     * reloads the library from that file, so recognition in onGesturePerformed uses the saved
     * copy. With no gesture it only sets RESULT_CANCELED.
     */
    public void saveGesture() {
        if (currentGesture != null) {
            if (gestureFile.exists()) {
                gestureFile.delete();
            }
            gestureLibrary = GestureLibraries.fromFile(gestureFile);
            gestureLibrary.addGesture("Gesture Password", currentGesture);
            gestureLibrary.save();
            gestureLibrary = GestureLibraries.fromFile(gestureFile);
            gestureLibrary.load();
            setResult(RESULT_OK);
        } else {
            setResult(RESULT_CANCELED);
        }
    }

    /**
     * Handles the return from the overlay permission screen (request code 1). It asks for storage
     * read access if that is still missing, and if overlays are now allowed it records both the
     * permission step and the lock as done.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {

                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                if (Settings.canDrawOverlays(StartActivity.this)) {
                    preferences.putString(getString(R.string.PreferenceName),
                            getString(R.string.isPermission), "true", StartActivity.this);
                    preferences.putString(getString(R.string.PreferenceName),
                            getString(R.string.isLockSet), "true", StartActivity.this);
                }
            }
        }
    }

    /**
     * Back always opens SplashActivity and closes this screen, rather than returning to whatever
     * screen was below it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(StartActivity.this, SplashActivity.class));
        finish();
    }

    /**
     * Handles three buttons: cancel resets the gesture step, clear empties the passcode entry, and
     * next advances the passcode state machine.
     */
    @Override
    public void onClick(View v) {
        // Undoes the first gesture: the file is deleted, and the overlay stops recognizing and
        // goes back to recording a new gesture, the same state onCreate sets up.
        if (v.getId() == R.id.ivCancle) {
            currentGesture = null;
            gestureLibrary = null;
            gestureFile.delete();
            cancelGestureLayout.setVisibility(View.GONE);
            titleView.setText("Create New Gesture");
            gestureOverlay.removeAllOnGesturePerformedListeners();
            gestureOverlay.addOnGestureListener(new GestureListener());
        } else if (v.getId() == R.id.tv_clear) {
            passwordView.clearPassword();
            trimPasscode();
            resetDots();
        } else if (v.getId() == R.id.tv_next) {
            // Create step: exactly four digits are needed. They are kept in firstPasscode and the
            // flow moves to confirm; any other length leaves the state unchanged and shows a
            // toast.
            if (passcodeAction.equals("passcode_action_create_new")) {
                if (passwordView.getPassword().length() == 4) {
                    firstPasscode = passwordView.getPassword();
                    nextView.setText(getString(R.string.common_str_done));
                    hintView.setText(R.string.confirm_passcode);
                    passwordView.clearPassword();
                    trimPasscode();
                    passcodeAction = "passcode_action_confirm";
                    resetDots();
                } else {
                    showToast(getString(R.string.too_long_pass));
                }
            } else if (passcodeAction.equals("passcode_action_confirm")) {
                nextView.setText(R.string.common_str_done);
                confirmPasscode = passwordView.getPassword();

                // On a match the passcode is stored and enabled, the password key is set to
                // "true", and the pager comes back with the step marked done. On a mismatch the
                // dots shake and the state stays confirm, so the next entry is checked against the
                // same first entry.
                if (passwordsMatch(firstPasscode, confirmPasscode)) {
                    CallRecordPrefs.savePassword(this, confirmPasscode);
                    CallRecordPrefs.setPassEnabled(this, true);
                    PrefsHelper helper = new PrefsHelper();
                    helper.putString(getString(R.string.PreferenceName),
                            getString(R.string.isPassword),
                            "true",
                            StartActivity.this);
                    pagerLayout.setVisibility(View.VISIBLE);
                    gestureLayout.setVisibility(View.GONE);
                    passwordLayout.setVisibility(View.GONE);
                    passwordPage.hideButton();
                    setupDone = true;
                }
                passwordView.clearPassword();
                trimPasscode();
                resetDots();
            } else if (passcodeAction.equals("passcode_action_change")) {
                inputPasscode = passwordView.getPassword();

                if (matchesPasscode(inputPasscode, savedPasscode)) {
                    passcodeAction = "passcode_action_create_new";
                    passwordView.clearPassword();
                    trimPasscode();
                    resetDots();
                    nextView.setText(R.string.common_str_next);
                    hintView.setText(R.string.enter_a_passcode);
                } else {
                    passwordView.clearPassword();
                    trimPasscode();
                    resetDots();
                }
            } else if (passcodeAction.equals("passcode_action_destroy")) {
                inputPasscode = passwordView.getPassword();

                if (matchesPasscode(inputPasscode, savedPasscode)) {
                    clearPasscode();
                } else {
                    passwordView.clearPassword();
                    trimPasscode();
                    resetDots();
                }
            }
        }
    }

    /**
     * Finds the views, then builds the pager and the passcode views. preferences must exist before
     * setupPager, which reads it to choose the starting page.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Set before any gesture listener can call saveGesture, which writes this file.
        gestureFile = new File(getFilesDir(), "gestures");
        preferences = new PrefsHelper();
        pagerLayout = (RelativeLayout) findViewById(R.id.rlpager);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        circleIndicator = (CircleIndicator) findViewById(R.id.circlePageIndicator);
        gestureLayout = (LinearLayout) findViewById(R.id.llGesture);
        passwordLayout = (LinearLayout) findViewById(R.id.llPassword);
        cancelGestureLayout = (LinearLayout) findViewById(R.id.llCancleGesture);
        titleView = (TextView) findViewById(R.id.txtCreateGetusre);
        gestureOverlay = (GestureOverlayView) findViewById(R.id.gestureOverlayView);
        gesturePreview = (ImageView) findViewById(R.id.ivGesture);
        cancelButton = (ImageView) findViewById(R.id.ivCancle);
        // The overlay starts in recording mode; GestureListener switches it to recognition after
        // the first gesture.
        gestureOverlay.addOnGestureListener(new GestureListener());
        setupPager();
        bindViews();
        cancelButton.setOnClickListener(this);
        // Swiping is blocked until the current step is completed
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return !setupDone;
            }
        });

        // Works out setupDone again each time a page is selected. A page whose step key already
        // holds "true" unlocks swiping and hides that page's button; otherwise swiping stays
        // blocked. For page 2 only the flag is updated.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    if (preferences.getString(getString(R.string.PreferenceName),
                            getString(R.string.isGesture),
                            StartActivity.this) != null && preferences.getString(getString(R.string.PreferenceName),
                            getString(R.string.isGesture),
                            StartActivity.this).equals("true")) {
                        setupDone = true;
                        gesturePage.hideButton();
                    } else {
                        setupDone = false;
                    }
                } else if (position == 1) {
                    if (preferences.getString(getString(R.string.PreferenceName),
                            getString(R.string.isPassword),
                            StartActivity.this) != null && preferences.getString(getString(R.string.PreferenceName),
                            getString(R.string.isPassword),
                            StartActivity.this).equals("true")) {
                        setupDone = true;
                        passwordPage.hideButton();
                    } else {
                        setupDone = false;
                    }
                } else if (position == 2) {
                    if (preferences.getString(getString(R.string.PreferenceName),
                            getString(R.string.isPermission),
                            StartActivity.this) != null && preferences.getString(getString(R.string.PreferenceName),
                            getString(R.string.isPermission),
                            StartActivity.this).equals("true")) {
                        setupDone = true;

                    } else {
                        setupDone = false;
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Storage read access is requested at startup on API 23 and later; the answer arrives in
        // onRequestPermissionsResult with request code 2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {

                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
            }
        }
        loadInterstitialAd();
    }

    /**
     * Runs on the second drawing: the best prediction from the one-gesture library must score
     * above 3.0 to count as a match. A match returns to the pager, marks the gesture step done and
     * shows the matched name. A low score does nothing, so the user simply draws again, and any
     * exception is logged and ignored.
     */
    @Override
    public void onGesturePerformed(GestureOverlayView overlay, Gesture gesture) {
        try {
            ArrayList<Prediction> predictions = gestureLibrary.recognize(gesture);
            // Predictions come sorted best first, so only the first one needs checking.
            if (predictions.size() > 0 && predictions.get(0).score > 3.0) {
                String action = predictions.get(0).name;
                pagerLayout.setVisibility(View.VISIBLE);
                gestureLayout.setVisibility(View.GONE);
                passwordLayout.setVisibility(View.GONE);
                gesturePage.hideButton();
                setupDone = true;
                preferences.putString(getString(R.string.PreferenceName),
                        getString(R.string.isGesture),
                        "true",
                        StartActivity.this);
                Toast.makeText(this, action, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Log.e("error", " " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * When storage read access is refused, write access is also missing, and the system would show
     * a rationale, write access is requested under the same code 2.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 2: {
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED
                        && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED
                        && shouldShowRequestPermissionRationale(permissions[0])) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                }
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    /**
     * Restores a gesture drawn before the activity was recreated. setGesture is posted to the
     * overlay so it runs from the message queue after restoring returns, not during it.
     */
    @Override
    protected void onRestoreInstanceState(Bundle state) {
        super.onRestoreInstanceState(state);
        currentGesture = state.getParcelable("gesture");
        gestureOverlay = (GestureOverlayView) findViewById(R.id.gestureOverlayView);
        if (currentGesture != null) {
            gestureOverlay.post(new Runnable() {
                @Override
                public void run() {
                    gestureOverlay.setGesture(currentGesture);
                }
            });
        }
    }

    /**
     * Only a non-null gesture is saved, so after recreation getParcelable returns null when
     * nothing was drawn.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (currentGesture != null) {
            outState.putParcelable("gesture", currentGesture);
        }
    }
}
