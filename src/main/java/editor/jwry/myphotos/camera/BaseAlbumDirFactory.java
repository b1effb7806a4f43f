/*
 * Resolves album names to folders under "dcim" at the root of external storage.
 */
package editor.jwry.myphotos.camera;

import android.os.Environment;

import java.io.File;

public final class BaseAlbumDirFactory extends AlbumStorageDirFactory {

	// Standard storage location for digital camera files
	private static final String CAMERA_DIR = "/dcim/";

	public File getAlbumStorageDir(String albumName) {

		// For example, "MyAlbum" gives <external root>/dcim/MyAlbum. The folder is not created
		// here.
		return new File(Environment.getExternalStorageDirectory()
				+ CAMERA_DIR + albumName);
	}
}
