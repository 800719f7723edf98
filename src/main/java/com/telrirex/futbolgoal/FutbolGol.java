/*
 * Android application object that builds process-wide shared objects once, before any activity
 * starts: a fresh DataSource instance and a single HttpImageManager, which ListVideoActivity gets
 * by casting getApplication().
 */
package com.telrirex.futbolgoal;

import android.app.Application;

import com.telrirex.futbolgoal.models.DataSource;
import com.telrirex.imgutil.FileSystemPersistence;
import com.telrirex.imgutil.HttpImageManager;

public class FutbolGol extends Application {
	public static final String BASEDIR = "/sdcard/futbolgolimages";
	
	private HttpImageManager mHttpImageManager;

	public HttpImageManager getHttpImageManager() {
		return mHttpImageManager;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		
		DataSource.sharedInsance = new DataSource();
		
		// Create image cache
		mHttpImageManager = new HttpImageManager(HttpImageManager.createDefaultMemoryCache(),
				new FileSystemPersistence(BASEDIR));
	}
}
