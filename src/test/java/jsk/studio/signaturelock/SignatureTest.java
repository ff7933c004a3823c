/*
 * Reaches MainActivity through LockActivity, which hands over straight away here because no
 * passcode is stored in these tests. It then draws on the gesture pad with LockSetupTest helpers.
 * Each test checks the title, the preview image, the gestures file and the result code the
 * activity finishes with. A signature is taken by drawing it once and confirming it with a second
 * drawing.
 */
package jsk.studio.signaturelock;

import android.app.Activity;
import android.content.Intent;
import android.gesture.GestureOverlayView;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static jsk.studio.signaturelock.LockSetupTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignatureTest {

    private static MainActivity openThroughLock() {
        Activity lock = Robolectric.buildActivity(LockActivity.class).setup().get();
        // The lock has to finish during setup alone, with no input. The intent it started is then
        // used to build MainActivity and make it visible.
        assertTrue(lock.isFinishing());
        Intent next = shadowOf(lock).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
    }

    private static String title(Activity main) {
        return ((TextView) main.findViewById(R.id.txtCreateGetusre)).getText().toString();
    }

    @Test
    public void signatureIsDrawnSavedAndConfirmed() {
        MainActivity main = openThroughLock();
        // The draw with 4 leaves no gestures file and the title unchanged, while the draw with 60
        // below is taken and moves the title to confirmation.
        draw(main, 4);
        idle();
        assertFalse(gestures().exists());
        assertEquals("Create New Signature", title(main));
        draw(main, 60);
        idle();
        assertEquals("Confirm Signature", title(main));
        assertNotNull(((ImageView) main.findViewById(R.id.ivGesture)).getDrawable());
        assertTrue(gestures().length() > 0);
        // The signature goes to the gestures() file, not to a "gestures" file in the external
        // storage root.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "gestures").exists());
        assertFalse(main.isFinishing());
        // A second matching stroke confirms the signature, and the activity finishes with
        // RESULT_OK.
        draw(main, 60);
        idle();
        assertTrue(main.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(main).getResultCode());
    }

    @Test
    public void cancelIconStartsOverClearButtonWipesThePadAndBackCancels() {
        MainActivity main = openThroughLock();
        draw(main, 60);
        idle();
        // The cancel icon deletes the saved file, puts the title back to creating and hides the
        // cancel row, so the next stroke counts as a first one again.
        main.findViewById(R.id.ivCancle).performClick();
        assertFalse(gestures().exists());
        assertEquals("Create New Signature", title(main));
        assertFalse(main.findViewById(R.id.llCancleGesture).isShown());
        draw(main, 60);
        idle();
        assertFalse(main.isFinishing());
        assertEquals("Confirm Signature", title(main));
        assertTrue(gestures().exists());

        draw(main, 60);
        // Clear wipes the stroke just drawn from the overlay without confirming it, so the
        // activity stays open.
        byText(main.getWindow().getDecorView(), "Clear").performClick();
        idle();
        assertNull(((GestureOverlayView) main.findViewById(R.id.gestureOverlayView)).getGesture());
        assertFalse(main.isFinishing());
        // Back with no confirmed signature finishes with RESULT_CANCELED.
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(main).getResultCode());
    }
}
