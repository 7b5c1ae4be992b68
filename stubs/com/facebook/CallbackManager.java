// Stand-in for the Facebook SDK's CallbackManager: hands an activity result to the handler registered for its request code.
package com.facebook;

import android.content.Intent;
import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the SDK's public interface, this one declares registerCallback, which the SDK keeps on
 * its implementation class.
 */
public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    interface ResultHandler { void onActivityResult(int resultCode, Intent data); }

    void registerCallback(int requestCode, ResultHandler handler);

    class Factory {
        public static CallbackManager create() {
            Map<Integer, ResultHandler> handlers = new HashMap<>();
            return new CallbackManager() {
                @Override public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    ResultHandler h = handlers.get(requestCode);
                    if (h == null) return false;
                    h.onActivityResult(resultCode, data);
                    return true;
                }

                @Override public void registerCallback(int requestCode, ResultHandler handler) { handlers.put(requestCode, handler); }
            };
        }
    }
}
