package com.zensabex.uitl;

import android.app.Activity;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Hands rewards to the game's C++ code, on the engine's GL thread of the activity first given.
 */
public class NDKUtil {
    private static NDKUtil mNDKUtil;
    private final Cocos2dxActivity mActivity;

    private NDKUtil(Activity activity) {
        mActivity = (Cocos2dxActivity) activity;
    }

    public static synchronized NDKUtil getInstance(Activity activity) {
        if (mNDKUtil == null) {
            mNDKUtil = new NDKUtil(activity);
        }
        return mNDKUtil;
    }

    public void videoCallback() {
        mActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                nativeVideoCallback();
            }
        });
    }

    /** Implemented by the game's native library. */
    private static native void nativeVideoCallback();
}
