/*
 * Downloads a URL over HTTP into a fixed backups/backup.xml file under the app's external files
 * directory and returns a file Uri to it. downloadXML first removes any earlier copy, then streams
 * the response body through openDownloadFile and builds the result with getDownloadUri. Because
 * those hooks and getDownloadFile are protected, subclasses can change where and how the file is
 * written.
 */
package com.telrirex.futbolgoal.net;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an XML file to external storage and returns it as a Uri
 */
public class DownloadXML {

	public Uri downloadXML(Context ctxt, String url) throws Exception {
		File download = getDownloadFile(ctxt);
		if (download.exists()) {
			download.delete();
		}

		HttpURLConnection connection = (HttpURLConnection) new URL(url)
				.openConnection();

		connection.connect();

		int response = connection.getResponseCode();
		Log.e("RESPONSE CODE IS", "" + response);
		// Any other status writes nothing and fails, as the old file was deleted above.
		if (response == HttpURLConnection.HTTP_OK) {
			// The output file is opened only after a 200 response, so a failed request creates no
			// new file.
			InputStream in = connection.getInputStream();
			OutputStream out = openDownloadFile(ctxt, download);
			try {
				byte[] buf = new byte[4096];
				int len;
				// Copies in 4096-byte chunks until read reports end of stream.
				while ((len = in.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			} finally {
				out.close();
				in.close();
			}
		} else {
			throw new IOException("HTTP " + response);
		}
		return (getDownloadUri(ctxt, download));
	}

	protected File getDownloadFile(Context ctxt) {
		File downloads = new File(ctxt.getExternalFilesDir(null), "backups");

		if (!downloads.exists()) {
			downloads.mkdirs();
		}

		return (new File(downloads, "backup.xml"));
	}

	protected OutputStream openDownloadFile(Context ctxt, File download)
			throws FileNotFoundException {
		return (new FileOutputStream(download));
	}

	protected Uri getDownloadUri(Context ctxt, File download) {
		return (Uri.fromFile(download));
	}

	public int describeContents() {
		return (0);
	}
}
