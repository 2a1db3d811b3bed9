/*
 * Loads and shows a rewarded video ad through the ad SDK and reports the result to the JavaScript
 * side of a Cocos2d-x game. init must run first, because it stores the activity that every later
 * call and callback uses. loadVideoAd creates a new ad whose listener marks it ready once it
 * loads, and showVideoAd plays it only after that. A granted reward or an error is passed to
 * Ad.onAndroidSuccessCallback or Ad.onAndroidFailCallback by evaluating a script on the GL thread.
 * Each script is guarded, so nothing runs if the JavaScript function is undefined.
 */
package org.cocos2dx.javascript;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class GDTAdManagerHolder {

    private static Cocos2dxActivity context;
    private static String appId = "";
    private static Boolean debug = false;
    private static boolean isAdReady;

    private static RewardVideoAD rewardVideoAD;

    public static final void init(Cocos2dxActivity ctx, String id) {
        context = ctx;
        appId = id;
        GDTADManager.getInstance().initWith(context, appId);
        System.out.println("GDTAdManagerHolder appId=" + appId);
    }

    public static final void loadVideoAd(String adId) {
        System.out.println("-----------------------loadVideoAd: appId=" + appId + " adId=" + adId);
        // The flag is cleared before the new ad is built, so readiness left over from an earlier
        // ad cannot let showVideoAd play one that is still loading.
        isAdReady = false;
        rewardVideoAD = new RewardVideoAD(context, adId, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                isAdReady = true;
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onADShow() {

            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onReward() {
                // Success is reported on reward rather than on close, so JavaScript may hear it
                // while the ad is still on screen.
                callbackSuccess();
            }

            @Override
            public void onADClick() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onADClose() {

            }

            @Override
            public void onError(AdError adError) {
                callbackFail(adError.getErrorMsg());
            }
        }, true);
        rewardVideoAD.loadAD();
    }

    public static final void showVideoAd(String adId) {
        System.out.println("-----------------------showVideoAd: appId=" + appId + " adId=" + adId);
        if (isAdReady) {
            // The hasShown check stops one loaded ad from playing twice, so another view needs a
            // new loadVideoAd. If the ad is not ready, the call does nothing and sends no
            // callback.
            if (rewardVideoAD != null && !rewardVideoAD.hasShown()) {
                rewardVideoAD.showAD();
            }
        }
    }

    public static final void destroy() {
        rewardVideoAD = null;
    }


    private static final void callbackSuccess() {
        // The script is posted to the GL thread because that is where the Cocos2d-x engine runs
        // JavaScript.
        context.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("Ad.onAndroidSuccessCallback && Ad.onAndroidSuccessCallback()");
            }
        });
    }

    private static final void callbackFail(final String msg) {
        System.out.println("-----------------------GDTAdManagerHolder callbackFail: msg="+msg);
        // Escape the message so it stays a plain JS string literal
        final String safeMsg = String.valueOf(msg).replace("\\", "\\\\").replace("\"", "\\\"")
                .replace("\n", "\\n").replace("\r", "\\r");
        // The message is placed inside double quotes. For example, no "fill" becomes no \"fill\",
        // and a null message becomes the text null.
        context.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("Ad.onAndroidFailCallback && Ad.onAndroidFailCallback(\"" + safeMsg + "\")");
            }
        });
    }
}
