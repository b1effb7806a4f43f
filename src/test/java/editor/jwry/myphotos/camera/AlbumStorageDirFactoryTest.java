/*
 * Both factories are used through the AlbumStorageDirFactory type with the same album name, so the
 * only difference checked is the parent folder. For the base factory it is a "dcim" folder under
 * the external storage root, and for the Froyo one the public Pictures folder.
 */
package editor.jwry.myphotos.camera;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Where each factory puts an album's folder. */
@RunWith(RobolectricTestRunner.class)
public class AlbumStorageDirFactoryTest {

    @Test
    public void baseUsesDcimAndFroyoUsesPublicPictures() {
        AlbumStorageDirFactory base = new BaseAlbumDirFactory();
        AlbumStorageDirFactory froyo = new FroyoAlbumDirFactory();
        assertEquals(new File(new File(Environment.getExternalStorageDirectory(), "dcim"), "Holidays"),
                base.getAlbumStorageDir("Holidays"));
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Holidays"),
                froyo.getAlbumStorageDir("Holidays"));
    }
}
