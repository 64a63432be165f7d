package tools;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The device's media store under Robolectric (which has none): the "media" provider, answering
 * from the files in external storage. Before each call it scans the storage, so a file written or
 * deleted by a test or by the program is seen as on a device after a media scan. Queries run as
 * SQL on one table, so selections, sort orders and LIMIT clauses work as the platform's do.
 */
public class DeviceMediaStore extends ContentProvider {
    private SQLiteDatabase db;

    /** Registers the provider; call before the program starts. */
    public static void install() {
        Robolectric.setupContentProvider(DeviceMediaStore.class, "media");
    }

    /** Writes a small JPEG of the given size, as a camera would leave one. */
    public static File photo(File dir, String name, int width, int height) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.rgb(name.length() * 40 % 255, 120, 200));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Override
    public boolean onCreate() {
        installed = this;
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE, _display_name TEXT,"
                + " title TEXT, bucket_id INTEGER, bucket_display_name TEXT, relative_path TEXT, datetaken INTEGER,"
                + " date_modified INTEGER, date_added INTEGER, mime_type TEXT, media_type INTEGER, orientation INTEGER,"
                + " _size INTEGER, width INTEGER, height INTEGER, resolution TEXT, duration INTEGER, bookmark INTEGER, volume_name TEXT,"
                + " is_pending INTEGER DEFAULT 0, is_trashed INTEGER DEFAULT 0, is_favorite INTEGER DEFAULT 0, parent INTEGER)");
        return true;
    }

    private static String mime(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".webp")) return "image/webp";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".3gp")) return "video/3gpp";
        if (n.endsWith(".mkv")) return "video/x-matroska";
        return null;
    }

    private void scan(File dir, Set<String> seen) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) {
                scan(f, seen);
                continue;
            }
            String mime = mime(f.getName());
            if (mime == null) continue;
            seen.add(f.getPath());
            ContentValues v = new ContentValues();
            File parent = f.getParentFile();
            v.put("_data", f.getPath());
            v.put("_display_name", f.getName());
            v.put("title", f.getName().replaceFirst("\\.[^.]*$", ""));
            v.put("bucket_id", parent.getPath().toLowerCase(Locale.ROOT).hashCode());
            v.put("bucket_display_name", parent.getName());
            String root = Environment.getExternalStorageDirectory().getPath();
            v.put("relative_path", parent.getPath().startsWith(root) ? parent.getPath().substring(root.length()).replaceFirst("^/", "") + "/" : "");
            v.put("datetaken", f.lastModified());
            v.put("date_modified", f.lastModified() / 1000);
            v.put("date_added", f.lastModified() / 1000);
            v.put("mime_type", mime);
            v.put("media_type", mime.startsWith("image") ? 1 : 3);
            v.put("orientation", 0);
            v.put("_size", f.length());
            v.put("duration", mime.startsWith("video") ? 1000 : 0);
            v.put("volume_name", "external_primary");
            if (mime.startsWith("image")) {
                BitmapFactory.Options o = new BitmapFactory.Options();
                o.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(f.getPath(), o);
                v.put("width", o.outWidth);
                v.put("height", o.outHeight);
                v.put("resolution", o.outWidth + "\u00d7" + o.outHeight);
            }
            if (db.update("files", v, "_data=?", new String[]{f.getPath()}) == 0) db.insert("files", null, v);
        }
    }

    private void scan() {
        Set<String> seen = new HashSet<>();
        scan(Environment.getExternalStorageDirectory(), seen);
        try (Cursor c = db.query("files", new String[]{"_data"}, null, null, null, null, null)) {
            while (c.moveToNext()) {
                if (!seen.contains(c.getString(0))) db.delete("files", "_data=?", new String[]{c.getString(0)});
            }
        }
    }

    /** The rows a uri names: images, video or all files, or one row by its id. */
    private static String where(Uri uri, String selection) {
        String path = uri.getPath() == null ? "" : uri.getPath();
        String type = path.contains("/images/") ? "media_type=1" : path.contains("/video/") ? "media_type=3" : "1";
        String last = uri.getLastPathSegment();
        if (last != null && last.matches("\\d+")) type += " AND _id=" + last;
        return selection == null || selection.isEmpty() ? type : type + " AND (" + selection + ")";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        scan();
        String limit = null;
        if (sort != null && sort.toUpperCase(Locale.ROOT).contains(" LIMIT ")) {
            int at = sort.toUpperCase(Locale.ROOT).indexOf(" LIMIT ");
            limit = sort.substring(at + 7).trim();
            sort = sort.substring(0, at);
        }
        return db.query("files", projection, where(uri, selection), args, null, null, sort, limit);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        scan();
        int n = 0;
        try (Cursor c = db.query("files", new String[]{"_data"}, where(uri, selection), args, null, null, null)) {
            while (c.moveToNext()) {
                if (new File(c.getString(0)).delete()) n++;
            }
        }
        scan();
        return n;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String path = values.getAsString("_data");
        if (path == null) {
            String rel = values.getAsString("relative_path");
            File dir = new File(Environment.getExternalStorageDirectory(), rel == null ? "Pictures" : rel);
            dir.mkdirs();
            // As the platform does, a name without its type's extension gets one (MediaStore.Images.Media.insertImage gives none).
            String name = values.getAsString("_display_name"), type = values.getAsString("mime_type");
            // As the platform does, a row given no name or type is named by the time, typed as its collection's default.
            if (name == null) name = String.valueOf(System.currentTimeMillis());
            if (type == null && uri.getPath().contains("/images/")) type = "image/jpeg";
            if (mime(name) == null && type != null) name += "." + type.substring(type.indexOf('/') + 1);
            path = new File(dir, name).getPath();
            try {
                new File(path).createNewFile();
            } catch (IOException e) {
                return null;
            }
        }
        scan();
        try (Cursor c = db.query("files", new String[]{"_id"}, "_data=?", new String[]{path}, null, null, null)) {
            return c.moveToFirst() ? ContentUris.withAppendedId(uri, c.getLong(0)) : null;
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        scan();
        return 0;
    }

    private static DeviceMediaStore installed;
    private ArrayList<Uri> pendingDelete;

    /** A write, delete or trash request answers with the system's confirmation screen (ProgramRunner's "confirm" step). */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!method.startsWith("create_")) return null;
        pendingDelete = null;
        ClipData uris = extras.getParcelable("clip_data");
        if (method.equals("create_delete_request") && uris != null) {
            pendingDelete = new ArrayList<>();
            for (int i = 0; i < uris.getItemCount(); i++) pendingDelete.add(uris.getItemAt(i).getUri());
        }
        Bundle out = new Bundle();
        out.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent(method), PendingIntent.FLAG_IMMUTABLE));
        return out;
    }

    /** The user accepted the last request: a delete request's files are deleted, as the system does. */
    public static void accept() {
        if (installed == null || installed.pendingDelete == null) return;
        for (Uri uri : installed.pendingDelete) installed.delete(uri, null, null);
        installed.pendingDelete = null;
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor c = query(uri, new String[]{"mime_type"}, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor c = query(uri, new String[]{"_data"}, null, null, null)) {
            if (!c.moveToFirst()) throw new FileNotFoundException(uri.toString());
            return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }
}
