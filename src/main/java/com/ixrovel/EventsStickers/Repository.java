/*
 * Fetches sticker image URLs from a JSON endpoint with Volley and delivers them through
 * DataCompletelyFetchListener. fetchAllStickersForApi returns its list at once, before the request
 * completes. The response handler later clears and refills that same list and passes it to the
 * listener, so the returned reference and the callback argument are one object. On a parse or
 * network error, a toast is shown and the listener is not called.
 */
package com.ixrovel.EventsStickers;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import com.android.volley.VolleyError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Repository {
    private static final String BASE_URL = "https://rocksplayer.com/api/";
    private static final String LOG_TAG = "RepositoryStickers";
    private ArrayList<StickersModel> stickersModels = new ArrayList<>();
    private Context context;
    private DataCompletelyFetchListener completelyFetchListener;
    /**
     * Static, so all instances share one queue. It is created lazily from the application context.
     */
    private static RequestQueue requestQueue;

    Repository(Application application) {
        this.context = application;
    }

    public ArrayList<StickersModel> fetchAllStickersForApi(String api, DataCompletelyFetchListener dataCompletelyFetchListener) {
        String url = BASE_URL + api;
        // GET request
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // Expects a body like {"data":["url1","url2"]}. A missing "data" array throws
                // JSONException, which leads to the toast.
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // Clearing first means a repeated fetch replaces the earlier results instead of
                // appending to them.
                stickersModels.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    String eventsUrl = jsonArray.getString(i);
                    // Each sticker starts unselected.
                    stickersModels.add(new StickersModel(eventsUrl,false));
                }
                this.completelyFetchListener = dataCompletelyFetchListener;
                completelyFetchListener.onDataCompletelyFetchListener(stickersModels);
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(context, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        }, (VolleyError error) -> Toast.makeText(context, "Something went wrong", Toast.LENGTH_LONG).show());
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }
        requestQueue.add(stringRequest);
        // On a first call this list is still empty; it is filled later by the response handler.
        return stickersModels;
    }
}
