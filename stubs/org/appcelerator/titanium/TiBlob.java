/*
 * Stand-in for Titanium's TiBlob: an image, held as a file or as a bitmap.
 */
package org.appcelerator.titanium;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.appcelerator.titanium.io.TiFile;

public class TiBlob {
	private final TiFile file;
	private Bitmap image;

	private TiBlob(TiFile file, Bitmap image) {
		this.file = file;
		this.image = image;
	}

	public static TiBlob blobFromFile(TiFile file) {
		return new TiBlob(file, null);
	}

	public static TiBlob blobFromImage(Bitmap image) {
		return new TiBlob(null, image);
	}

	/** The image, or null when the file holds none. A file is decoded once. */
	public Bitmap getImage() {
		if (image == null && file != null) {
			image = BitmapFactory.decodeFile(file.getFile().getAbsolutePath());
		}
		return image;
	}

	public int getWidth() {
		Bitmap bitmap = getImage();
		return bitmap == null ? 0 : bitmap.getWidth();
	}

	public int getHeight() {
		Bitmap bitmap = getImage();
		return bitmap == null ? 0 : bitmap.getHeight();
	}
}
