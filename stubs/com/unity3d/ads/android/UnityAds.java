// Stand-in for the Unity Ads 1.x SDK: no ad service; once initialised, every show plays one video to its end.
package com.unity3d.ads.android;

import android.app.Activity;
import android.util.Log;

public class UnityAds {
    private static final String TAG = "UnityAds";
    public static Activity activity;
    public static String gameId;
    public static IUnityAdsListener listener;
    public static boolean debugMode;

    public static void init(Activity activity, String gameId, IUnityAdsListener listener) {
        Log.i(TAG, "init " + gameId);
        UnityAds.activity = activity;
        UnityAds.gameId = gameId;
        UnityAds.listener = listener;
        // This stub reports a finished fetch at once, inside init, while the real SDK fetches over
        // the network and calls back later.
        listener.onFetchCompleted();
    }

    public static void setDebugMode(boolean debugMode) {
        UnityAds.debugMode = debugMode;
    }

    public static boolean canShow() {
        return listener != null;
    }

    public static boolean show() {
        if (!canShow()) {
            return false;
        }
        listener.onShow();
        listener.onVideoStarted();
        listener.onVideoCompleted("rewardedVideo", false);
        listener.onHide();
        return true;
    }

    public static void changeActivity(Activity activity) {
        UnityAds.activity = activity;
    }
}
