// Stand-in for the Facebook SDK's GraphRequest: the /me request answered from the access token's profile.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    public interface GraphJSONObjectCallback { void onCompleted(JSONObject object, GraphResponse response); }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) { this.accessToken = accessToken; this.callback = callback; }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public Bundle getParameters() { return parameters; }

    public void setParameters(Bundle parameters) { this.parameters = parameters; }

    /** Answers the requested fields the profile has (default id,name), on the main thread. */
    public void executeAsync() {
        // No Graph API call is made: fields come from the token's stored profile, and missing ones
        // are left out.
        Bundle profile = accessToken.getProfile();
        JSONObject me = new JSONObject();
        try {
            for (String field : parameters.getString("fields", "id,name").split(",")) {
                // Modifiers such as picture.type(large) are dropped here.
                String name = field.trim().split("[.{]")[0];
                if (name.equals("id")) me.put("id", accessToken.getUserId());
                else if (name.equals("picture") && profile.containsKey("picture"))
                    me.put("picture", new JSONObject().put("data", new JSONObject().put("url", profile.getString("picture"))));
                else if (profile.containsKey(name)) me.put(name, profile.getString(name));
            }
        } catch (JSONException e) {
            throw new FacebookException(e.toString());
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(me, new GraphResponse(me)));
    }
}
