/*
 * Runs the lock screen and the passcode editor under Robolectric and checks what each key sequence
 * leaves behind: the started screen, the filled dots, the hint label, toasts and the passcode
 * stored through CallRecordPrefs. The keypad, dot, shake and delete helpers come from
 * LockSetupTest, while the helpers here store a passcode, read it back, read the hint and submit
 * input. The lock screen reacts as soon as four digits are in. The editor judges its input only
 * when next is tapped, so editor tests go through enter while lock tests only press.
 */
package jsk.studio.signaturelock;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import jsk.studio.global.CallRecordPrefs;

import static jsk.studio.signaturelock.LockSetupTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PasscodeTest {
    @Before
    public void setUp() {
        // MainActivity.unlocked is static, so it is reset before every test so that no test starts
        // with an unlock left by an earlier one.
        MainActivity.unlocked = false;
    }

    /**
     * Stores both the passcode and the enabled flag, which is the state the lock, change and
     * remove tests start from.
     */
    private static void savePasscode(String passcode) {
        CallRecordPrefs.savePassword(RuntimeEnvironment.getApplication(), passcode);
        CallRecordPrefs.setPassEnabled(RuntimeEnvironment.getApplication(), true);
    }

    private static String saved() {
        return CallRecordPrefs.getPassword(RuntimeEnvironment.getApplication());
    }

    private static String hint(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_hint)).getText().toString();
    }

    private static void startsMain(Activity activity) {
        // The lock must close itself and hand over to MainActivity. getNextStartedActivity removes
        // the intent it returns, so a second call would not see it again.
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Builds the editor straight from an intent carrying the same "action" extra the settings
     * buttons send, which skips going through SettingActivity. setup() takes it through create,
     * start and resume.
     */
    private static EditPassCodeActivity edit(String action) {
        return Robolectric.buildActivity(EditPassCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditPassCodeActivity.class).putExtra("action", action)).setup().get();
    }

    private static void enter(Activity activity, String keys) {
        press(activity, keys);
        // The editor only checks what was typed when next is tapped, so each enter is one complete
        // submission.
        activity.findViewById(R.id.tv_next).performClick();
    }

    @Test
    public void rightPasscodeOpensSignature() {
        savePasscode("2580");
        Activity lock = Robolectric.buildActivity(LockActivity.class).setup().get();
        // Next is never tapped here: four matching digits on the lock screen are enough to unlock.
        press(lock, "2580");
        startsMain(lock);
    }

    @Test
    public void wrongPasscodeShakesAndClearEmpties() {
        savePasscode("2580");
        Activity lock = Robolectric.buildActivity(LockActivity.class).setup().get();
        // A wrong four-digit entry shakes the pad and empties the dots, and the lock stays open
        // for another try.
        press(lock, "1111");
        assertTrue(shaken(lock));
        assertEquals(0, filledDots(lock));
        assertFalse(lock.isFinishing());
        press(lock, "25");
        assertEquals(2, filledDots(lock));
        // Delete takes off one digit, so two dots become one. Clear then empties the rest.
        delete(lock);
        assertEquals(1, filledDots(lock));
        lock.findViewById(R.id.tv_clear).performClick();
        assertEquals(0, filledDots(lock));
        press(lock, "2580");
        startsMain(lock);

        // A second, fresh lock: cancel closes it without starting any screen.
        Activity other = Robolectric.buildActivity(LockActivity.class).setup().get();
        other.findViewById(R.id.tv_cancel).performClick();
        assertTrue(other.isFinishing());
        assertNull(shadowOf(other).getNextStartedActivity());
    }

    @Test
    public void settingsCreatePasscode() {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.btnSetPasscode).performClick();
        // The editor is built from the intent that the settings button actually started, so it
        // gets whatever action extra settings puts on it.
        EditPassCodeActivity edit = Robolectric.buildActivity(EditPassCodeActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // The first entry is the new passcode and the second is its confirmation. Only after both
        // does it get saved and switched on.
        enter(edit, "1234");
        enter(edit, "1234");
        assertEquals("1234", saved());
        assertTrue(CallRecordPrefs.isPassEnabled(edit));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void createNeedsFourDigitsAndAMatchingConfirmation() {
        EditPassCodeActivity edit = edit("passcode_action_create_new");
        // Two digits are too short. A toast explains this and the hint still asks for a passcode.
        enter(edit, "12");
        assertEquals("Passcode must be 4 digits", ShadowToast.getTextOfLatestToast());
        assertEquals("Enter a passcode", hint(edit));
        // Delete leaves "1", then "2" and "34" build "1234", which is accepted as the first entry.
        // The confirmation "4321" does not match, so the pad shakes and clears, and nothing gets
        // stored.
        delete(edit);
        assertEquals(1, filledDots(edit));
        press(edit, "2");
        enter(edit, "34");
        enter(edit, "4321");
        assertTrue(shaken(edit));
        assertEquals(0, filledDots(edit));
        // nullValue is what getPassword reports while no passcode is saved.
        assertEquals(CallRecordPrefs.nullValue, saved());
        assertFalse(CallRecordPrefs.isPassEnabled(edit));
        assertFalse(edit.isFinishing());
    }

    @Test
    public void changeAsksForOldPasscodeFirst() {
        savePasscode("1234");
        EditPassCodeActivity edit = edit("passcode_action_change");
        assertEquals("Enter old passcode", hint(edit));
        // A wrong old passcode keeps the editor on the same step, with the same hint and the dots
        // emptied.
        enter(edit, "9999");
        assertEquals("Enter old passcode", hint(edit));
        assertEquals(0, filledDots(edit));
        enter(edit, "1234");
        assertEquals("Enter a passcode", hint(edit));
        enter(edit, "5678");
        enter(edit, "5678");
        assertEquals("5678", saved());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void removeClearsAndDisablesPasscode() {
        savePasscode("1234");
        EditPassCodeActivity edit = edit("passcode_action_destroy");
        // Removing takes a single entry of the current passcode, with no confirmation step.
        enter(edit, "1234");
        assertEquals(CallRecordPrefs.nullValue, saved());
        assertFalse(CallRecordPrefs.isPassEnabled(edit));
        assertTrue(edit.isFinishing());
    }
}
