// Stand-in for the Facebook SDK: the signed-in user's token; there is no login, so there is none.
package com.facebook;

public final class AccessToken {

    private AccessToken() {
    }

    public static AccessToken getCurrentAccessToken() {
        return null;
    }
}
