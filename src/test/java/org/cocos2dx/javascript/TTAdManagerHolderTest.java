package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.List;

import org.junit.Test;

public class TTAdManagerHolderTest extends StartedApp {

    @Test
    public void watchedAdSendsSuccess() {
        TTAdManagerHolder.loadVideoAd("945000001");
        idle();
        TTAdManagerHolder.showVideoAd("945000001");
        idle();
        assertEquals(List.of("cc.log(\"Javascript Java bridge!\")",
                "Ad.onAndroidSuccessCallback && Ad.onAndroidSuccessCallback()"), scripts);
    }

    @Test
    public void loadErrorSendsNothingAndSkippedVideoSendsOnlyItsFail() {
        TTAdManagerHolder.loadVideoAd("");
        idle();
        assertEquals(List.of(), scripts);

        TTAdManagerHolder.loadVideoAd("945000001");
        idle();
        TTAdManagerHolder.showVideoAd("945000001");
        TTRewardVideoAd.lastListener.onSkippedVideo();
        assertEquals(List.of("Ad.onAndroidFailCallback && Ad.onAndroidFailCallback(\"onSkippedVideo\")"), scripts);
    }
}
