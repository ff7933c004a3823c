/*
 * Checks that the launcher intent resolves to SplashActivity and that the home screen built from
 * it shows its gallery and more-apps entries.
 */
package jsk.studio.signaturelock;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void launcherOpensHomeScreenWithGalleryAndMoreApps() throws Exception {
        // The package manager builds the launch intent from the manifest, so this checks the
        // manifest's launcher entry itself.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        Activity home = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        assertTrue(home.findViewById(R.id.llGallary).isShown());
        assertTrue(home.findViewById(R.id.ll_More).isShown());
    }
}
