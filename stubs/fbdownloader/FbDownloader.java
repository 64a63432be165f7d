/*
 * Stand-in for a Facebook video downloader library (not served): there is no server to read posts
 * from, so every download fails.
 */
package fbdownloader;

import android.content.Context;

import java.io.IOException;

public class FbDownloader {
    public FbDownloader(Context context) {
    }

    public void download(String postUrl, String folder) throws IOException {
        throw new IOException("no post server: " + postUrl);
    }
}
