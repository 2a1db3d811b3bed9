/*
 * Checks the scripts OneWayAdManagerHolder sends to the bridge when the stubbed OWRewardedAd
 * completes, fails to load, or closes skipped.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;

import java.util.List;

import mobi.oneway.export.Ad.OWRewardedAd;
import mobi.oneway.export.enums.OnewayAdCloseType;

import org.junit.Test;

public class OneWayAdManagerHolderTest extends StartedApp {

    @Test
    public void completedAdSendsSuccess() {
        OneWayAdManagerHolder.loadVideoAd("placement1");
        idle();
        OneWayAdManagerHolder.showVideoAd("placement1");
        idle();
        assertEquals(List.of("Ad.onAndroidSuccessCallback && Ad.onAndroidSuccessCallback()"), scripts);
    }

    @Test
    public void failedLoadSendsSdkErrorThenShowSendsShowError() {
        // An empty placement id makes the stubbed loadAd fail, so the ad never becomes ready and
        // the later show is expected to send a fail of its own.
        OneWayAdManagerHolder.loadVideoAd("");
        idle();
        OneWayAdManagerHolder.showVideoAd("");
        idle();
        assertEquals(List.of("Ad.onAndroidFailCallback && Ad.onAndroidFailCallback(\"onSdkError\")",
                "Ad.onAndroidFailCallback && Ad.onAndroidFailCallback(\"showVideoAdError\")"), scripts);
    }

    @Test
    public void closeThatIsNotCompletedSendsNothing() {
        OneWayAdManagerHolder.loadVideoAd("placement1");
        idle();
        // This calls the listener directly, with no show first, to play a skipped close; unlike
        // the stub's completed ending, it is expected to send nothing.
        OWRewardedAd.lastListener.onAdClose("placement1", OnewayAdCloseType.SKIPPED);
        idle();
        assertEquals(List.of(), scripts);
    }
}
