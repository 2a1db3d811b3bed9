package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;

import mobi.oneway.export.Ad.OWRewardedAd;
import mobi.oneway.export.enums.OnewayAdCloseType;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OneWayAdManagerHolderTest {

    private final List<String> scripts = Cocos2dxJavascriptJavaBridge.SCRIPTS;

    @Before
    public void startApp() {
        Robolectric.buildActivity(AppActivity.class).setup();
        scripts.clear();
    }

    @Test
    public void completedAdSendsSuccess() {
        OneWayAdManagerHolder.loadVideoAd("placement1");
        shadowOf(Looper.getMainLooper()).idle();
        OneWayAdManagerHolder.showVideoAd("placement1");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Ad.onAndroidSuccessCallback && Ad.onAndroidSuccessCallback()"), scripts);
    }

    @Test
    public void failedLoadSendsSdkErrorThenShowSendsShowError() {
        OneWayAdManagerHolder.loadVideoAd("");
        shadowOf(Looper.getMainLooper()).idle();
        OneWayAdManagerHolder.showVideoAd("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Ad.onAndroidFailCallback && Ad.onAndroidFailCallback(\"onSdkError\")",
                "Ad.onAndroidFailCallback && Ad.onAndroidFailCallback(\"showVideoAdError\")"), scripts);
    }

    @Test
    public void closeThatIsNotCompletedSendsNothing() {
        OneWayAdManagerHolder.loadVideoAd("placement1");
        shadowOf(Looper.getMainLooper()).idle();
        OWRewardedAd.lastListener.onAdClose("placement1", OnewayAdCloseType.SKIPPED);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), scripts);
    }
}
