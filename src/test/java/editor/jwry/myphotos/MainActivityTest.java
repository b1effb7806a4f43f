/*
 * Walks the whole start of the app. The manifest's launch intent must name MainActivity, and the
 * Gallery click must start a GET_CONTENT picker for images. A cancelled result must start nothing,
 * and an OK result carrying a Uri must start ResultActivity with that Uri as a string under
 * "imageUri".
 */
package editor.jwry.myphotos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jwry.myphotos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The start: the launcher opens MainActivity, whose Gallery pick opens the result screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherStartsMainActivityAndAPickedPhotoOpensTheResultScreen() {
        Context app = RuntimeEnvironment.getApplication();
        // Resolved from the manifest, so this fails if the launcher entry points anywhere else.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        activity.findViewById(R.id.btnGallery).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // Robolectric records started activities instead of running them; this takes the picker
        // request.
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        // Cancelled with no data: onActivityResult's checks must open nothing.
        shadow.receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadow.getNextStartedActivity());

        Uri photo = Uri.parse("content://media/external/images/media/7");
        // A made-up media Uri; it is never read, only forwarded as a string.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        Intent opened = shadow.getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(photo.toString(), opened.getStringExtra("imageUri"));
    }
}
