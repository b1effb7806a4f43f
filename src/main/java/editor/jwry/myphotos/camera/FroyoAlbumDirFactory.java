/*
 * Resolves album names to subfolders of the shared public Pictures directory on external storage,
 * without creating them.
 */
package editor.jwry.myphotos.camera;

import android.os.Environment;

import java.io.File;

public final class FroyoAlbumDirFactory extends AlbumStorageDirFactory {

	@Override
	public File getAlbumStorageDir(String albumName) {
		return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), albumName);
	}
}
