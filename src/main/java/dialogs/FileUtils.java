/*
 * Helpers for a media app's files: fixed storage paths, a letter-shift cipher for names, folder
 * creation under app and shared storage, renames that update the modification time, and copying a
 * content Uri to a path. The cipher pair is inverse: caesarDecrypt shifts by 26 minus the key,
 * which undoes caesarShift with the same key. Most methods report failure by returning null or
 * false, or by a log line, rather than by throwing.
 */
package dialogs;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.ixrovel.themelibrary.ThemeKt;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class FileUtils {

    /**
     * Each path is built once, when the class loads, from the external storage root at that
     * moment.
     */
    public static final  String whatsAppStatusPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses";
    public static final  String whatsAppMediaStatusPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
    public static final  String telegramVideoPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Telegram/Telegram Video";
    public static final  String telegramImagesPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Telegram/Telegram Images";

    public static String  caesarDecrypt(String word,int  shiftkey) {

        return caesarShift(word,26 - shiftkey);
    }

    public static String caesarShift(String word, int shiftkey){
        // Keeps the key positive so the modulo below stays in range, giving a value from 1 to 51:
        // a key of -3 becomes 23, and 17 becomes 43.
        shiftkey = shiftkey%26 +26;

        StringBuilder encoded =  new StringBuilder();

        for(char i : word.toCharArray()){
            // Only ASCII letters shift; digits, dots and other characters, accented letters
            // included, pass through unchanged. For example caesarDecrypt("d", 17) calls this with
            // key 9, which becomes 35 here, and 'd' (3) plus 35 mod 26 is 12, giving 'm'.
            if((i >= 'A' && i <= 'Z') || (i >= 'a' && i <= 'z')){
                if(Character.isUpperCase(i)){
                    encoded.append((char) ('A' + (i - 'A' + shiftkey) % 26 ));
                } else {
                    encoded.append((char) ('a' + (i - 'a' + shiftkey) % 26 ));
                }
            } else {
                encoded.append(i);}
        }

        return encoded.toString();
    }

    /**
     * Creates Neons under the app's external Pictures dir and then the named child, one level at a
     * time with mkdir. A failed mkdir is only logged and the File is still returned; null comes
     * back only when an exception is thrown.
     */
    public static File getNeonsSubdirectory(Context context, String name) {

        try {
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Neons");
            if (!file.exists()) {
                boolean mkdir = file.mkdir();
                if (!mkdir) {
                    Log.e("@STORAGE", "Directory not created");
                }
            }

            File dir = new File(file, name);
            if (!dir.exists()) {
                boolean mkdir = dir.mkdir();
                if (!mkdir) {
                    Log.e("@STORAGE", "Directory not created");
                }
            }

            return dir;
        } catch (Exception ignore) {

        }
        return null;
    }


    /**
     * Same two-level creation as getNeonsSubdirectory, under Sticker, but without the catch, so
     * exceptions reach the caller.
     */
    public static File getStickerSubdirectory(Context context, String name) {

        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Sticker");
        if (!file.exists()) {
            boolean mkdir = file.mkdir();
            if (!mkdir) {
                Log.e("@STORAGE", "Directory not created");
            }
        }

        File dir = new File(file, name);
        if (!dir.exists()) {
            boolean mkdir = dir.mkdir();
            if (!mkdir) {
                Log.e("@STORAGE", "Directory not created");
            }
        }

        return dir;
    }



    public static File toFile(String filePath){
        return new File(filePath);
    }

    public static String getFileName(String filePath)
    {
        try
        {
            // With no slash, lastIndexOf gives -1 and the whole string is returned; "/a/b.jpg"
            // gives "b.jpg". Only a null path reaches the catch, which names the file by the
            // current time.
            return filePath.substring(filePath.lastIndexOf("/") + 1);
        }
        catch (Exception e)
        {
           return "file"+System.currentTimeMillis();
        }
    }

    public static File getPrivatePhotosDir(Context context)
    {
        // The context is not used; the folder sits under the shared external storage root, and the
        // result of mkdirs is ignored.
        File file=new File(Environment.getExternalStorageDirectory()+File.separator+"PhotoGallery/.PrivateData"+File.separator+"Photos");
        if(!file.exists()) {
            file.mkdirs();
        }
        return file;
    }


    public static String getStorageRoot() {
        // Prefers this fixed primary-storage path when it exists, else falls back to the
        // platform's external storage directory.
        String storagePath = "/storage/emulated/0";
        if (new File(storagePath).exists()) {
            return storagePath;
        }
        return Environment.getExternalStorageDirectory() + "";
    }

    public static File getHiderImagesDir(Context context) {


        File file = new File(getStorageRoot()+"/Documents/Gallery Hiderx Files/Images");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static String getTrashDir(Context context) {
        try {
            // getExternalFilesDir can return null when storage is unavailable; the resulting
            // exception is swallowed and null is returned.
            File path = new File(context.getExternalFilesDir(null).toString() + "/Trash");
            if (!path.exists()) {
                path.mkdirs();
            }
            return path.getPath();

        } catch (Exception ignore) {

        }
        return null;
    }

    public static boolean renameAndRemoveFromMediaStore(Context context, String source, String dest) {

        // Media store removal and the timestamp update run only after a successful rename; their
        // failures are ignored and the result stays true.
        boolean renamed = renameTo2(source, dest);
        if (renamed) {
            try {
                File file=new File(dest);
                file.setLastModified(System.currentTimeMillis());
                // The old path is passed, since nothing remains at it after the rename.
                ThemeKt.deleteFromMediaStore(context, source);
            } catch (Exception ignore) {
            }
            return true;
        }
        return false;
    }

    public static boolean renameFile(String source, String dest) {
        boolean renamed = renameTo2(source, dest);
        if (renamed) {
            try {
                File file=new File(dest);
                file.setLastModified(System.currentTimeMillis());
            } catch (Exception ignore) {
            }
            return true;
        }
        return false;
    }


    /**
     * Returns the destination File only after the whole stream is copied; a null uri, a null
     * descriptor or any exception yields null.
     */
    public static File copyUriToFile(Context context, Uri uri, String dest) {
        if (uri == null)
            return null;
        ParcelFileDescriptor parcelFileDescriptor = null;
        FileInputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
            if (parcelFileDescriptor != null) {
                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                inputStream = new FileInputStream(fileDescriptor);
                fileOutputStream = new FileOutputStream(dest);
                // Copies in 4 KiB chunks until read signals end of stream with -1.
                byte[] mBuffer = new byte[1024 * 4];
                int read;
                while ((read = inputStream.read(mBuffer)) != -1) {
                    fileOutputStream.write(mBuffer, 0, read);
                }

                return new File(dest);
            }
        } catch (Exception ignore) {

        }finally {
            // All three handles are closed on every path, including after an exception.
            CommonUtils.closeQuietly(inputStream);
            CommonUtils.closeQuietly(fileOutputStream);
            CommonUtils.closeQuietly(parcelFileDescriptor);
        }
        return null;
    }

    public static boolean renameTo2(String source, String destination) {
        File file = toFile(source);
        // File.renameTo reports failure by returning false rather than throwing, which is what the
        // boolean results above pass on.
        return file.renameTo(new File(destination));
    }
}
