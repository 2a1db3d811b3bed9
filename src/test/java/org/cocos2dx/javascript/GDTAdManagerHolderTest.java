package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.util.AdError;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GDTAdManagerHolderTest {

    private static final String SUCCESS = "Ad.onAndroidSuccessCallback && Ad.onAndroidSuccessCallback()";

    private final List<String> scripts = Cocos2dxJavascriptJavaBridge.SCRIPTS;

    @Before
    public void startApp() {
        Robolectric.buildActivity(AppActivity.class).setup();
        scripts.clear();
    }

    @Test
    public void rewardSendsSuccessOnceAndSecondShowSendsNothing() {
        GDTAdManagerHolder.loadVideoAd("1234");
        shadowOf(Looper.getMainLooper()).idle();
        GDTAdManagerHolder.showVideoAd("1234");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(SUCCESS), scripts);

        GDTAdManagerHolder.showVideoAd("1234");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(SUCCESS), scripts);
    }

    @Test
    public void showBeforeTheAdLoadsSendsNothing() {
        GDTAdManagerHolder.loadVideoAd("1234");
        GDTAdManagerHolder.showVideoAd("1234");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), scripts);
    }

    @Test
    public void sdkErrorSendsItsMessageEscaped() {
        GDTAdManagerHolder.loadVideoAd("1234");
        RewardVideoAD.lastListener.onError(new AdError(5004, "no \"fill\" in C:\\ads\nretry"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Ad.onAndroidFailCallback && Ad.onAndroidFailCallback(\"no \\\"fill\\\" in C:\\\\ads\\nretry\")"),
                scripts);
    }
}
