/*
 * Each key maps to one file in baseDir named by Uri.encode(key); clear() deletes the folder's
 * direct entries but keeps the folder.
 */
package com.telrirex.imgutil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * BitmapCache on PNG files under baseDir, one a key. The folder is made only when a bitmap is
 * stored.
 */
public class FileSystemPersistence implements BitmapCache {
	File baseDir;

	public FileSystemPersistence(String baseDir) {
		this.baseDir = new File(baseDir);
	}

	File getFile(String key) {
		return new File(baseDir, Uri.encode(key));
	}

	public boolean exists(String key) {
		return getFile(key).exists();
	}

	public void storeData(String key, Object data) {
		// The folder must exist before FileOutputStream opens the file.
		baseDir.mkdirs();
		try {
			FileOutputStream out = new FileOutputStream(getFile(key));
			((Bitmap) data).compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
		} catch (IOException e) {
			// A failed write is only logged and the caller is not told.
			Log.e("FileSystemPersistence", e.getMessage());
		}
	}

	public Bitmap loadData(String key) {
		return BitmapFactory.decodeFile(getFile(key).getPath());
	}

	public void invalidate(String key) {
		getFile(key).delete();
	}

	public void clear() {
		// listFiles gives null before the folder exists, for example before the first store.
		File[] files = baseDir.listFiles();
		if (files != null) {
			for (File file : files) {
				file.delete();
			}
		}
	}
}
