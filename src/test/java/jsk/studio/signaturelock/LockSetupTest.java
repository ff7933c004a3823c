/*
 * Walks the lock setup in StartActivity, whose pager has three steps: gesture, four-digit passcode
 * and overlay permission. Each step is marked done by a "true" flag in signature_lock_prefs.
 * Helpers send raw touch events to draw gestures and swipe the pager, find keypad keys by their
 * text, answer permission requests as the system's result would, and read the passcode dots and
 * the indicator shake. The main test reaches setup from the home screen's gallery card and feeds
 * StartActivity's OK result back to home; other tests preset step flags to start part-way. Idling
 * the main looper lets posted work and animations run between steps.
 */
package jsk.studio.signaturelock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import jsk.studio.TestServer;
import jsk.studio.global.CallRecordPrefs;
import jsk.studio.global.GlobalState;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LockSetupTest {
    static File gestures() {
        // A saved gesture goes into this file, so its size or absence shows whether a gesture was
        // saved.
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "gestures");
    }

    private TestServer server;
    private Activity home;
    private Intent toStart;

    // Draws a zigzag of the given number of moves (about 20 px each) on the activity's pad.
    static void draw(Activity activity, int moves) {
        View pad = activity.findViewById(R.id.gestureOverlayView);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        for (int i = 1; i <= moves; i++) {
            // x sweeps between 20 and 220 in 20 px steps, turning every ten moves, while y grows 5
            // px per move. For example, move 12 gives x = 20 + (10 - 2) * 20 = 180 and y = 80.
            float x = 20 + ((i / 10) % 2 == 0 ? i % 10 : 10 - i % 10) * 20;
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, 20 + 5 * i, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * moves + 10, MotionEvent.ACTION_UP, 20, 20 + 5 * moves, 0));
    }

    static void idle() {
        // Runs main-looper tasks due within the next two seconds, letting delayed UI steps and
        // animations finish.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    static View byText(View view, String text) {
        // Depth-first search for the first TextView whose text matches exactly; it returns null if
        // none does.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = byText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void press(Activity activity, String keys) {
        for (char key : keys.toCharArray()) {
            // Each character must be a key label on the keypad; otherwise byText returns null and
            // the click throws.
            byText(activity.findViewById(R.id.password_view), "" + key).performClick();
        }
    }

    static void delete(Activity activity) {
        byText(activity.findViewById(R.id.password_view), "Del").performClick();
    }

    static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";

    // Answers a permission request as the system's dialog does.
    static void answer(Activity activity, Intent request, int result) {
        // Builds the result the permission request returns: the names taken from the request and a
        // single result code, so it fits requests for one permission.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PERMISSION_NAMES, request.getStringArrayExtra(PERMISSION_NAMES))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result}));
    }

    static int filledDots(Activity activity) {
        int filled = 0;
        for (int id : new int[]{R.id.pass_display_indicator_1, R.id.pass_display_indicator_2,
                R.id.pass_display_indicator_3, R.id.pass_display_indicator_4}) {
            // A dot counts as filled when its background was inflated from the dot_fill drawable.
            filled += shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId() == R.mipmap.dot_fill ? 1 : 0;
        }
        return filled;
    }

    static boolean shaken(Activity activity) {
        // A wrong confirmation sets an animation on the indicator group, and its presence is taken
        // as the shake.
        return activity.findViewById(R.id.layout_indicator_group).getAnimation() != null;
    }

    static String pref(String key) {
        // Reads the step flags that StartActivity writes; unset keys read as null.
        return RuntimeEnvironment.getApplication().getSharedPreferences("signature_lock_prefs", Context.MODE_PRIVATE).getString(key, null);
    }

    static void setPref(String key) {
        RuntimeEnvironment.getApplication().getSharedPreferences("signature_lock_prefs", Context.MODE_PRIVATE).edit().putString(key, "true").commit();
    }

    private static View page(FragmentActivity start, int position, int id) {
        // FragmentPagerAdapter tags each page fragment with the pager id and position, so this
        // finds the page's view even off-screen, as long as the fragment exists.
        return start.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position).getView().findViewById(id);
    }

    private static int swipe(Activity start) {
        View pager = start.findViewById(R.id.viewPager);
        long t = SystemClock.uptimeMillis();
        // A leftward drag of 250 px over 60 ms, enough to move to the next page when swiping is
        // allowed.
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 100, 0));
        for (int i = 1; i <= 5; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 300 - 50 * i, 100, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 50, 100, 0));
        idle();
        int current = ((android.support.v4.view.ViewPager) pager).getCurrentItem();
        // The circle indicator must mark the same page as selected.
        assertTrue(((ViewGroup) start.findViewById(R.id.circlePageIndicator)).getChildAt(current).isSelected());
        return current;
    }

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        GlobalState.baseUrl = server.url();
        // Overlay drawing and storage are granted by default so the permission step completes
        // without a prompt; single tests revoke them.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private StartActivity openFromHome() {
        home = Robolectric.buildActivity(SplashActivity.class).setup().get();
        home.findViewById(R.id.llGallary).performClick();
        // Without isLockSet, gallery starts StartActivity; the intent is kept so its result can be
        // fed back to home later.
        toStart = shadowOf(home).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), toStart.getComponent().getClassName());
        // visible() attaches the window so the isShown checks work.
        return Robolectric.buildActivity(StartActivity.class, toStart).setup().visible().get();
    }

    @Test
    public void setupRunsGesturePasscodeAndPermissionSteps() {
        StartActivity start = openFromHome();
        page(start, 0, R.id.btnCreate).performClick();
        idle();
        assertTrue(start.findViewById(R.id.gestureOverlayView).isShown());
        // Sixty moves are long enough to be accepted. The first draw saves the gesture file and
        // asks for confirmation, and the identical second draw completes the step.
        draw(start, 60);
        idle();
        assertEquals("Confirm Gesture", ((TextView) start.findViewById(R.id.txtCreateGetusre)).getText().toString());
        assertTrue(gestures().length() > 0);
        assertFalse(start.findViewById(R.id.viewPager).isShown());
        draw(start, 60);
        idle();
        assertTrue(start.findViewById(R.id.viewPager).isShown());
        assertEquals("true", pref("isGesture"));
        assertEquals(View.GONE, page(start, 0, R.id.btnCreate).getVisibility());
        // With the gesture done, a swipe can reach page 1.
        assertEquals(1, swipe(start));

        page(start, 1, R.id.btnCreate).performClick();
        assertTrue(start.findViewById(R.id.password_view).isShown());
        press(start, "1357");
        // The passcode is entered and Next pressed, then the same passcode is entered again and
        // Next pressed to confirm it.
        start.findViewById(R.id.tv_next).performClick();
        press(start, "1357");
        start.findViewById(R.id.tv_next).performClick();
        assertEquals("1357", CallRecordPrefs.getPassword(start));
        assertTrue(CallRecordPrefs.isPassEnabled(start));
        assertEquals("true", pref("isPassword"));
        assertEquals(2, swipe(start));

        // With overlay already granted, OK sets isLockSet and finishes with RESULT_OK, which home
        // answers by opening settings.
        page(start, 2, R.id.btnOk).performClick();
        assertEquals("true", pref("isLockSet"));
        assertTrue(start.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(start).getResultCode());
        shadowOf(home).receiveResult(toStart, Activity.RESULT_OK, null);
        assertEquals(SettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shortGestureIsNotSaved() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().visible().get();
        page(start, 0, R.id.btnCreate).performClick();
        idle();
        // Four moves are too short: the prompt stays on creation, no file is written and no cancel
        // row appears.
        draw(start, 4);
        idle();
        assertEquals("Create New Gesture", ((TextView) start.findViewById(R.id.txtCreateGetusre)).getText().toString());
        assertFalse(gestures().exists());
        assertFalse(start.findViewById(R.id.llCancleGesture).isShown());
    }

    @Test
    public void passcodeStepKeepsFourDigitsAndRejectsOtherConfirmation() {
        setPref("isGesture");
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().visible().get();
        page(start, 1, R.id.btnCreate).performClick();
        // A fifth digit is refused with a toast, leaving four dots filled.
        press(start, "12345");
        assertEquals("Passcode must be 4 digits", ShadowToast.getTextOfLatestToast());
        assertEquals(4, filledDots(start));
        delete(start);
        assertEquals(3, filledDots(start));
        press(start, "4");
        start.findViewById(R.id.tv_next).performClick();
        assertEquals("Confirm passcode", ((TextView) start.findViewById(R.id.tv_hint)).getText().toString());
        // 1243 differs from the 1234 entered before, so confirmation fails: the dots shake and
        // clear, and nothing is saved.
        press(start, "1243");
        start.findViewById(R.id.tv_next).performClick();
        assertTrue(shaken(start));
        assertEquals(0, filledDots(start));
        assertEquals(CallRecordPrefs.nullValue, CallRecordPrefs.getPassword(start));
        assertFalse(CallRecordPrefs.isPassEnabled(start));
        assertNull(pref("isPassword"));
        assertFalse(start.findViewById(R.id.viewPager).isShown());
    }

    @Test
    public void permissionStepAsksForOverlayAndItsGrantSetsTheLock() {
        setPref("isGesture");
        setPref("isPassword");
        // With overlay permission missing, OK opens the overlay settings screen for this package
        // and does not set the lock yet.
        ShadowSettings.setCanDrawOverlays(false);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().visible().get();
        page(start, 2, R.id.btnOk).performClick();
        Intent ask = shadowOf(start).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", ask.getAction());
        assertEquals("package:jsk.studio.signaturelock", ask.getDataString());
        assertNull(pref("isLockSet"));
        assertFalse(start.isFinishing());
        // Granting before the result arrives lets the result handler set both isPermission and
        // isLockSet.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(start).receiveResult(ask, Activity.RESULT_OK, null);
        assertEquals("true", pref("isPermission"));
        assertEquals("true", pref("isLockSet"));
    }

    @Test
    public void storageDenialAsksForWriteOnlyWhileTheSystemStillAsks() {
        String read = android.Manifest.permission.READ_EXTERNAL_STORAGE;
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(read);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.onRequestPermissionsResult(2, new String[0], new int[0]);
        // Denying storage while the system would show no rationale leads to no further request.
        answer(start, shadowOf(start).getNextStartedActivity(), PackageManager.PERMISSION_DENIED);
        assertNull(shadowOf(start).getNextStartedActivity());

        // With a rationale due, a fresh StartActivity follows a read denial with one request for
        // write storage, and denying that ends the requests.
        shadowOf(start.getPackageManager()).setShouldShowRequestPermissionRationale(read, true);
        start = Robolectric.buildActivity(StartActivity.class).setup().get();
        answer(start, shadowOf(start).getNextStartedActivity(), PackageManager.PERMISSION_DENIED);
        Intent ask = shadowOf(start).getNextStartedActivity();
        assertArrayEquals(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, ask.getStringArrayExtra(PERMISSION_NAMES));
        answer(start, ask, PackageManager.PERMISSION_DENIED);
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void reopenedSetupResumesAtFirstOpenStepAndBlocksSwiping() {
        // The swipe ends on the first step not yet done: page 0 with no flags set, and page 1 once
        // isGesture is set.
        assertEquals(0, swipe(Robolectric.buildActivity(StartActivity.class).setup().visible().get()));
        setPref("isGesture");
        assertEquals(1, swipe(Robolectric.buildActivity(StartActivity.class).setup().visible().get()));
        setPref("isPassword");
        setPref("isPermission");
        // With all three flags set, StartActivity finishes at once and opens settings.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertTrue(start.isFinishing());
        assertEquals(SettingActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }
}
