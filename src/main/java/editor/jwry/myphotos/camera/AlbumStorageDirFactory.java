/*
 * Base for strategies that map an album name to a directory File.
 */
package editor.jwry.myphotos.camera;

import java.io.File;

abstract public class AlbumStorageDirFactory {
	public abstract File getAlbumStorageDir(String albumName);
}
