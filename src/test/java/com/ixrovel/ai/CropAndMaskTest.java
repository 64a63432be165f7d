package com.ixrovel.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import aiserver.AiServer;
import android.app.Activity;
import android.os.Environment;
import androidx.recyclerview.widget.RecyclerView;
import com.ixrovel.api.Api;
import com.ixrovel.api.R;
import app.res.StringIds;
import com.ixrovel.ui.CropActivity;
import com.ixrovel.ui.HomeActivity;
import com.ixrovel.ui.ResultActivity;
import com.ixrovel.ui.selectimg.PhotoSelectActivity;
import com.ixrovel.ui.simplecropview.BitmapHolder;
import java.io.File;
import tools.DeviceMediaStore;
import tools.ProgramRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Image to image from the program's start (pick, crop, generate); generative fill's mask drawing is in PhotoPickerAlbumsTest, on its screen. */
@RunWith(RobolectricTestRunner.class)
public class CropAndMaskTest {
    /** Opens the AI home from the Photos tab's banner, with media access and a network. */
    static ProgramRunner openAiHome() throws Exception {
        ProgramRunner.grantMediaAccess();
        ProgramRunner.online();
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
        program.step("item:m_rv_photos=0");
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
            program.step("text:Image to image");
            program.step("click:gallery_view");
            pickPhoto(program, home);

            Activity crop = program.current();
            assertEquals(CropActivity.class, crop.getClass());
            program.step("wait:1000");
            program.step("text:Next");
            program.step("wait:500");
            program.step("wait:1000");
            assertEquals(1f, (float) BitmapHolder.Companion.getBitmap().getWidth() / BitmapHolder.Companion.getBitmap().getHeight(), 0.01f);

            program.step("type:positive_prompt=a dog in space");
            program.step("text:Generate");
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

    /** Back from history, opened on generative fill, shows generative fill again. */
    @Test
    public void backFromHistoryReturnsToGenerativeFill() throws Exception {
        AiServer server = new AiServer(8089, new File("stubs/aiserver/data")).start();
        try {
            ProgramRunner program = openAiHome();
            String fill = program.current().getString(StringIds.upload_or_browse);
            program.step("click:gt_fill");
            program.step("wait:500");
            assertTrue(program.texts().contains(fill));
            program.step("click:history");
            program.step("wait:500");
            program.step("back");
            program.step("wait:500");
            assertEquals(HomeActivity.class, program.current().getClass());
            assertTrue(program.texts().contains(fill));
        } finally {
            server.stop();
        }
    }
}
