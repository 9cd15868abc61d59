// Stand-in for the Vungle SDK: no ad service; once initialised, every playAd is one video watched to its end.
package com.vungle.publisher;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VunglePub {
    private static final String TAG = "VunglePub";
    private static final VunglePub instance = new VunglePub();
    public final List<EventListener> listeners = new ArrayList<>();
    public String appId;
    public boolean paused;

    public static VunglePub getInstance() {
        return instance;
    }

    public boolean init(Context context, String appId) {
        Log.i(TAG, "init " + appId);
        this.appId = appId;
        return true;
    }

    public void setEventListeners(EventListener... eventListeners) {
        listeners.clear();
        listeners.addAll(Arrays.asList(eventListeners));
    }

    public void clearEventListeners() {
        listeners.clear();
    }

    public boolean isAdPlayable() {
        return appId != null;
    }

    public void playAd() {
        // This stub calls the listeners at once, inside playAd, while the real SDK plays the ad in
        // its own activity and reports later.
        for (EventListener listener : listeners) {
            listener.onAdStart();
            listener.onVideoView(true, 30000, 30000);
            listener.onAdEnd(false);
        }
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }
}
