/*
 * Checks that each settings button opens its screen with the expected "action" extra. It also
 * checks how WallpaperGrid records a choice in the "time" preferences (imageFrom, position,
 * image_data) and in GlobalState. A tap on a grid item stores its position and closes the grid. A
 * gallery result stores the picked image as Base64 text and keeps the grid open. The
 * UnreadableMedia shadow, used only by the last test, makes the gallery image unreadable to check
 * that the earlier choice survives.
 */
package jsk.studio.signaturelock;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.FileNotFoundException;
import java.io.IOException;

import jsk.studio.TestServer;
import jsk.studio.global.GlobalState;

import static jsk.studio.signaturelock.LockSetupTest.setPref;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndWallpaperTest {

    private static SharedPreferences prefs() {
        // The grid writes its choice to this preferences file. Mode 0 is MODE_PRIVATE.
        return RuntimeEnvironment.getApplication().getSharedPreferences("time", 0);
    }

    private static Activity settings() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private static WallpaperGrid wallpapers() {
        Activity settings = settings();
        settings.findViewById(R.id.btnWallpaper).performClick();
        // The grid is built from the intent that the settings button sent. visible() lets the
        // window lay out, so the GridView has made its item views for the test to inspect.
        return Robolectric.buildActivity(WallpaperGrid.class, shadowOf(settings).getNextStartedActivity()).setup().visible().get();
    }

    @Test
    public void settingsEntriesOpenTheirScreens() throws Exception {
        // GlobalState.baseUrl points at a local TestServer while the splash screen starts. The
        // server is stopped once settings is reached.
        TestServer server = new TestServer();
        GlobalState.baseUrl = server.url();
        setPref("isLockSet");
        Activity home = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The llGallary tap on the splash screen is the route into settings, and the intent it
        // started is used to build SettingActivity.
        home.findViewById(R.id.llGallary).performClick();
        Activity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        server.stop();
        // Each row is a button id, the screen it must open and the "action" extra it must carry. A
        // null expects no extra, since getStringExtra returns null for one that is absent.
        Object[][] entries = {{R.id.btnSetPasscode, EditPassCodeActivity.class, "passcode_action_create_new"},
                {R.id.btnChangePasscode, EditPassCodeActivity.class, "passcode_action_change"},
                {R.id.btnRemovePasscode, EditPassCodeActivity.class, "passcode_action_destroy"},
                {R.id.btnChangeSignature, LockActivity.class, null},
                {R.id.btnWallpaper, WallpaperGrid.class, null}};
        for (Object[] entry : entries) {
            settings.findViewById((Integer) entry[0]).performClick();
            // Each click queues exactly one intent. Taking it off here keeps the next row from
            // reading an earlier button's intent.
            Intent opened = shadowOf(settings).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), opened.getComponent().getClassName());
            assertEquals(entry[2], opened.getStringExtra("action"));
        }
    }

    @Test
    public void wallpaperGridMarksSelectedAndSavesTappedOne() {
        // This is set before the grid is built, so the item at index 2 is the one that shows
        // llSelected.
        GlobalState.selectedWallpaper = 2;
        WallpaperGrid grid = wallpapers();
        GridView view = grid.findViewById(R.id.wallpapergridview);
        assertEquals(GlobalState.wallpapers.length, view.getChildCount());
        for (int i = 0; i < view.getChildCount(); i++) {
            View item = view.getChildAt(i);
            // getCreatedFromResId gives the resource a drawable was loaded from, which must match
            // the wallpaper array entry at the same index.
            assertEquals(GlobalState.wallpapers[i], shadowOf(((ImageView) item.findViewById(R.id.imgBack)).getDrawable()).getCreatedFromResId());
            assertEquals(i == 2, item.findViewById(R.id.llSelected).getVisibility() == View.VISIBLE);
        }
        // Tapping item 1 stores "wallpapergrid" and position 1, updates the global and closes the
        // grid.
        view.performItemClick(view.getChildAt(1), 1, 1);
        assertEquals("wallpapergrid", prefs().getString("imageFrom", null));
        assertEquals(1, prefs().getInt("position", -1));
        assertEquals(1, GlobalState.selectedWallpaper);
        assertTrue(grid.isFinishing());
    }

    @Test
    public void galleryPickIsSavedAsImageDataAndBackCloses() {
        WallpaperGrid grid = wallpapers();
        grid.findViewById(R.id.ivGallery).performClick();
        // The gallery button starts a chooser for a result. The GET_CONTENT request for images
        // sits inside it under EXTRA_INTENT.
        Intent chooser = shadowOf(grid).getNextStartedActivityForResult().intent;
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // A cancelled pick writes nothing, so imageFrom is still unset.
        shadowOf(grid).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        assertNull(prefs().getString("imageFrom", null));

        // Robolectric's MediaStore.Images.Media.getBitmap gives a stand-in bitmap for any Uri.
        shadowOf(grid).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        assertEquals("gallery", prefs().getString("imageFrom", null));
        // The image is kept as Base64 text. Decoding it to a non-empty byte array shows that real
        // image bytes were written.
        assertTrue(Base64.decode(prefs().getString("image_data", ""), Base64.DEFAULT).length > 0);
        // Unlike a grid tap, a gallery pick leaves the grid open, and the back icon is what closes
        // it.
        assertFalse(grid.isFinishing());

        grid.findViewById(R.id.ivBack).performClick();
        assertTrue(grid.isFinishing());
    }

    @Implements(MediaStore.Images.Media.class)
    public static class UnreadableMedia {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            throw new FileNotFoundException(uri.toString());
        }
    }

    @Test
    @Config(shadows = UnreadableMedia.class)
    public void unreadableGalleryPickKeepsTheEarlierWallpaper() {
        // An earlier grid choice is stored first. commit writes it before the grid reads anything.
        prefs().edit().putString("imageFrom", "wallpapergrid").commit();
        WallpaperGrid grid = wallpapers();
        grid.findViewById(R.id.ivGallery).performClick();
        Intent chooser = shadowOf(grid).getNextStartedActivityForResult().intent;
        shadowOf(grid).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/8")));
        // When the image cannot be read, the earlier choice stays, no image data is stored and no
        // toast is shown.
        assertEquals("wallpapergrid", prefs().getString("imageFrom", null));
        assertNull(prefs().getString("image_data", null));
        assertNull(ShadowToast.getLatestToast());
    }
}
