package com.telrirex.imgutil;

import android.graphics.Bitmap;

/**
 * Interface of a bitmap cache. An implementation decides how and where the
 * image data is saved.
 */
public interface BitmapCache {

	/**
	 * @return true if data exists in cache
	 */
	public boolean exists(String data);

	/**
	 * Save data to cache.
	 */
	public void storeData(String key, Object data);

	/**
	 * Retrieve data from cache.
	 */
	public Bitmap loadData(String key);

	/**
	 * Remove data from cache
	 */
	public void invalidate(String key);

	/** clears cache */
	public void clear();
}
