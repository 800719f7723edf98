/*
 * Holds a memory cache and a persistent cache behind one BitmapCache interface;
 * createDefaultMemoryCache builds a HashMap-backed cache for the first slot.
 */
package com.telrirex.imgutil;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the two image caches that the list adapters share: one in memory, one persistent.
 */
public class HttpImageManager {
	BitmapCache mCache;
	BitmapCache mPersistence;

	public HttpImageManager(BitmapCache cache, BitmapCache persistence) {
		mCache = cache;
		mPersistence = persistence;
	}

	public static BitmapCache createDefaultMemoryCache() {
		return new BitmapCache() {
			// Unbounded: a bitmap leaves only through invalidate or clear.
			final Map<String, Bitmap> bitmaps = new HashMap<String, Bitmap>();

			public boolean exists(String key) {
				return bitmaps.containsKey(key);
			}

			public void storeData(String key, Object data) {
				// Data that is not a Bitmap throws ClassCastException here.
				bitmaps.put(key, (Bitmap) data);
			}

			public Bitmap loadData(String key) {
				return bitmaps.get(key);
			}

			public void invalidate(String key) {
				bitmaps.remove(key);
			}

			public void clear() {
				bitmaps.clear();
			}
		};
	}
}
