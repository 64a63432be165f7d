/*
 * Drives the program from its home screen through the template list into the story maker, against
 * the local StoryServer. It checks asset downloads, the photo card and its gestures, filters and
 * sliders, stickers, text, emoji, backgrounds, deletion, saving, sharing, drafts and a cancelled
 * download. The static helpers carry the shared path: openTemplates reaches the template list,
 * tapFirstItem waits for a shown list and taps its first item, and openMaker adds a wait for
 * StoryMakerActivity. fillCard puts the first device photo into the maker's card. tapFirstItem is
 * also called from RewardedUnlockTest. Each network test starts the server on the fixed port and
 * stops it in finally.
 */
package com.ixrovel.story;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.widget.EditText;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import com.dorrelin.imageeditor.sticker.CategoryFragment;
import com.dorrelin.imageeditor.sticker.StickerFragment;
import android.widget.SeekBar;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.robolectric.annotation.GraphicsMode;
import sticker.DrawableSticker;
import sticker.Sticker;
import sticker.StickerView;
import sticker.TextSticker;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrovel.story.downloads.FileDownloader;
import com.ixrovel.story.maker.StoryMakerActivity;
import com.ixrovel.story.ui.CardContainer;
import com.ixrovel.story.ui.StoryHomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import storyserver.StoryServer;
import tools.DeviceMediaStore;
import tools.ProgramRunner;

