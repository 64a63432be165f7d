package tools;

import static org.junit.Assert.assertEquals;

import com.ixrovel.shop.ShopSyncTest;
import com.ixrovel.shop.activity.ShopActivity;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.io.IOException;

import shopserver.ShopServer;

/** The replacement shop server on 8090 for one test (stopped after it), and the shop opened from the program's start. */
public class ShopServerRule extends ExternalResource {
    private ShopServer server;

    /** Starts the replacement server with the data it ships. */
    public void up() throws IOException {
        server = new ShopServer(8090, new File("stubs/shopserver/data"));
    }

    @Override
    protected void after() {
        if (server != null) server.stop();
    }

    /** Online device with media, home, Create tab, the given shop tile: the shop is in front. */
    public static ProgramRunner openShop(String tile) throws Exception {
        ShopSyncTest.deviceOnlineWithMedia();
        ProgramRunner program = ShopSyncTest.startHome();
        program.step("text:Create");
        program.step("click:" + tile);
        assertEquals(ShopActivity.class, program.current().getClass());
        return program;
    }
}
