/*
 * Drives text-to-image through the app's screens and also calls the AI view model directly. Before
 * each test an AiServer starts on port 8089 with the files under stubs/aiserver/data, and a new
 * AiViewModel is built over the Api client. After each test the server stops and Glide is torn
 * down. The UI tests move through ProgramRunner steps: generate() types and submits a prompt,
 * awaitImages() polls the result screen, and assertSamePicture() compares sampled pixels with the
 * server's image. The last two tests post to the view model and poll its flows with await().
 */
package com.ixrovel.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import aiserver.AiServer;
import android.content.Intent;
import com.bumptech.glide.Glide;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.TextView;
import com.dorrelin.imageeditor.EditImageActivity;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import tools.DeviceMediaStore;
import android.os.Environment;
import android.os.Looper;
import com.ixrovel.story.AllTemplatesTest;
import com.ixrovel.ui.HomeActivity;
import com.ixrovel.ui.ResultActivity;
import com.ixrovel.api.R;
import tools.ProgramRunner;
import app.state2.ViewState;
import com.ixrovel.api.Api;
import com.ixrovel.impl.ModelDataRepositoryImpl;
import com.ixrovel.viewmodel.AiViewModel;
import java.io.File;
import java.util.List;
import java.util.function.Supplier;
import model.HistoryItem;
import model.ModelDetail;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import result.ApiResult;
import usecase.ModelUseCase;

