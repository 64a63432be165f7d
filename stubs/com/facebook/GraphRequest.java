// Stand-in for the Facebook SDK: a Graph API request; there is no server, so it answers an error response.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class GraphRequest {

    private final String graphPath;
    private final Callback callback;

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.graphPath = graphPath;
        this.callback = callback;
    }

    public void executeAsync() {
        if (callback == null) return;
        GraphResponse response = new GraphResponse("No Graph server for " + graphPath);
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(response));
    }
}
