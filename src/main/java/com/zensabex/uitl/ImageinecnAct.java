/*
 * Cocos2d-x game activity that forwards its lifecycle, back-press and activity-result events to
 * ZensabexApi, starting with init in onCreate. onPause and onDestroy call ZensabexApi before the
 * superclass, while onCreate, onStart, onResume and onStop call it after.
 */
package com.zensabex.uitl;

import android.content.Intent;
import android.os.Bundle;

import com.zensabex.manager.ZensabexApi;

import org.cocos2dx.lib.Cocos2dxActivity;

public class ImageinecnAct extends Cocos2dxActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZensabexApi.init(this);
    }

    @Override
    protected void onPause() {
        ZensabexApi.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ZensabexApi.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        ZensabexApi.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ZensabexApi.onStop();
    }

    @Override
    protected void onDestroy() {
        ZensabexApi.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // A true result means ZensabexApi consumed the back press, so default handling is
        // skipped.
        if (ZensabexApi.onBackPressed()) {
            return;
        }
        super.onBackPressed();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // ZensabexApi sees the result first, and the superclass still receives it afterward in
        // every case.
        ZensabexApi.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