/** Text to image from the program's start, and the AI requests' rules through the view model, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AiGenerateTest {
    /**
     * Started fresh in start() and stopped in stop(), so each test binds port 8089 anew.
     */
    private AiServer server;
    private AiViewModel viewModel;

    @Before
    public void start() throws Exception {
        server = new AiServer(8089, new File("stubs/aiserver/data")).start();
        // Chain of Api client, repository, use case and view model; only emptyPromptFails and
        // modelListIsSplitIntoModelsAndStyles use it.
        viewModel = new AiViewModel(new ModelUseCase(new ModelDataRepositoryImpl(Api.INSTANCE.createApi())));
    }

    @After
    public void stop() {
        server.stop();
        // A new process starts with no Glide: its memory cache would show this server's /out/1.png to the next test.
        Glide.tearDown();
    }

    /**
     * Polls up to 200 times, each round running pending main-looper work and then sleeping 25 ms,
     * so at most about 5 s. On timeout it returns silently, and the caller's next assertion
     * reports the failure.
     */
    private static void await(Supplier<Boolean> done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.get(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /** On the AI home (opened from the Photos tab's banner): the typed prompt is generated and its result shows. */
    private static ResultActivity generate(ProgramRunner program, String prompt) throws Exception {
        // Precondition: the AI home must be the current screen, as openAiHome() leaves it.
        assertEquals(HomeActivity.class, program.current().getClass());
        program.step("type:positive_prompt=" + prompt);
        program.step("text:Generate");
        // The Generate tap must have switched to the result screen by the time step() returns. The
        // image itself arrives later, hence awaitImages.
        assertEquals(ResultActivity.class, program.current().getClass());
        ResultActivity result = (ResultActivity) program.current();
        awaitImages(program, result, 1);
        return result;
    }

    private static void awaitImages(ProgramRunner program, ResultActivity result, int count) throws Exception {
        // Up to 100 waits of 100 ms for the list to reach count.
        for (int i = 0; i < 100 && result.getImageList().size() < count; i++) program.step("wait:100");
        // Requires exactly count images, so an extra image also fails.
        assertEquals(count, result.getImageList().size());
        assertTrue(result.getImageList().get(0).startsWith(Api.DEFAULT_BASE_URL + "out/"));
    }

    /** The pixels of a shown picture match the server's image (the screen may scale it). */
    private static void assertSamePicture(Bitmap expected, Bitmap actual) {
        // Scales the server image to the shown size so the same x, y index both pictures.
        Bitmap scaled = Bitmap.createScaledBitmap(expected, actual.getWidth(), actual.getHeight(), true);
        long diff = 0;
        // Samples every 8th pixel from 4 in, leaving a 4-pixel margin on each side. For a 512×512
        // view that is 63 samples per row and column.
        for (int y = 4; y < actual.getHeight() - 4; y += 8) {
            for (int x = 4; x < actual.getWidth() - 4; x += 8) {
                int a = scaled.getPixel(x, y), b = actual.getPixel(x, y);
                diff += Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b)) + Math.abs(Color.blue(a) - Color.blue(b));
            }
        }
        // The divisor (w/8)·(h/8)·3 approximates the number of channel samples. For 512×512 it is
        // 64·64·3 = 12288, so the total difference must stay below 147456, about 12 of 255 per
        // channel.
        assertTrue("mean difference " + diff, diff / ((actual.getWidth() / 8) * (actual.getHeight() / 8) * 3.0) < 12);
        // The scaling above hides any stretch, so the aspect ratios are compared separately,
        // within 0.02.
        assertEquals((float) expected.getWidth() / expected.getHeight(), (float) actual.getWidth() / actual.getHeight(), 0.02f);
    }

    private static Bitmap download(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /**
     * An empty prompt is refused; the result of a typed one shows, Save writes its pixels to
     * Pictures/AI, Share sends them, and more variations and an edited prompt each run the request again.
     */
    @Test
    public void resultIsSavedSharedAndRegenerated() throws Exception {
        ProgramRunner program = CropAndMaskTest.openAiHome();
        // The empty-prompt line shows only once Generate is tapped with no prompt.
        assertFalse(program.current().findViewById(R.id.error).isShown());
        // Generate with no prompt leaves the app on the AI home and shows the error line.
        program.step("text:Generate");
        assertEquals(HomeActivity.class, program.current().getClass());
        assertTrue(program.texts().contains("Type a prompt first"));

        ResultActivity result = generate(program, "red cat on the moon");
        // Fetches the listed URL directly, giving the reference image for the saved and shared
        // copies.
        Bitmap returned = download(result.getImageList().get(0));

        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "AI");
        program.step("click:save");
        // dir.list() is null until the folder exists, so both null and empty keep the loop
        // waiting, up to 50 × 100 ms.
        for (int i = 0; i < 50 && (dir.list() == null || dir.list().length == 0); i++) program.step("wait:100");
        assertEquals(1, dir.list().length);
        assertSamePicture(returned, BitmapFactory.decodeFile(dir.listFiles()[0].getPath()));

        program.step("click:share");
        Intent share = program.outside();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared image is read back through the resolver, so the check covers what a receiving
        // app would open.
        Uri sent = share.getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = result.getContentResolver().openInputStream(sent)) {
            assertSamePicture(returned, BitmapFactory.decodeStream(in));
        }

        // More variations and then the generate button add a second image to the same result
        // screen.
        program.step("text:More variations");
        program.step("click:generateButton");
        awaitImages(program, result, 2);

        program.step("click:positive_prompt");
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.edit_txt)).setText("blue dog on the sun");
        program.step("click:generate");
        awaitImages(program, result, 3);
        // The edited prompt is now the result's source, not the first prompt.
        assertEquals("blue dog on the sun", result.getSource().prompt());
    }

    /** Keywords, model, style, ratio and the advanced settings picked on the AI home all travel in the request. */
    @Test
    public void textToImageSendsEveryChoice() throws Exception {
        ProgramRunner program = CropAndMaskTest.openAiHome();
        program.step("wait:500");
        program.step("text:golden hour");
        program.step("click:addkey");
        program.step("click:m_model_tv");
        program.step("wait:1000");
        // Picking "Painted" is sent as model_id painted-v1, and "Neon glow" below as lora_model
        // neon-glow.
        program.step("text:Painted");
        program.step("click:m_style_tv");
        program.step("wait:1000");
        program.step("text:Neon glow");
        program.step("text:3:2");

        program.step("text:Advance");
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.negative_prompt)).setText("blurry");
        ((android.widget.SeekBar) sheet.findViewById(R.id.cfg_seekbar)).setProgress(11);
        // The include takes the id of the seek bar it holds.
        ((android.widget.SeekBar) ((android.view.ViewGroup) sheet.findViewById(R.id.steps_seekbar)).getChildAt(0)).setProgress(39);
        // The seed is read after this tap and must match the sent seed exactly.
        program.step("click:checkBox");
        String seed = ((TextView) sheet.findViewById(R.id.seed_text)).getText().toString();
        // Closes the sheet so the Generate tap in generate() reaches the home screen.
        sheet.dismiss();

        generate(program, "red cat on the moon");
        java.util.Map<String, String> sent = server.received("/txt2img");
        assertEquals("red cat on the moon, golden hour", sent.get("prompt"));
        assertEquals("painted-v1", sent.get("model_id"));
        assertEquals("neon-glow", sent.get("lora_model"));
        // 3:2 gives width 768 and height 512.
        assertEquals("768", sent.get("width")); // 3:2 is wider than tall
        assertEquals("512", sent.get("height"));
        assertEquals("blurry", sent.get("negative_prompt"));
        // Progress 11 on the cfg bar is sent as 12, and steps progress 39 as 40: each value is
        // sent one above the bar's progress.
        assertEquals("12", sent.get("guidance_scale"));
        assertEquals("40", sent.get("num_inference_steps"));
        assertTrue(!seed.isEmpty());
        assertEquals(seed, sent.get("seed"));
    }

    /** With no network, Generate on the result screen shows the network sheet and sends no request. */
    @Test
    public void offlineGenerateShowsTheNetworkSheet() throws Exception {
        ProgramRunner program = CropAndMaskTest.openAiHome();
        ResultActivity result = generate(program, "red cat on the moon");

        ConnectivityManager cm = result.getSystemService(ConnectivityManager.class);
        // Gives the active network an empty set of capabilities, so the app sees no internet.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        program.step("click:btn_try");
        program.step("click:generateButton");
        program.step("wait:1000");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(program.texts().contains("No internet"));
        // Still one image: the offline Generate added no result.
        assertEquals(1, result.getImageList().size());
    }

    /** History lists each result (prompt, model); regenerate runs it again; edit opens the photo editor with it. */
    @Test
    public void historyRegeneratesAndEditsAResult() throws Exception {
        ProgramRunner program = CropAndMaskTest.openAiHome();
        // The model is picked before generating so that history shows painted-v1 next to the
        // prompt.
        program.step("click:m_model_tv");
        program.step("wait:1000");
        program.step("text:Painted");
        generate(program, "red cat on the moon");

        // Back to the AI home, where the history button is.
        program.step("back");
        program.step("click:history");
        program.step("wait:1000");
        assertTrue(program.texts().containsAll(Arrays.asList("red cat on the moon", "painted-v1")));

        program.step("text:Regenerate");
        assertEquals(ResultActivity.class, program.current().getClass());
        ResultActivity again = (ResultActivity) program.current();
        awaitImages(program, again, 1);
        // The regenerated result carries the history entry's prompt and model.
        assertEquals("red cat on the moon", again.getSource().prompt());
        assertEquals("painted-v1", again.getSource().modelId());
        // Back to history for the Edit action.
        program.step("back");

        program.step("text:Edit");
        assertEquals(EditImageActivity.class, program.current().getClass());
        // The editor gets the result's server URL as PATH, not a saved file.
        assertTrue(program.current().getIntent().getStringExtra("PATH").startsWith(Api.DEFAULT_BASE_URL + "out/"));
    }

    @Test
    public void emptyPromptFails() throws Exception {
        // A default ViewState has an empty prompt, which the view model reports as the failure
        // "prompt is empty".
        viewModel.postModelIdBase(new ViewState());
        await(() -> viewModel.getModelIdBaseFlow().getValue() instanceof ApiResult.Failure);

        assertEquals("prompt is empty", ((ApiResult.Failure) viewModel.getModelIdBaseFlow().getValue()).getMessage());
    }

    @Test
    public void modelListIsSplitIntoModelsAndStyles() throws Exception {
        viewModel.postModelIdsList(Api.INSTANCE.getBodyOnlyKey(new ViewState()));
        // Waits on the styles flow only. The models flow is read right after, so it must already
        // be set by then.
        await(() -> viewModel.getLoraIdsFlow().getValue().data() != null);

        List<HistoryItem> models = viewModel.getModelIdsFlow().getValue().data();
        assertEquals("default", models.get(0).getModelId());
        assertEquals(3, models.size());
        // Three models, "default" first, and two styles.
        assertEquals(2, viewModel.getLoraIdsFlow().getValue().data().size());
    }
}
