package com.ixrovel.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import aiserver.AiServer;
import android.os.Looper;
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

/** The AI requests through the view model, the use case, the repository and the client, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AiGenerateTest {
    private AiServer server;
    private AiViewModel viewModel;

    @Before
    public void start() throws Exception {
        server = new AiServer(8089, new File("stubs/aiserver/data")).start();
        viewModel = new AiViewModel(new ModelUseCase(new ModelDataRepositoryImpl(Api.INSTANCE.createApi())));
    }

    @After
    public void stop() {
        server.stop();
    }

    private static void await(Supplier<Boolean> done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.get(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void textToImageReturnsTheRenderedImageAfterPolling() throws Exception {
        ViewState state = new ViewState();
        state.setPrompt("red cat on the moon");
        state.setModelId("painted-v1");
        viewModel.postModelIdBase(state);
        await(() -> viewModel.getModelIdBaseFlow().getValue().data() != null);

        ModelDetail detail = viewModel.getModelIdBaseFlow().getValue().data();
        assertEquals("processing", detail.status());
        assertTrue(detail.images().get(0).startsWith(Api.DEFAULT_BASE_URL + "out/"));
    }

    @Test
    public void emptyPromptFails() throws Exception {
        viewModel.postModelIdBase(new ViewState());
        await(() -> viewModel.getModelIdBaseFlow().getValue() instanceof ApiResult.Failure);

        assertEquals("prompt is empty", ((ApiResult.Failure) viewModel.getModelIdBaseFlow().getValue()).getMessage());
    }

    @Test
    public void modelListIsSplitIntoModelsAndStyles() throws Exception {
        viewModel.postModelIdsList(Api.INSTANCE.getBodyOnlyKey(new ViewState()));
        await(() -> viewModel.getLoraIdsFlow().getValue().data() != null);

        List<HistoryItem> models = viewModel.getModelIdsFlow().getValue().data();
        assertEquals("default", models.get(0).getModelId());
        assertEquals(3, models.size());
        assertEquals(2, viewModel.getLoraIdsFlow().getValue().data().size());
    }
}
