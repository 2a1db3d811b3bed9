package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TTAdManagerHolderTest {

    private final List<String> scripts = Cocos2dxJavascriptJavaBridge.SCRIPTS;

    @Before
    public void startApp() {
        Robolectric.buildActivity(AppActivity.class).setup();
        scripts.clear();
    }

    @Test
    public void watchedAdSendsSuccess() {
        TTAdManagerHolder.loadVideoAd("945000001");
        shadowOf(Looper.getMainLooper()).idle();
        TTAdManagerHolder.showVideoAd("945000001");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("cc.log(\"Javascript Java bridge!\")",
                "Ad.onAndroidSuccessCallback && Ad.onAndroidSuccessCallback()"), scripts);
    }

    @Test
    public void loadErrorSendsNothingAndSkippedVideoSendsOnlyItsFail() {
        TTAdManagerHolder.loadVideoAd("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), scripts);

        TTAdManagerHolder.loadVideoAd("945000001");
        shadowOf(Looper.getMainLooper()).idle();
        TTAdManagerHolder.showVideoAd("945000001");
        TTRewardVideoAd.lastListener.onSkippedVideo();
        assertEquals(List.of("Ad.onAndroidFailCallback && Ad.onAndroidFailCallback(\"onSkippedVideo\")"), scripts);
    }
}
