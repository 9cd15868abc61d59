/*
 * Wraps the Unity Ads SDK behind static calls that share one stored Activity and one manager
 * instance. init must run first with a non-null Activity: it stores the Activity and builds the
 * manager, whose constructor registers the SDK with the configured id and the listener.
 * showVideoAds, hasAds and onResume each go through getManager, which recreates the instance from
 * the stored Activity if it is missing. A completed, unskipped video is reported to native code
 * through NDKUtil.
 */
package com.zensabex.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.zensabex.uitl.NDKUtil;
import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;

public class UnityManager {
    private static Activity mActivity;
    private static UnityManager mUnityManager;
    private String unityId;
    public static int tagId = 10001;
    private static String TAG = UnityManager.class.getSimpleName();

    public UnityManager() {
        unityId = GameConfig.UNITY_ID;
        initUnity();
    }

    /**
     * A null activity raises an exception that is caught and logged here, so the caller sees no
     * error and mActivity keeps its previous value. If no Activity was ever stored, a later
     * getManager call then throws.
     */
    public static void init(Activity activity) {
        try {
            if (activity == null)
                throw new IllegalArgumentException("NULL context, Please initialize !");
            mActivity = activity;
            mUnityManager = new UnityManager();
        } catch (Exception ex) {
            Log.e(TAG, "init sdk er :", ex);
        }
    }

    /**
     * Returns the shared instance and creates it on first use only when an Activity has been
     * stored. Without one it throws IllegalArgumentException rather than initialising the SDK with
     * a null Activity.
     */
    private static UnityManager getManager() {
        Log.d(TAG, "mUnityManager  == null ? = " + (mUnityManager == null));
        if (mUnityManager == null) {
            if (mActivity == null) {
                throw new IllegalArgumentException("NULL context, Please initialize !");
            } else {
                mUnityManager = new UnityManager();
            }
        }
        return mUnityManager;
    }

    private void initUnity() {
        unityId = GameConfig.UNITY_ID;
        // An empty or null id skips SDK setup entirely, so no listener is registered and no reward
        // callback can arrive.
        if (!TextUtils.isEmpty(unityId)) {
            UnityAds.init(mActivity, unityId, mUnityAdsListener);
            UnityAds.setDebugMode(true);
        }
    }

    public void showVideo() {
        UnityAds.show();
    }

    public boolean isAdPlayable() {
        return UnityAds.canShow();
    }

    /**
     * Passes the SDK the same Activity that was stored by init.
     */
    public void resume() {
        UnityAds.changeActivity(mActivity);
    }

    public static void showVideoAds() {
        getManager().showVideo();
    }

    public static boolean hasAds() {
        return getManager().isAdPlayable();
    }

    public static void onResume() {
        getManager().resume();
    }

    /**
     * Instance field initialisers run before the constructor body, so this listener is already set
     * when initUnity hands it to the SDK.
     */
    private final IUnityAdsListener mUnityAdsListener = new IUnityAdsListener() {
        @Override
        public void onHide() {

        }

        @Override
        public void onShow() {

        }

        @Override
        public void onVideoStarted() {

        }

        /** Unity Ads video completed callback.
         *
         * @param itemKey   Reward item key.
         * @param skipped   Video skip status; a skipped video earns no reward.
         */

        @Override
        public void onVideoCompleted(String itemKey, boolean skipped) {
            if (!skipped) {
                NDKUtil.getInstance(mActivity).videoCallback();
            }
        }

        /**
         * Unity Ads fetch complete callback.
         */
        @Override
        public void onFetchCompleted() {
            Log.e(TAG, "onFetchCompleted");
        }

        /**
         * Unity Ads fetch failed callback.
         */
        @Override
        public void onFetchFailed() {
            Log.e(TAG, "onFetchFailed");
        }
    };
}
