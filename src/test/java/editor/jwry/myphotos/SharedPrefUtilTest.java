/*
 * Checks that SharedPrefUtil stores values in the private preferences file named "SharedPref", and
 * that a missing key reads as an empty string rather than null.
 */
package editor.jwry.myphotos;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A stored string reads back through any instance; a key never stored reads as "". */
@RunWith(RobolectricTestRunner.class)
public class SharedPrefUtilTest {

    @Test
    public void putThenGetStringReadsBackAndAnUnknownKeyIsEmpty() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPrefUtil.getInstance(context).put("album", "Holidays");
        assertEquals("Holidays", SharedPrefUtil.getInstance(context).getString("album"));
        // Reading the file directly, with a null default, proves the value was written under that
        // file name and not only held in memory.
        assertEquals("Holidays", context.getSharedPreferences("SharedPref", Context.MODE_PRIVATE).getString("album", null));
        assertEquals("", SharedPrefUtil.getInstance(context).getString("never stored"));
    }
}
