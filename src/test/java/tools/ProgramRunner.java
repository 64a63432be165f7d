package tools;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Starts the program under Robolectric as the device would: the Application from the manifest,
 * then its launcher activity, then follows steps, printing the foreground activity and its texts
 * after each step and writing a PNG of the screen to target/screens/.
 *
 * <pre>mvn -o -q test -Dtest=ProgramRunner -Dmedia=~/photos -Dgrant=1 -Dsteps="wait:7000;text:Photos;text:Holiday;item:list=0"</pre>
 *
 * Steps, separated by ';': wait:MS, click:ID_NAME (in the shown dialog, else the screen),
 * text:SHOWN_TEXT (clicks the view showing it), type:ID_NAME=TEXT, back, grant, deny,
 * item:LIST_ID=N and long:LIST_ID=N (tap or long-press the Nth shown child of the list in sight, from 0),
 * menu:ID_NAME (an item of the action bar, action mode or options menu),
 * confirm (the user accepts the system's media write/delete confirmation),
 * leave (the user leaves the program: its screens are closed; a later start(Intent) opens it again).
 * A screen started for a result hands its result back to its starter when it finishes; a service the
 * program starts runs.
 * Options: -Dmedia=DIR (each subfolder's photos and videos go onto the device as an album), -Dgrant=1
 * (media access already given), -Donline=1 (the device has internet), -Dintent=view:PATH|send:TEXT|sendfile:PATH (start by that intent; PATH on the
 * device's storage), -Dlist=1 (after the steps, print the files on the device's storage with their sizes).
 * The runner is the device: a new one has a media store (DeviceMediaStore), the public folders (Pictures,
 * Download ...) in its external storage root, and the native graphics' JNI constants loaded on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramRunner {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Map<Activity, Integer> requestCodes = new HashMap<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private Intent outside;
    private int shot;

    public ProgramRunner() {
        DeviceMediaStore.install();
        // As on a device, the public folders (Pictures, Download ...) lie in the external storage root.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // The native graphics' JNI constants load on the main thread: two image decodes loading them at once abort the JVM.
        try (FileInputStream none = new FileInputStream("/dev/null")) {
            BitmapFactory.decodeFileDescriptor(none.getFD());
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    @Test
    public void run() throws Exception {
        String media = System.getProperty("media", "");
        if (!media.isEmpty()) media(new File(media.replaceFirst("^~", System.getProperty("user.home"))));
        if (!System.getProperty("grant", "").isEmpty()) grantMediaAccess();
        if (!System.getProperty("online", "").isEmpty()) online();
        String intent = System.getProperty("intent", "");
        if (intent.isEmpty()) start();
        else start(intent(intent));
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            if (!step.trim().isEmpty()) {
                step(step.trim());
            }
        }
        if (!System.getProperty("list", "").isEmpty()) list(Environment.getExternalStorageDirectory());
    }

    /** Puts each subfolder of dir onto the device's storage as an album; the files by name get dates from the newest down. */
    public static void media(File dir) throws Exception {
        File[] albums = dir.listFiles(File::isDirectory);
        if (albums == null) throw new AssertionError("no folder " + dir);
        long time = System.currentTimeMillis() / 1000 * 1000;
        java.util.Arrays.sort(albums);
        for (File album : albums) {
            File[] files = album.listFiles(File::isFile);
            java.util.Arrays.sort(files);
            File to = new File(Environment.getExternalStorageDirectory(), album.getName());
            to.mkdirs();
            for (File f : files) {
                File copy = new File(to, f.getName());
                java.nio.file.Files.copy(f.toPath(), copy.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                copy.setLastModified(time -= 60_000);
            }
        }
    }

    /** The intent another app sends: view:PATH, send:TEXT or sendfile:PATH (PATH on the device's storage). */
    public static Intent intent(String spec) {
        String arg = spec.substring(spec.indexOf(':') + 1);
        if (spec.startsWith("send:")) return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, arg);
        File file = new File(Environment.getExternalStorageDirectory(), arg);
        if (!file.isFile()) throw new AssertionError("no file " + file);
        Uri uri = Uri.fromFile(file);
        String type = java.net.URLConnection.guessContentTypeFromName(file.getName());
        Uri collection = type != null && type.startsWith("video") ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(collection,
                new String[]{MediaStore.MediaColumns._ID}, MediaStore.MediaColumns.DATA + "=?", new String[]{file.getPath()}, null)) {
            if (c != null && c.moveToFirst()) uri = ContentUris.withAppendedId(collection, c.getLong(0));
        }
        if (spec.startsWith("view:")) return new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type);
        if (spec.startsWith("sendfile:")) return new Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, uri);
        throw new IllegalArgumentException("unknown intent " + spec);
    }

    private static void list(File dir) {
        File[] files = dir.listFiles();
        if (files == null) return;
        java.util.Arrays.sort(files);
        for (File f : files) {
            if (f.isDirectory()) list(f);
            else System.out.println("[list] " + f.getPath().substring(Environment.getExternalStorageDirectory().getPath().length()) + " " + f.length());
        }
    }

    /** Grants media access as Android 14's full grant does, with any further permissions given. */
    public static void grantMediaAccess(String... more) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (more.length > 0) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(more);
    }

    /** The device is online (its network has internet); a new one is offline. */
    public static void online() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Starts the program and waits out the splash: with media access granted, the home shows. */
    public Activity startHome() throws Exception {
        start();
        step("wait:7000");
        return current();
    }

    /** Launches the manifest's launcher activity and reports the first screen. */
    public Activity start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        launch(launch);
        report("start");
        return current();
    }

    /** Starts the program as the system does for an intent from outside (a share, a notification): the activity the manifest resolves it to. */
    public Activity start(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (intent.getComponent() == null) intent.setComponent(intent.resolveActivity(app.getPackageManager()));
        launch(intent);
        follow();
        report("start");
        return current();
    }

    /** The last intent the program sent out of itself (a chooser, another app's screen), or null. */
    public Intent outside() {
        return outside;
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) throws Exception {
        if (stack.isEmpty()) freshProcess();
        Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        idle(0);
    }

    /** A new process holds no FileProvider roots; its static cache would keep an earlier test's storage dirs. */
    private static void freshProcess() throws Exception {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // The view-model factory kept by the library from an earlier test's application goes too.
        java.lang.reflect.Field kept = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        kept.setAccessible(true);
        kept.set(null, null);
        // Nor an action mode an earlier test's photo list left open (a static of the list).
        com.ixrovel.photosgallery.photo.PhotoListFragment.actionMode = null;
        // Nor the shop's databases an earlier test's application built (a new process opens its own).
        for (String name : new String[] {"INSTANCE", "INSTANCE_FOR_INSTALLED"}) {
            java.lang.reflect.Field db = com.ixrovel.shop.database.ShopDataBase.class.getDeclaredField(name);
            db.setAccessible(true);
            db.set(null, null);
        }
        // Nor remote config answers an earlier test's process cached (force update).
        java.lang.reflect.Field answers = com.ixrovel.themelibrary.RemotConfigUtils.class.getDeclaredField("hashMap");
        answers.setAccessible(true);
        ((Map<?, ?>) answers.get(null)).clear();
        // Nor the story assets' folder of an earlier test's storage (a static of the downloader).
        com.ixrovel.story.downloads.FileDownloader.Companion.setBasePath(null);
        // Nor the template stores an earlier test's application opened.
        java.lang.reflect.Field stores = com.ixrovel.story.data.StoryMakerDatabase.class.getDeclaredField("instances");
        stores.setAccessible(true);
        ((Map<?, ?>) stores.get(null)).clear();
    }

    /** Follows one step, then moves to the activity it started (or back from a finished one). */
    public void step(String step) throws Exception {
        Activity activity = current();
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        if (step.equals("leave")) {
            while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
            idle(0);
            return;
        } else if (step.startsWith("wait:")) {
            idle(Long.parseLong(arg));
        } else if (step.startsWith("click:")) {
            View v = root().findViewById(id(arg));
            if (v == null) v = activity.findViewById(id(arg));
            if (v == null) throw new AssertionError("no view with id " + arg);
            v.performClick();
        } else if (step.startsWith("text:")) {
            View v = findText(root(), arg);
            if (v == null) throw new AssertionError("no view shows " + arg);
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            v.performClick();
        } else if (step.startsWith("item:") || step.startsWith("long:")) {
            String[] kv = arg.split("=", 2);
            View list = shown(root(), id(kv[0]));
            if (list == null) list = activity.findViewById(id(kv[0]));
            if (!(list instanceof ViewGroup)) throw new AssertionError("no list with id " + kv[0]);
            int n = Integer.parseInt(kv[1]);
            View child = ((ViewGroup) list).getChildAt(n);
            if (child == null) throw new AssertionError(kv[0] + " shows " + ((ViewGroup) list).getChildCount() + " items, not item " + n);
            boolean tap = step.startsWith("item:");
            if (list instanceof AdapterView) {
                AdapterView<?> items = (AdapterView<?>) list;
                int pos = items.getFirstVisiblePosition() + n;
                if (tap) items.performItemClick(child, pos, items.getItemIdAtPosition(pos));
                else if (items.getOnItemLongClickListener() != null) items.getOnItemLongClickListener().onItemLongClick(items, child, pos, items.getItemIdAtPosition(pos));
            } else {
                View v = handler(child, tap) != null ? handler(child, tap) : child;
                if (tap) v.performClick();
                else v.performLongClick();
            }
        } else if (step.startsWith("type:")) {
            String[] kv = arg.split("=", 2);
            ((TextView) activity.findViewById(id(kv[0]))).setText(kv[1]);
        } else if (step.equals("confirm")) {
            ShadowActivity.IntentSenderRequest req = shadowOf(activity).getLastIntentSenderRequest();
            if (req == null) throw new AssertionError("no confirmation was asked for");
            DeviceMediaStore.accept();
            shadowOf(activity).callOnActivityResult(req.requestCode, Activity.RESULT_OK, null);
        } else if (step.startsWith("menu:")) {
            if (!clickMenu(activity.getWindow().getDecorView(), id(arg)) && !shadowOf(activity).clickMenuItem(id(arg))) {
                throw new AssertionError("no menu item " + arg);
            }
        } else if (step.equals("back")) {
            activity.onBackPressed();
        } else if (step.equals("grant") || step.equals("deny")) {
            ShadowActivity.PermissionsRequest req = shadowOf(activity).getLastRequestedPermission();
            if (req == null) throw new AssertionError("no permission was asked for");
            int[] results = new int[req.requestedPermissions.length];
            for (int i = 0; i < results.length; i++) {
                results[i] = step.equals("grant") ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            }
            if (step.equals("grant")) shadowOf(activity.getApplication()).grantPermissions(req.requestedPermissions);
            activity.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, results);
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
        idle(0);
        follow();
        report(step);
    }

    @SuppressWarnings("unchecked")
    private void follow() throws Exception {
        // As on a device, a service the program starts runs: created once, then handed each start.
        for (Intent s; (s = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (s.getComponent() == null) continue;
            ServiceController<? extends Service> service = services.get(s.getComponent().getClassName());
            if (service == null) {
                service = Robolectric.buildService((Class<? extends Service>) Class.forName(s.getComponent().getClassName()), s).create();
                services.put(s.getComponent().getClassName(), service);
            }
            service.withIntent(s).startCommand(0, services.size());
            idle(0);
        }
        for (int i = 0; i < 10; i++) {
            Activity activity = current();
            Intent next = shadowOf(activity).peekNextStartedActivity() != null
                    ? shadowOf(activity).getNextStartedActivity()
                    : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Integer code = null;
                for (ShadowActivity.IntentForResult r; (r = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
                    if (r.intent.filterEquals(next)) code = r.requestCode;
                }
                launch(next);
                if (code != null) requestCodes.put(current(), code);
            } else if (next != null) {
                outside = next;
            } else if (activity.isFinishing() && stack.size() > 1) {
                stack.pop().pause().stop().destroy();
                Integer code = requestCodes.remove(activity);
                if (code != null) {
                    shadowOf(stack.peek().get()).callOnActivityResult(code, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                }
                stack.peek().resume();
                idle(0);
            } else {
                return;
            }
        }
    }

    private void idle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(ms, 100)));
            Thread.sleep(ms > 0 ? 20 : 0);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int id(String name) {
        Activity a = current();
        int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
        if (id == 0) throw new AssertionError("no id named " + name);
        return id;
    }

    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        return current().getWindow().getDecorView();
    }

    /** Taps a menu item of a shown action bar or action mode (its menu holds the overflow too). */
    private static boolean clickMenu(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof ActionMenuView && ((ActionMenuView) v).getMenu().findItem(id) != null) {
            ((ActionMenuView) v).getMenu().performIdentifierAction(id, 0);
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (clickMenu(((ViewGroup) v).getChildAt(i), id)) return true;
            }
        }
        return false;
    }

    /** The first view with that id that is in sight (a pager's page out of sight doesn't count). */
    private static View shown(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == id && v.getGlobalVisibleRect(new android.graphics.Rect())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shown(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view of a list item that takes the tap (or long press): the item, else its first shown descendant that does. */
    private static View handler(View v, boolean tap) {
        if (tap ? v.isClickable() : v.isLongClickable()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = ((ViewGroup) v).getChildAt(i);
                View found = c.getVisibility() == View.VISIBLE ? handler(c, tap) : null;
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts the screen shows, in view order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(root(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    private void report(String step) throws Exception {
        Activity activity = current();
        View decor = root();
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d-%s.png", shot++, activity.getClass().getSimpleName()));
        if (decor.getWidth() > 0 && decor.getHeight() > 0) {
            Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bmp));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        System.out.println("[" + step + "] " + activity.getClass().getName() + " " + texts() + " -> " + png);
    }
}