/**
 * From the program's start: Create -> templates -> a template; its assets download from the story
 * asset host (the local StoryServer), the story maker shows it, a photo goes into its card and Save
 * writes a PNG.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplateAssetDownloadTest {

    /** The first shown view of class type under v (depth first), or null. */
    static <T extends View> T find(View v, Class<T> type) {
        // A view that is not VISIBLE ends the search for its whole subtree. The check comes before
        // the type test, so even a matching view is skipped while it is hidden.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Children are tried in index order and the first hit wins. For nested lists, the
                // outer one is returned.
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the first item of the first shown list of the screen once it has one. */
    static void tapFirstItem(ProgramRunner program, View root) throws Exception {
        RecyclerView list = null;
        // Polls up to 100 times with 100 ms waits. The search repeats each round because the list
        // may appear or be replaced while its data loads.
        for (int i = 0; i < 100 && (list == null || list.getChildCount() == 0); i++) {
            program.step("wait:100");
            list = find(root, RecyclerView.class);
        }
        // If no list with children shows up in time, list or its first child is null and this line
        // throws, which fails the test.
        list.getChildAt(0).performClick();
    }

    /** From the program's start: Create -> templates -> the first template, which opens in the story maker. */
    static void openMaker(ProgramRunner program) throws Exception {
        openTemplates(program);
        // Only the activity's content view is searched, so lists inside dialogs or other windows
        // are not reached.
        tapFirstItem(program, program.current().findViewById(android.R.id.content));
        // Waits in at most 100 steps of 100 ms for the maker to become current. The assertion then
        // requires that exact class.
        for (int i = 0; i < 100 && !(program.current() instanceof StoryMakerActivity); i++) program.step("wait:100");
        assertEquals(StoryMakerActivity.class, program.current().getClass());
    }

    static void openTemplates(ProgramRunner program) throws Exception {
        program.startHome();
        program.step("text:Create");
        program.step("wait:1000");
        program.step("click:templateLayout");
        program.step("wait:3000");
    }

    static void tap(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart in event time. They go straight to v, so
        // x and y are in v's own coordinates.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Touches v with the given fingers (0 and 1) on a line through its middle, turned by degrees and shifted right. */
    static void fingers(View v, int action, double degrees, float shift, int... which) {
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[which.length];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[which.length];
        for (int i = 0; i < which.length; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = which[i];
            ids[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            at[i] = new MotionEvent.PointerCoords();
            // Finger 0 sits a quarter of the width before the centre along the line, and finger 1
            // a quarter after it. For a 400 px wide view, r is -100 or 100.
            float r = (which[i] == 0 ? -1 : 1) * v.getWidth() / 4f;
            // At 0 degrees both fingers lie on the horizontal through the centre. At 90 degrees
            // the cosine is 0, so both x values are the centre plus shift and the fingers stand
            // one above the other. shift moves only x.
            at[i].x = v.getWidth() / 2f + r * (float) Math.cos(Math.toRadians(degrees)) + shift;
            at[i].y = v.getHeight() / 2f + r * (float) Math.sin(Math.toRadians(degrees));
        }
        long t = SystemClock.uptimeMillis();
        // One MotionEvent carries every listed pointer in the order given. Pointer ids come from
        // which, not from array positions, and the action passed in decides whether the event is a
        // down, a move or a pointer change.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, which.length, ids, at, 0, 0, 1f, 1f, 0, 0, android.view.InputDevice.SOURCE_TOUCHSCREEN, 0));
    }

    @Test
    public void templateDownloadsOpensInTheMakerTakesAPhotoAndSaves() throws Exception {
        ProgramRunner.grantMediaAccess();
        ProgramRunner.online();
        // A 300 by 200 photo is placed in DCIM/Camera before the program starts. The sheet offers
        // it, and the card must end up holding it.
        File photo = DeviceMediaStore.photo(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera"), "beach.jpg", 300, 200);
        HttpServer server = StoryServer.start(StoryServer.DEFAULT_PORT, new File("stubs/storyserver/data"));
        try {
            ProgramRunner program = new ProgramRunner();
            openMaker(program);
            // The template's assets are now on the device.
            assertTrue(new File(FileDownloader.Companion.resolveLocalPath(RuntimeEnvironment.getApplication(), "/story/101/bg.png")).isFile());

            // Tapping the template's empty photo card offers the device's photos; the tapped one fills the card.
            program.step("wait:1000");
            // The sheet's album list names the device's albums.
            tap(find(program.current().findViewById(android.R.id.content), CardContainer.class), 5, 5);
            program.step("wait:1000");
            program.step("text:Albums");
            program.step("wait:500");
            // The assertion message is the full list of shown texts, so a failure reports what the
            // sheet did contain.
            assertTrue(program.texts().toString(), program.texts().containsAll(Arrays.asList("Recent", "Camera")));
            program.step("text:Photos");
            // This sheet is dismissed so that fillCard opens a fresh one and can read it as the
            // latest dialog.
            ShadowDialog.getLatestDialog().dismiss();
            CardContainer card = fillCard(program);
            // The card reports the device path of the photo that was picked.
            assertEquals(photo.getPath(), card.getPath());
            // Two fingers turned a quarter turn on the photo turn it a quarter turn; lifting the
            // first and dragging the other 30 px to the right moves it 30 px to the right.
            View image = card.getMImageCard();
            // The starting rotation and translation are kept, so the checks measure change rather
            // than absolute pose.
            float turned = image.getRotation(), x = image.getTranslationX(), y = image.getTranslationY();
            // Pointer index 1, shifted into the action's index bits, makes the pointer down refer
            // to the second pointer.
            int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
            fingers(card, MotionEvent.ACTION_DOWN, 0, 0, 0);
            // Finger 1 joins at 0 degrees. The line through both fingers then turns in 10 degree
            // steps up to 90 while staying centred, which is a turn with no drag.
            for (int a = 0; a <= 90; a += 10) fingers(card, a == 0 ? MotionEvent.ACTION_POINTER_DOWN | second : MotionEvent.ACTION_MOVE, a, 0, 0, 1);
            // With no index bits, the pointer up refers to index 0, which is finger 0. The event
            // still lists both pointers.
            fingers(card, MotionEvent.ACTION_POINTER_UP, 90, 0, 0, 1);
            // Only finger 1 is left. At 90 degrees its x is the centre, and shift 30 moves it from
            // there 30 px to the right.
            fingers(card, MotionEvent.ACTION_MOVE, 90, 30, 1);
            fingers(card, MotionEvent.ACTION_UP, 90, 30, 1);
            // A tolerance of 1 allows for rounding in the rotation and translation arithmetic.
            assertEquals(turned + 90f, image.getRotation(), 1f);
            assertEquals(x + 30f, image.getTranslationX(), 1f);
            assertEquals(y, image.getTranslationY(), 1f);

            // Save renders the story into a PNG and opens the done screen with it.
            program.step("click:m_save");
            // Rendering and writing the PNG can take time, so the test waits up to 100 steps of
            // 100 ms for the done screen.
            for (int i = 0; i < 100 && !(program.current() instanceof StoryDoneActivity); i++) program.step("wait:100");
            assertEquals(StoryDoneActivity.class, program.current().getClass());
            // The done screen receives the saved file's location in its path extra.
            File saved = new File(program.current().getIntent().getStringExtra("path"));
            assertTrue(saved.getName().endsWith(".png"));
            assertTrue(BitmapFactory.decodeFile(saved.getPath()).getWidth() > 0);
            // The done screen shows the story over most of its height, with its Home and Share words.
            View content = program.current().findViewById(android.R.id.content);
            // m_show_image is resolved by name at run time. The image must be taller than half of
            // the content view.
            assertTrue(program.current().findViewById(id(program.current(), "m_show_image")).getHeight() > content.getHeight() / 2);
            assertTrue(program.texts().containsAll(java.util.Arrays.asList("Home", "Share")));
        } finally {
            server.stop(0);
        }
    }

    /** Taps the maker's empty photo card and the first photo of the sheet it offers; returns the card. */
    private static CardContainer fillCard(ProgramRunner program) throws Exception {
        // The card is the first visible CardContainer under the activity's content view.
        CardContainer card = find(program.current().findViewById(android.R.id.content), CardContainer.class);
        // A tap near the top-left corner of the empty card opens the photo sheet.
        tap(card, 5, 5);
        program.step("wait:1000");
        // The sheet is a dialog, so its lists live in the dialog window's decor view, not under
        // the activity's content.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView photos = find(sheet, RecyclerView.class);
        // Waits up to 50 steps of 100 ms for thumbnails to be bound.
        for (int i = 0; i < 50 && photos.getChildCount() == 0; i++) program.step("wait:100");
        View thumb = photos.getChildAt(0);
        while (!thumb.hasOnClickListeners()) thumb = ((ViewGroup) thumb).getChildAt(0);
        thumb.performClick();
        program.step("wait:1000");
        return card;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void makerFilterAdjustSliderAndPanelSticker() throws Exception {
        ProgramRunner.grantMediaAccess();
        ProgramRunner.online();
        DeviceMediaStore.photo(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera"), "beach.jpg", 300, 200);
        HttpServer server = StoryServer.start(StoryServer.DEFAULT_PORT, new File("stubs/storyserver/data"));
        try {
            ProgramRunner program = new ProgramRunner();
            openMaker(program);
            program.step("wait:1000");
            AppCompatActivity maker = (AppCompatActivity) program.current();
            CardContainer card = fillCard(program);

            // Tapping the filled card shows its item sheet; its swap button opens the filters and sliders.
            tap(card, card.getWidth() / 2f, card.getHeight() / 2f);
            program.step("wait:500");
            program.step("click:mSwap");
            program.step("wait:500");
            // Item 1 of the filter list is tapped, so the wait is for at least two bound items.
            RecyclerView filters = find(maker.findViewById(id(maker, "m_filter_container")), RecyclerView.class);
            for (int i = 0; i < 50 && filters.getChildCount() < 2; i++) program.step("wait:100");
            // The method's native graphics mode makes draw produce real pixels, so sameAs can tell
            // this baseline apart from the filtered rendering.
            Bitmap before = render(card);
            filters.getChildAt(1).performClick();
            program.step("wait:500");
            assertNotNull(card.getMImageCard().getFilter());
            Bitmap filtered = render(card);
            assertFalse(before.sameAs(filtered));

            // Adjust: the brightness slider, let go, brightens the card's photo.
            program.step("click:m_adjust");
            SeekBar brightness = maker.findViewById(id(maker, "brightnessSeekBar"));
            // setProgress on its own does not lift a finger. The test calls the listener's
            // stop-tracking callback itself, as a release would.
            brightness.setProgress(80);
            shadowOf(brightness).getOnSeekBarChangeListener().onStopTrackingTouch(brightness);
            program.step("wait:300");
            // The brightness change shows up as a colour filter on the card's image and must
            // change the rendering again.
            assertNotNull(card.getMImageCard().getColorFilter());
            assertFalse(filtered.sameAs(render(card)));

            // Sticker: the sticker panel's sticker page puts the tapped sticker on the story.
            StickerView stickers = maker.findViewById(id(maker, "sticker_view"));
            // The count is taken before the panel opens, so the check requires exactly one new
            // sticker, at index count.
            int count = stickers.getStickerCount();
            program.step("click:m_sticker_btn");
            program.step("wait:500");
            Fragment panel = maker.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof StickerFragment).findFirst().get();
            // Picks item 2 of the panel's rvHorizontal list, which is the sticker page here.
            program.step("item:rvHorizontal=2");
            program.step("wait:500");
            // The page is a child fragment of the panel, found by its type.
            Fragment page = panel.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof CategoryFragment).findFirst().get();
            RecyclerView grid = find(page.getView(), RecyclerView.class);
            grid.getChildAt(0).performClick();
            program.step("wait:500");
            assertEquals(count + 1, stickers.getStickerCount());
            assertTrue(stickers.getStickers().get(count) instanceof DrawableSticker);
        } finally {
            server.stop(0);
        }
    }

    /**
     * Looks up a view id by resource name in the activity's package. getIdentifier returns 0 when
     * no such id exists.
     */
    private static int id(Activity a, String name) {
        return a.getResources().getIdentifier(name, "id", a.getPackageName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void makerTextEmojiBackgroundDeleteThenSaveAndShare() throws Exception {
        ProgramRunner.grantMediaAccess();
        ProgramRunner.online();
        HttpServer server = StoryServer.start(StoryServer.DEFAULT_PORT, new File("stubs/storyserver/data"));
        try {
            ProgramRunner program = new ProgramRunner();
            openMaker(program);
            program.step("wait:1500");
            AppCompatActivity maker = (AppCompatActivity) program.current();
            View content = maker.findViewById(android.R.id.content);
            StickerView stickers = content.findViewById(maker.getResources().getIdentifier("sticker_view", "id", maker.getPackageName()));
            View story = content.findViewById(maker.getResources().getIdentifier("m_decode_frame", "id", maker.getPackageName()));

            // Text: the typed text goes onto the story.
            program.step("click:m_text_btn");
            // The text dialog is the latest dialog, and its first visible EditText takes the typed
            // text.
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            find(dialog, EditText.class).setText("Happy day");
            program.step("text:OK");
            program.step("wait:500");
            assertTrue(stickers.getStickers().stream().anyMatch(st -> st instanceof TextSticker && "Happy day".equals(((TextSticker) st).getText())));

            // Emoji: the sticker panel's emoji page puts the tapped emoji on the story.
            program.step("click:m_sticker_btn");
            program.step("wait:500");
            Fragment panel = maker.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof StickerFragment).findFirst().get();
            RecyclerView tabs = panel.getView().findViewById(maker.getResources().getIdentifier("rvHorizontal", "id", maker.getPackageName()));
            // Tab 1 of rvHorizontal opens the emoji page, while the sticker test picks item 2 for
            // stickers.
            tabs.getChildAt(1).performClick();
            program.step("wait:500");
            Fragment emojis = panel.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof StickerFragment.EmojiFragment).findFirst().get();
            ((RecyclerView) emojis.getView()).getChildAt(0).performClick();
            program.step("wait:500");
            // Finds the text sticker whose text equals the panel's first EMOJI entry, which is the
            // one just tapped.
            Sticker emoji = stickers.getStickers().stream().filter(st -> st instanceof TextSticker && StickerFragment.Companion.getEMOJI().get(0).equals(((TextSticker) st).getText())).findFirst().get();

            // Background: a picked colour shows through the template's open middle.
            int x = story.getWidth() * 14 / 100, y = story.getHeight() * 66 / 100;
            // The background is sampled before the colour is picked, so a change there shows that
            // the colour came through.
            int before = render(story).getPixel(x, y);
            program.step("click:m_bg_btn");
            program.step("wait:500");
            RecyclerView colours = find(content.findViewById(maker.getResources().getIdentifier("m_bg_container", "id", maker.getPackageName())), RecyclerView.class);
            colours.getChildAt(1).performClick();
            program.step("wait:500");
            int after = render(story).getPixel(x, y);
            assertNotEquals(before, after);

            // Delete: the added emoji goes with its delete handle; the text stays.
            float[] corners = emoji.getMappedBoundPoints();
            tap(stickers, corners[0], corners[1]);
            program.step("wait:300");
            assertFalse(stickers.getStickers().contains(emoji));
            assertTrue(stickers.getStickers().stream().anyMatch(st -> st instanceof TextSticker && "Happy day".equals(((TextSticker) st).getText())));

            // Save renders the story into a PNG, shown by the done screen and carried by its share.
            program.step("click:m_save");
            for (int i = 0; i < 100 && !(program.current() instanceof StoryDoneActivity); i++) program.step("wait:100");
            assertEquals(StoryDoneActivity.class, program.current().getClass());
            File saved = new File(program.current().getIntent().getStringExtra("path"));
            Bitmap png = BitmapFactory.decodeFile(saved.getPath());
            // The PNG keeps the story view's width, and the sampled point keeps the colour seen
            // after the background change.
            assertEquals(story.getWidth(), png.getWidth());
            assertEquals(after, png.getPixel(x, y));
            program.step("click:m_share_other");
            // outside returns the intent the program sent out of itself. Its EXTRA_INTENT holds
            // the inner ACTION_SEND, the way a chooser wraps it.
            Intent send = program.outside().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
            // The shared uri must stream exactly as many bytes as the saved file holds.
            try (InputStream in = program.current().getContentResolver().openInputStream(stream)) {
                assertEquals(saved.length(), in.readAllBytes().length);
            }
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void leftStoryIsADraftInProjectsThatOpensAndDeletes() throws Exception {
        ProgramRunner.grantMediaAccess();
        ProgramRunner.online();
        HttpServer server = StoryServer.start(StoryServer.DEFAULT_PORT, new File("stubs/storyserver/data"));
        try {
            ProgramRunner program = new ProgramRunner();
            openMaker(program);
            program.step("wait:1500");
            // An edit, then leaving the maker, keeps the story as a draft.
            program.step("click:m_text_btn");
            find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class).setText("Draft");
            program.step("text:OK");
            program.step("wait:500"); // the text panel opens
            program.step("back"); // closes the text panel
            program.step("back");
            program.step("wait:1000");
            // Leaving the maker after an edit stores exactly one screen.
            assertEquals(1, ScreenDataBase.Companion.load().getScreens().size());

            // Nothing in the program opens the stories home, so its intent does; its projects tab lists the draft.
            program.start(new Intent(RuntimeEnvironment.getApplication(), StoryHomeActivity.class));
            program.step("click:m_project");
            Activity home = program.current();
            RecyclerView drafts = home.findViewById(id(home, "m_project_recycler_view"));
            for (int i = 0; i < 50 && drafts.getChildCount() == 0; i++) program.step("wait:100");
            // The projects list shows that one draft and nothing else.
            assertEquals(1, drafts.getChildCount());

            // Tapping it opens the maker with the draft's text.
            program.step("item:m_project_recycler_view=0");
            program.step("wait:1500");
            assertEquals(StoryMakerActivity.class, program.current().getClass());
            StickerView stickers = program.current().findViewById(id(program.current(), "sticker_view"));
            java.util.function.Predicate<Sticker> draft = st -> st instanceof TextSticker && "Draft".equals(((TextSticker) st).getText());
            // The draft's text is restored after the maker opens, so the test polls for it up to
            // 50 times.
            for (int i = 0; i < 50 && stickers.getStickers().stream().noneMatch(draft); i++) program.step("wait:100");
            assertTrue(stickers.getStickers().stream().anyMatch(draft));
            // Back closes an open panel first, then leaves the maker.
            for (int i = 0; i < 3 && program.current() != home; i++) program.step("back");
            program.step("wait:1000");

            // Its sheet marks it; closing the sheet unmarks it.
            assertEquals(home, program.current());
            // select_button on the first row opens the draft's sheet and marks the row.
            drafts.getChildAt(0).findViewById(id(home, "select_button")).performClick();
            program.step("wait:100");
            assertEquals(View.VISIBLE, drafts.getChildAt(0).findViewById(id(home, "selected_indicator")).getVisibility());
            // m_home_2 closes the sheet, which must hide the row's mark again.
            program.step("click:m_home_2");
            program.step("wait:100");
            assertEquals(View.GONE, drafts.getChildAt(0).findViewById(id(home, "selected_indicator")).getVisibility());
            // Its sheet's delete takes it off the list and out of the stored drafts.
            drafts.getChildAt(0).findViewById(id(home, "select_button")).performClick();
            program.step("click:m_delete");
            program.step("wait:1000");
            // Both the shown list and the stored drafts must now be empty.
            assertEquals(0, drafts.getChildCount());
            assertEquals(0, ScreenDataBase.Companion.load().getScreens().size());
        } finally {
            server.stop(0);
        }
    }

    /** A template's locked text, which sits on the maker's lock layer, stays in the draft kept on leaving. */
    @Test
    public void leftStoryKeepsTheTemplatesLockedText() throws Exception {
        ProgramRunner.grantMediaAccess();
        ProgramRunner.online();
        // The stub data, with the text of the Quotes template locked.
        java.nio.file.Path stub = new File("stubs/storyserver/data").toPath(), data = Files.createTempDirectory("storydata");
        try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(stub)) {
            for (java.nio.file.Path p : (Iterable<java.nio.file.Path>) files::iterator) {
                // Files.walk lists each directory before its contents, so every directory is
                // copied before its files. The root is skipped because the temporary directory
                // already exists.
                if (!p.equals(stub)) Files.copy(p, data.resolve(stub.relativize(p)));
            }
        }
        java.nio.file.Path quotes = data.resolve("category_101.json");
        // replaceFirst turns only the first isLock false into true. The match needs that exact
        // spacing, and without it the file stays as it was.
        Files.writeString(quotes, Files.readString(quotes).replaceFirst("\"isLock\": false", "\"isLock\": true"));
        HttpServer server = StoryServer.start(StoryServer.DEFAULT_PORT, data.toFile());
        try {
            ProgramRunner program = new ProgramRunner();
            openMaker(program);
            program.step("wait:1500");
            program.step("click:m_text_btn");
            find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class).setText("Draft");
            program.step("text:OK");
            program.step("wait:500");
            program.step("back");
            program.step("back");
            program.step("wait:1000");
            List<String> texts = new java.util.ArrayList<>();
            // Collects the texts of the first stored screen's first data entry. Both the typed
            // Draft and the template's Quotes text must be among them.
            ScreenDataBase.Companion.load().getScreens().get(0).getData().get(0).getTextItemsList().forEach(t -> texts.add(t.getText()));
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Draft", "Quotes")));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void templateStickerSitsWhereItsJsonPutsIt() throws Exception {
        ProgramRunner.grantMediaAccess();
        ProgramRunner.online();
        HttpServer server = StoryServer.start(StoryServer.DEFAULT_PORT, new File("stubs/storyserver/data"));
        try {
            ProgramRunner program = new ProgramRunner();
            openMaker(program);
            program.step("wait:1500");
            AppCompatActivity maker = (AppCompatActivity) program.current();
            StickerView stickers = maker.findViewById(maker.getResources().getIdentifier("sticker_view", "id", maker.getPackageName()));
            // The template's JSON gives places and sizes in percent of the story: its sticker at
            // offsetX 75, offsetY 5, width 15 (a small preview of it comes first, then the full one).
            Sticker sticker = stickers.getStickers().stream().filter(st -> st instanceof DrawableSticker)
                    .max(java.util.Comparator.comparingInt(Sticker::getWidth)).get();
            // Corners are in sticker-view coordinates: index 0 and 1 are the top-left x and y, and
            // index 2 is the top-right x. For a 1000 px wide view, the sticker starts near 750 and
            // is about 150 wide.
            float[] corners = sticker.getMappedBoundPoints();
            assertEquals(stickers.getWidth() * 0.75f, corners[0], 1f);
            assertEquals(stickers.getHeight() * 0.05f, corners[1], 1f);
            assertEquals(stickers.getWidth() * 0.15f, corners[2] - corners[0], 1f);
            // Its text at offsetX 10, offsetY 70.
            corners = stickers.getStickers().stream().filter(st -> st instanceof TextSticker).findFirst().get().getMappedBoundPoints();
            // For a 1000 by 1600 view, the text's top-left corner is near 100, 1120.
            assertEquals(stickers.getWidth() * 0.10f, corners[0], 1f);
            assertEquals(stickers.getHeight() * 0.70f, corners[1], 1f);
        } finally {
            server.stop(0);
        }
    }

    static Bitmap render(View v) {
        // Draws v at its current size into a new ARGB_8888 bitmap. A view with zero width or
        // height makes createBitmap throw.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    @Test
    public void cancellingTheDownloadStopsItAndTheMakerStaysShut() throws Exception {
        ProgramRunner.grantMediaAccess();
        ProgramRunner.online();
        HttpServer server = StoryServer.start(StoryServer.DEFAULT_PORT, new File("stubs/storyserver/data"));
        // The latch holds every asset request until it is released. It is counted down after the
        // cancel and again in finally, so no handler waits out its ten seconds.
        CountDownLatch release = new CountDownLatch(1);
        // Server threads add to this list while the test thread reads it, so it is a thread-safe
        // list.
        List<String> asked = new CopyOnWriteArrayList<>();
        try {
            ProgramRunner program = new ProgramRunner();
            openTemplates(program);
            Activity templates = program.current();
            // The asset host from now on holds each image until the test lets it go.
            server.stop(0);
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), StoryServer.DEFAULT_PORT), 0);
            // Only /assets/ is served. Each request is recorded before it blocks, so the test can
            // see that a download has begun.
            server.createContext("/assets/", ex -> {
                asked.add(ex.getRequestURI().getPath());
                try {
                    // Waits at most ten seconds and then answers anyway.
                    release.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                // The body is the stub file at the request's path.
                byte[] body = Files.readAllBytes(new File("stubs/storyserver/data" + ex.getRequestURI().getPath()).toPath());
                ex.sendResponseHeaders(200, body.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(body);
                }
            });
            server.start();
            tapFirstItem(program, templates.findViewById(android.R.id.content));
            // Waits until the first asset request reaches the server, so the cancel lands while a
            // download is in flight.
            for (int i = 0; i < 100 && asked.isEmpty(); i++) program.step("wait:100");
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress.isShowing());
            // Back on the progress dialog is the cancel.
            progress.onBackPressed();
            // The held request is let go only after the cancel, so its answer arrives for a
            // download that has already been cancelled.
            release.countDown();
            program.step("wait:3000");
            assertFalse(progress.isShowing());
            assertEquals(templates, program.current());
            // Only the image asked for before the cancel was fetched.
            assertEquals(1, asked.size());
            // sticker.png, another of the template's assets, must not have been written.
            assertFalse(new File(FileDownloader.Companion.resolveLocalPath(RuntimeEnvironment.getApplication(), "/story/101/sticker.png")).exists());
        } finally {
            release.countDown();
            server.stop(0);
        }
    }

    /** Back on a done screen opened from a notification starts the program's splash. */
    @Test
    public void backOnADoneScreenFromANotificationOpensTheSplash() throws Exception {
        ProgramRunner.grantMediaAccess();
        ProgramRunner program = new ProgramRunner();
        // The intent carries FROM_NOTIFICATION true and a path to a file the test never creates.
        program.start(new Intent(RuntimeEnvironment.getApplication(), StoryDoneActivity.class)
                .putExtra("path", "story.png").putExtra("FROM_NOTIFICATION", true));
        program.step("back");
        // Back must leave the done screen for exactly the PhotoSplash activity.
        assertEquals(rocks.photosgallery.appbase.PhotoSplash.class, program.current().getClass());
    }
}
