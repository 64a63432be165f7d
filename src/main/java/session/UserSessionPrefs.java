/*
 * Saves and clears a user's access token and profile fields in a private preferences file. One
 * editor, created in the constructor, is reused for every write.
 */
package session;

import android.content.Context;
import android.content.SharedPreferences;

public class UserSessionPrefs {
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    public UserSessionPrefs(Context context) {
        prefs = context.getSharedPreferences(
                "Instagram_Preferences", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public String getAccessToken() {
        // Returns null if no token was saved or if clearUser has run.
        return prefs.getString("access_token", null);
    }

    public void clearUser() {
        // Putting null removes each key, so later reads get their defaults.
        editor.putString("id", null);
        editor.putString("name", null);
        editor.putString("access_token", null);
        editor.putString("username", null);
        editor.putString("user_image", null);
        // commit writes synchronously on the calling thread. Its boolean result is not checked
        // here.
        editor.commit();
    }

    public void saveUser(String access_token, String id, String username, String name, String user_image ) {
        editor.putString("id", id);
        editor.putString("name", name);
        editor.putString("access_token", access_token);
        editor.putString("username", username);
        editor.putString("user_image", user_image);
        // All five fields are written in one commit, so they are stored together.
        editor.commit();
    }

}
