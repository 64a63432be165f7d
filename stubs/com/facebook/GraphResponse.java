// Stand-in for the Facebook SDK: the answer to a Graph request; with no server it carries an error and no body.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {

    private final String error;

    GraphResponse(String error) {
        this.error = error;
    }

    public String getRawResponse() {
        return null;
    }

    public JSONObject getJSONObject() {
        return null;
    }

    @Override
    public String toString() {
        return "{Response: error: " + error + "}";
    }
}
