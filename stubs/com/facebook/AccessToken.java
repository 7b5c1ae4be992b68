// Stand-in for the Facebook SDK's AccessToken; it also keeps the signed-in user's profile (the Graph API's answers).
package com.facebook;

import android.os.Bundle;

public final class AccessToken {
    private static AccessToken current;
    private final String token;
    private final String userId;
    private final Bundle profile;

    public AccessToken(String token, String userId, Bundle profile) { this.token = token; this.userId = userId; this.profile = profile; }

    public String getToken() { return token; }

    public String getUserId() { return userId; }

    Bundle getProfile() { return profile; }

    public static AccessToken getCurrentAccessToken() { return current; }

    public static void setCurrentAccessToken(AccessToken token) { current = token; }
}
