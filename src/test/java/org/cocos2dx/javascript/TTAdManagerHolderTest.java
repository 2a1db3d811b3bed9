/*
 * Checks TTAdManagerHolder's bridge scripts for a watched ad, a show with no ad, a failed load,
 * and the skip, video error and download failure endings.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.lang.reflect.Field;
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
    public void showBeforeAnyAdAndLoadErrorSendFails() throws Exception {
        // No ad has been delivered yet, as when the app has just started.
        Field ad = TTAdManagerHolder.class.getDeclaredField("rewardVideoAd");
        // The field is static, so it is set with no object; it is cleared because an ad left by an
        // earlier test could still be there.
        ad.setAccessible(true);
        ad.set(null, null);
        TTAdManagerHolder.showVideoAd("945000001");
        // There is no idle between the two calls, yet the show's fail is expected before the
        // load's, which the stub posts to the looper.
        TTAdManagerHolder.loadVideoAd("");
        idle();
        assertEquals(List.of(fail("showVideoAdError"), fail("onError")), scripts);
    }

    @Test
    public void skipOrVideoErrorSendsOnlyItsFailOnTheGLThread() {
        TTAdManagerHolder.loadVideoAd("945000001");
        idle();
        TTAdManagerHolder.showVideoAd("945000001");
        TTRewardVideoAd.lastListener.onSkippedVideo();
        // The listener is called here, outside the looper, and nothing is expected until idle,
        // since the fail goes through runOnGLThread; the close adds no script of its own.
        TTRewardVideoAd.lastListener.onAdClose();
        assertEquals(List.of(), scripts);
        idle();
        assertEquals(List.of(fail("onSkippedVideo")), scripts);

        scripts.clear();
        TTAdManagerHolder.showVideoAd("945000001");
        TTRewardVideoAd.lastListener.onVideoError();
        // A video error and a failed download each give their own fail, in call order.
        TTRewardVideoAd.lastDownloadListener.onDownloadFailed(100, 10, "app.apk", "app");
        TTRewardVideoAd.lastListener.onAdClose();
        assertEquals(List.of(), scripts);
        idle();
        assertEquals(List.of(fail("onVideoError"), fail("onDownloadFailed")), scripts);
    }

    private static String fail(String reason) {
        return "Ad.onAndroidFailCallback && Ad.onAndroidFailCallback(\"" + reason + "\")";
    }
}
