/*
 * Checks the scripts GDTAdManagerHolder sends to the bridge for a watched ad, a repeated show, a
 * show that comes too early and an SDK error.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.util.AdError;

import java.util.List;

import org.junit.Test;

public class GDTAdManagerHolderTest extends StartedApp {

    private static final String SUCCESS = "Ad.onAndroidSuccessCallback && Ad.onAndroidSuccessCallback()";

    @Test
    public void rewardSendsSuccessOnceAndSecondShowSendsNothing() {
        GDTAdManagerHolder.loadVideoAd("1234");
        idle();
        GDTAdManagerHolder.showVideoAd("1234");
        idle();
        assertEquals(List.of(SUCCESS), scripts);

        // The stubbed showAD has already marked this ad shown, so a second show is expected to add
        // no script.
        GDTAdManagerHolder.showVideoAd("1234");
        idle();
        assertEquals(List.of(SUCCESS), scripts);
    }

    @Test
    public void showBeforeTheAdLoadsSendsNothing() {
        GDTAdManagerHolder.loadVideoAd("1234");
        // There is no idle after the load, so the stub's onADLoad is still queued on the main
        // looper when the show comes.
        GDTAdManagerHolder.showVideoAd("1234");
        idle();
        assertEquals(List.of(), scripts);
    }

    @Test
    public void sdkErrorSendsItsMessageEscaped() {
        GDTAdManagerHolder.loadVideoAd("1234");
        // The message holds a quote, a backslash and a newline, and the expected script has them
        // as \", \\ and \n inside the JS string.
        RewardVideoAD.lastListener.onError(new AdError(5004, "no \"fill\" in C:\\ads\nretry"));
        idle();
        assertEquals(List.of("Ad.onAndroidFailCallback && Ad.onAndroidFailCallback(\"no \\\"fill\\\" in C:\\\\ads\\nretry\")"),
                scripts);
    }
}
