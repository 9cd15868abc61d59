/*
 * Checks the managers when they are called before any activity exists. With none stored, Unity's
 * ad check throws with the message below and a Vungle show throws too. After an activity is set
 * up, a later init with null must keep that activity, and both networks must report ads.
 */
package com.zensabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.unity3d.ads.android.UnityAds;
import com.zensabex.manager.UnityManager;
import com.zensabex.manager.VungleManager;
import com.zensabex.manager.ZensabexApi;
import com.zensabex.uitl.ImageinecnAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Runs in a sandbox of its own, so no activity is stored before it. */
@RunWith(RobolectricTestRunner.class)
public class CallsOutOfOrderTest {

    @Test
    public void callsOutOfOrder() {
        ZensabexApi.init(null);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, UnityManager::hasAds);
        assertEquals("NULL context, Please initialize !", e.getMessage());
        assertThrows(IllegalArgumentException.class, VungleManager::showVideoAds);

        ImageinecnAct activity = Robolectric.buildActivity(ImageinecnAct.class).setup().get();
        // The null must not replace the activity that was stored when setup ran the activity's
        // lifecycle.
        ZensabexApi.init(null);
        assertSame(activity, UnityAds.activity);
        assertTrue(UnityManager.hasAds());
        assertTrue(VungleManager.hasAds());
    }
}
