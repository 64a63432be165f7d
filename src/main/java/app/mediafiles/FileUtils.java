/*
 * Static file helpers for hiding and restoring gallery media. They shift the letters of file
 * names, create the private Photos and Videos folders under external storage, move files by
 * renaming them and then stamping the current time, and copy a content Uri to a path.
 * moveVideoAndUpdateMedia calls renameAndTouch, then scans the new path and drops the old
 * MediaStore row. renameAndTouch in turn calls renameFile.
 */
package app.mediafiles;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.ixrovel.themelibrary.MediaScanner;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class FileUtils {

	/**
	 * Undoes rotateLetters for the same shift by going the rest of the way round the alphabet. A
	 * shift of 17 becomes 9, so 't' goes back to 'c'.
	 */
	public static String reverseRotateLetters(String s, int shift) {
		return rotateLetters(s, 26-shift);
	}

	// Shifts every ASCII letter by the given amount within its own case; other characters are kept.
	public static String rotateLetters(String s, int shift) {
		// Makes the shift positive so the later modulo never sees a negative sum. A shift of 17
		// gives 43, and -30 gives -4 + 26 = 22. With 17, "photo.jpg" becomes "gyfkf.agx", because
		// the dot is kept.
		shift = (shift % 26) + 26;
		StringBuilder result = new StringBuilder();
		for (int ch : s.toCharArray()) {
			if ((ch >= 'A' && ch <= 'Z') || (ch >= 'a' && ch <= 'z')) {
				if (Character.isUpperCase((char)ch)) {
					ch -= 'A';
					ch = (ch + shift) % 26;
					result.append((char)(ch + 'A'));
				} else {
					ch -= 'a';
					ch = (ch + shift) % 26;
					result.append((char)(ch + 'a'));
				}
			} else {
				result.append((char)ch);
			}
		}
		return result.toString();
	}
	
	public static File toFile(String path) {
		return new File(path);
	}

	public static File getPhotosPrivateDir(Context context) {
		// The folder sits under the external storage root. mkdirs also creates any missing parent
		// folders.
		File hidden = new File(Environment.getExternalStorageDirectory()+File.separator+"PhotoGallery/.PrivateData"+File.separator+"Photos");
		if (!hidden.exists()) {
			hidden.mkdirs();
		}
		return hidden;
	}

	public static File getVideosPrivateDir(Context context) {
		File hidden = new File(Environment.getExternalStorageDirectory()+File.separator+"PhotoGallery/.PrivateData"+File.separator+"Videos");
		if (!hidden.exists()) {
			hidden.mkdirs();
		}
		return hidden;
	}

	public static boolean moveVideoAndUpdateMedia(Context context, String oldPath, String newPath) {
		try {
			Uri contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
			// If the extension is in the accepted image list, the old row is removed from the
			// Images collection instead of Video.
			if (!TextUtils.isEmpty(oldPath) && PhotoGalleryExtensionFunctionKt.getImageacceptedExtensions()
					.contains(PhotoGalleryExtensionFunctionKt.getExtension(oldPath))) {
				contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
			}
			boolean wasFileMoved = renameAndTouch(oldPath,newPath);
			if (wasFileMoved) {
				MediaScanner mediaScanner = new MediaScanner(context);
				mediaScanner.scan(newPath);
				// The old row is dropped only after a successful rename and a scan of the new
				// path. Any exception makes the method return false.
				PhotoGalleryExtensionFunctionKt.deleteFromMediaStore(context,oldPath, contentUri);
				return true;
			}
		} catch (Exception ignored) {}
		return false;
	}

	public static boolean renameAndTouch(String oldPath, String newPath) {
		boolean wasFileMoved = renameFile(oldPath,newPath);
		if (wasFileMoved) {
			try {
				File file = new File(newPath);
				// A failure to set the timestamp does not change the returned result.
				file.setLastModified(System.currentTimeMillis());
			} catch (Exception ignored) {}
		}
		return wasFileMoved;
	}
	
	public static File copyUriToFile(Context context, Uri uri, String fileName) {

		if (uri == null) {
			return null;
		}

		FileInputStream fis = null;
		FileOutputStream fos = null;
		ParcelFileDescriptor pfd = null;

		try {
			// Returns null if the Uri is null, if the resolver gives no descriptor, or if any step
			// throws. Otherwise it copies 4 KB chunks until read returns -1.
			pfd = context.getContentResolver().openFileDescriptor(uri, "r");

			if (pfd != null) {
				FileDescriptor fileDescriptor = pfd.getFileDescriptor();

				fis = new FileInputStream(fileDescriptor);
				fos = new FileOutputStream(fileName);

				byte[] buffer = new byte[4096];
				int len;

				while ((len = fis.read(buffer)) != -1) {
					fos.write(buffer, 0, len);
				}

				return new File(fileName);
			}
		} catch (Exception ignored) {

		} finally {
			CommonUtils.closeQuietly(fis);
			CommonUtils.closeQuietly(fos);
			CommonUtils.closeQuietly(pfd);
		}

		return null;
	}


	public static boolean renameFile(String oldFilePath, String newFilePath) {
		// File.renameTo returns false on failure. Callers use that result to choose a copy
		// fallback.
		return(toFile(oldFilePath).renameTo(new File(newFilePath)));
	}

}
