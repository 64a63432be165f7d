package com.ixrovel.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import aiserver.AiServer;
import android.app.Activity;
import android.os.Environment;
import androidx.recyclerview.widget.RecyclerView;
import com.ixrovel.api.Api;
import com.ixrovel.api.R;
import com.ixrovel.story.AllTemplatesTest;
import com.ixrovel.ui.CropActivity;
import com.ixrovel.ui.HomeActivity;
import com.ixrovel.ui.ResultActivity;
import com.ixrovel.ui.selectimg.PhotoSelectActivity;
import com.ixrovel.ui.simplecropview.BitmapHolder;
import java.io.File;
import tools.DeviceMediaStore;
import tools.ProgramRunner;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.cutout.editor.DrawViewController;
import com.github.gabrielbb.cutout.DrawView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Image to image from the program's start (pick, crop, generate), and the mask drawing of generative fill on its own view. */
@RunWith(RobolectricTestRunner.class)
public class CropAndMaskTest {
    private static Bitmap filled(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    /** Opens the AI home from the Photos tab's banner, with media access and a network. */
    static ProgramRunner openAiHome() throws Exception {
        ProgramRunner.grantMediaAccess();
        AllTemplatesTest.online();
        ProgramRunner program = new ProgramRunner();
        program.startHome();
        program.step("text:Photos");
        program.step("wait:1000");
        program.step("click:m_banner_of_ai");
        return program;
    }

    /** In the photo picker, taps the first photo and hands the pick back to the AI home. */
    static void pickPhoto(ProgramRunner program, Activity home) throws Exception {
        program.step("wait:500");
        Activity picker = program.current();
        assertEquals(PhotoSelectActivity.class, picker.getClass());
        RecyclerView photos = picker.findViewById(R.id.m_rv_photos);
        for (int i = 0; i < 50 && photos.getChildCount() == 0; i++) program.step("wait:100");
        photos.getChildAt(0).performClick();
        program.step("wait:200");
        program.step("wait:500");
    }

    /** Image to image from the program's start: pick a photo, crop it, type a prompt, generate. */
    @Test
    public void imageToImagePicksCropsAndGenerates() throws Exception {
        AiServer server = new AiServer(8089, new File("stubs/aiserver/data")).start();
        try {
            DeviceMediaStore.photo(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera"), "dog.jpg", 300, 200);
            ProgramRunner program = openAiHome();
            Activity home = program.current();
            assertEquals(HomeActivity.class, home.getClass());
            program.step("click:img_to_img");
            program.step("click:gallery_view");
            pickPhoto(program, home);

            Activity crop = program.current();
            assertEquals(CropActivity.class, crop.getClass());
            program.step("wait:1000");
            program.step("click:next");
            program.step("wait:500");
            program.step("wait:1000");
            assertEquals(1f, (float) BitmapHolder.Companion.getBitmap().getWidth() / BitmapHolder.Companion.getBitmap().getHeight(), 0.01f);

            program.step("type:positive_prompt=a dog in space");
            program.step("click:btnMoreGenerate");
            assertEquals(ResultActivity.class, program.current().getClass());
            ResultActivity result = (ResultActivity) program.current();
            for (int i = 0; i < 100 && result.getImageList().isEmpty(); i++) program.step("wait:100");
            assertTrue(result.getImageList().get(0).startsWith(Api.DEFAULT_BASE_URL + "out/"));
            // The cropped photo went up and the request names it.
            assertTrue(server.received("/img2img").get("init_image").startsWith(Api.DEFAULT_BASE_URL + "uploads/"));
        } finally {
            server.stop();
        }
    }

    private static void stroke(View v, float y) {
        long t = SystemClock.uptimeMillis();
        v.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        v.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 90, y, 0));
        v.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 90, y, 0));
    }

    @Test
    @Config(application = android.app.Application.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theEraserClearsTheMaskAndTheBrushPaintsThePhotoBack() {
        DrawView view = new DrawView(Robolectric.buildActivity(Activity.class).setup().get());
        view.layout(0, 0, 100, 100);
        DrawViewController.Editor editor = new DrawViewController(view).getBuilderState().reset();
        editor.setWidth(10);
        editor.setBitmap(filled(100, 100, Color.RED)).enable();

        stroke(view, 50); // reset() leaves the eraser (MANUAL_CLEAR) on
        Bitmap shown = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(shown));
        assertEquals(Color.TRANSPARENT, shown.getPixel(50, 50));
        assertEquals(Color.RED, shown.getPixel(50, 20));

        editor.setAction(DrawView.DrawViewAction.REPAIR);
        stroke(view, 50);
        shown.eraseColor(Color.TRANSPARENT);
        view.draw(new android.graphics.Canvas(shown));
        assertEquals(Color.RED, shown.getPixel(50, 50));
    }
}
