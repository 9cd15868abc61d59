/*
 * Wraps the Vungle publisher SDK with the same static pattern. init stores one Activity and builds
 * a single manager, and getManager recreates that manager from the stored Activity or throws if
 * none was stored. The constructor runs initVungle, which initialises VunglePub with the
 * configured id and attaches the listener; both fields are set by their initialisers before the
 * constructor body runs. Static lifecycle calls forward pause, resume and destroy to the SDK, and
 * destroy only detaches the listeners. A fully watched video triggers the native reward callback
 * through NDKUtil.
 */
package com.zensabex.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.zensabex.uitl.NDKUtil;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

public class VungleManager {
    private static Activity mActivity;
    private static VungleManager mVungleManager;
    private final VunglePub mVunglePub = VunglePub.getInstance();
    private String vungleId;
    public static int tagId = 10001;
    private static String TAG = VungleManager.class.getSimpleName();

    public VungleManager() {
        vungleId = GameConfig.VUNGLE_ID;
        initVungle();
    }

    public static void init(Activity activity) {
        try {
            if (activity == null)
                throw new IllegalArgumentException("NULL context, Please initialize !");
            mActivity = activity;
            mVungleManager = new VungleManager();
        } catch (Exception ex) {
            Log.e(TAG, "init sdk er :", ex);
        }
    }

    private static VungleManager getManager() {
        Log.d(TAG, "mVungleManager  == null ? = " + (mVungleManager == null));
        // Without a stored Activity this throws IllegalArgumentException instead of creating a
        // manager that would pass a null Activity to the SDK init.
        if (mVungleManager == null) {
            if (mActivity == null) {
                throw new IllegalArgumentException("NULL context, Please initialize !");
            } else {
                mVungleManager = new VungleManager();
            }
        }
        return mVungleManager;
    }

    private void initVungle() {
        vungleId = GameConfig.VUNGLE_ID;
        // With an empty or null id, neither init nor setEventListeners runs, so no reward callback
        // can arrive.
        if (!TextUtils.isEmpty(vungleId)) {
            mVunglePub.init(mActivity, vungleId);
            mVunglePub.setEventListeners(vungleListener);
        }
    }

    public void showVideo() {
        mVunglePub.playAd();
    }

    public boolean isAdPlayable() {
        return mVunglePub.isAdPlayable();
    }

    public void pause() {
        mVunglePub.onPause();
    }

    public void resume() {
        mVunglePub.onResume();
    }

    /**
     * Only clears the event listeners. The stored Activity and manager instance remain, so later
     * static calls still reach this same instance.
     */
    public void destroy() {
        mVunglePub.clearEventListeners();
    }

    public static void showVideoAds() {
        getManager().showVideo();
    }

    public static boolean hasAds() {
        return getManager().isAdPlayable();
    }

    public static void onPause() {
        getManager().pause();
    }

    public static void onResume() {
        getManager().resume();
    }

    public static void onDestroy() {
        getManager().destroy();
    }


    private final EventListener vungleListener = new EventListener() {
        @Override
        public void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis) {
            // The reward callback fires only when the video was watched to its completion.

            Log.d(TAG, "onVideoView");
            if (isCompletedView) {
                NDKUtil.getInstance(mActivity).videoCallback();
            }
        }

        @Override
        public void onAdStart() {
            Log.d(TAG, "onAdStart");
        }

        @Override
        public void onAdEnd(boolean wasCallToActionClicked) {
            Log.d(TAG, "onAdEnd");
        }

        @Override
        public void onAdPlayableChanged(boolean isAdPlayable) {
            Log.d(TAG, "onAdPlayableChanged");
        }

        @Override
        public void onAdUnavailable(String reason) {
            Log.d(TAG, "onAdUnavailable");
        }

    };
}
