package com.zensabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.unity3d.ads.android.UnityAds;
import com.vungle.publisher.VunglePub;
import com.zensabex.manager.GameConfig;
import com.zensabex.manager.UnityManager;
import com.zensabex.manager.VungleManager;
import com.zensabex.uitl.ImageinecnAct;
import com.zensabex.uitl.NDKUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * instrumentedPackages loads the uitl package through Robolectric's instrumenting class loader,
 * which the shadow needs in order to replace NDKUtil's native method.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameJobsTest.ShadowNDKUtil.class, instrumentedPackages = "com.zensabex.uitl")
public class GameJobsTest {
    /** Stands in for the game's native library: counts the rewards handed to it. */
    @Implements(NDKUtil.class)
    public static class ShadowNDKUtil {
        /**
         * This count is never reset, so each test reads it before acting and compares against that
         * snapshot.
         */
        static int rewards;

        @Implementation
        protected static void nativeVideoCallback() {
            rewards++;
        }
    }

    private final VunglePub vungle = VunglePub.getInstance();

    @Before
    public void clearStandIns() {
        UnityAds.listener = null;
        UnityAds.gameId = null;
        vungle.clearEventListeners();
        vungle.appId = null;
    }

    private ActivityController<ImageinecnAct> launch() {
        return Robolectric.buildActivity(ImageinecnAct.class).setup();
    }

    @Test
    public void startStartsBothNetworks() {
        launch();
        assertEquals(GameConfig.UNITY_ID, UnityAds.gameId);
        assertTrue(UnityAds.debugMode);
        assertTrue(UnityAds.canShow());
        assertEquals(GameConfig.VUNGLE_ID, vungle.appId);
        assertEquals(1, vungle.listeners.size());
    }

    @Test
    public void emptyIdSkipsOnlyItsNetwork() {
        // The ID is put back right after launch, so the assertions and later tests see the
        // configured value.
        String unityId = GameConfig.UNITY_ID;
        GameConfig.UNITY_ID = "";
        launch();
        GameConfig.UNITY_ID = unityId;
        assertNull(UnityAds.listener);
        assertEquals(GameConfig.VUNGLE_ID, vungle.appId);

        // This clears the first launch's state, so the second launch's checks see only what that
        // launch set.
        clearStandIns();
        String vungleId = GameConfig.VUNGLE_ID;
        GameConfig.VUNGLE_ID = "";
        launch();
        GameConfig.VUNGLE_ID = vungleId;
        assertNull(vungle.appId);
        assertTrue(vungle.listeners.isEmpty());
        assertEquals(GameConfig.UNITY_ID, UnityAds.gameId);
    }

    @Test
    public void lifecycleReachesTheAds() {
        ActivityController<ImageinecnAct> controller = launch();
        controller.pause();
        assertTrue(vungle.paused);
        // Cleared so the following assertion shows that resume stored the activity again.
        UnityAds.activity = null;
        controller.resume();
        assertFalse(vungle.paused);
        assertSame(controller.get(), UnityAds.activity);
        controller.pause().stop().destroy();
        assertTrue(vungle.listeners.isEmpty());
    }

    @Test
    public void unityRewardsOnlyAnUnskippedVideo() {
        launch();
        int rewards = ShadowNDKUtil.rewards;
        assertTrue(UnityManager.hasAds());
        UnityManager.showVideoAds();
        assertEquals(rewards + 1, ShadowNDKUtil.rewards);
        // Calling the listener as for a skipped video must leave the count at the one reward that
        // show gave. For example, 5 before, 6 after show, and still 6 here.
        UnityAds.listener.onVideoCompleted("rewardedVideo", true);
        assertEquals(rewards + 1, ShadowNDKUtil.rewards);
    }

    @Test
    public void vungleRewardsOnlyACompletedView() {
        launch();
        int rewards = ShadowNDKUtil.rewards;
        assertTrue(VungleManager.hasAds());
        VungleManager.showVideoAds();
        assertEquals(rewards + 1, ShadowNDKUtil.rewards);
        // A view of 1000 of 30000 ms with isCompletedView false stands for an abandoned ad and
        // must add no reward.
        vungle.listeners.get(0).onVideoView(false, 1000, 30000);
        assertEquals(rewards + 1, ShadowNDKUtil.rewards);
    }

    @Test
    public void backPressFinishesTheActivity() {
        ImageinecnAct activity = launch().get();
        // ZensabexApi.onBackPressed returns false, so nothing consumes the press and the default
        // handling is expected to finish the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void activityResultReachesTheActivity() {
        ImageinecnAct activity = launch().get();
        Intent intent = new Intent(Intent.ACTION_PICK);
        activity.startActivityForResult(intent, 1);
        // The shadow hands the result straight to the activity, which must keep running after it.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, new Intent());
        assertFalse(activity.isFinishing());
    }
}
