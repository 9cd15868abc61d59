package com.zensabex.manager;

import android.app.Activity;
import android.content.Intent;

/**
 * Joins the game activity's lifecycle to the ad managers.
 */
public class ZensabexApi {

    public static void init(Activity activity) {
        UnityManager.init(activity);
        VungleManager.init(activity);
    }

    public static void onPause() {
        VungleManager.onPause();
    }

    public static void onResume() {
        VungleManager.onResume();
        UnityManager.onResume();
    }

    public static void onStart() {
    }

    public static void onStop() {
    }

    public static void onDestroy() {
        VungleManager.onDestroy();
    }

    /** Nothing consumes the back press, so the activity's default handling runs. */
    public static boolean onBackPressed() {
        return false;
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
