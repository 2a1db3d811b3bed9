/*
 * Loads and shows a rewarded video through the rewarded ad SDK and reports outcomes to the
 * JavaScript side of a Cocos2d-x game. init configures the SDK with the publish id and must run
 * before loading, since it sets the activity that every later call uses. loadVideoAd destroys any
 * previous ad, clears isVideoReady and creates a new ad whose listener sets the flag when ready.
 * showVideoAd plays the ad only when both that flag and the SDK's isReady agree. Results reach
 * JavaScript on the GL thread, either as Ad.onAndroidSuccessCallback after a completed close or as
 * Ad.onAndroidFailCallback with "onSdkError" or "showVideoAdError".
 */
package org.cocos2dx.javascript;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import mobi.oneway.export.Ad.OWRewardedAd;
import mobi.oneway.export.Ad.OnewaySdk;
import mobi.oneway.export.AdListener.OWRewardedAdListener;
import mobi.oneway.export.enums.OnewayAdCloseType;
import mobi.oneway.export.enums.OnewaySdkError;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class OneWayAdManagerHolder {

    private static Cocos2dxActivity context;
    private static String publishId = "";
    private static Boolean debug = false;
    private static OWRewardedAd owRewardedAd;
    private static boolean isVideoReady;

    private static Handler handler;

    public static final void init(Cocos2dxActivity ctx, String id) {
        context = ctx;
        publishId = id;
        OnewaySdk.configure(context, publishId);
        OnewaySdk.setDebugMode(debug);
        // The handler runs on the main looper. A message whose what is 0 maps to the fail callback
        // with "onSdkError", and any other value maps to the success callback.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    Cocos2dxJavascriptJavaBridge.evalString("Ad.onAndroidFailCallback && Ad.onAndroidFailCallback(\"onSdkError\")");
                } else {
                    Cocos2dxJavascriptJavaBridge.evalString("Ad.onAndroidSuccessCallback && Ad.onAndroidSuccessCallback()");
                }
            }
        };
        System.out.println("OneWayAdManagerHolder publishId=" + publishId);
    }

    public static final void loadVideoAd(String placementId) {
        System.out.println("-----------------------loadVideoAd: publishId=" + publishId + " placementId=" + placementId);
        // The earlier ad is destroyed before it is replaced, so only one ad object and its
        // listener stay live; destroy() does the same cleanup.
        if (owRewardedAd != null) {
            owRewardedAd.destory();
            owRewardedAd = null;
        }

        isVideoReady = false;
        owRewardedAd = new OWRewardedAd(context, placementId, new OWRewardedAdListener() {
            @Override
            public void onAdReady() {
                isVideoReady = true;
            }

            @Override
            public void onAdFinish(String placementId, OnewayAdCloseType onewayAdCloseType, String s1) {

            }

            @Override
            public void onAdClose(String placementId, OnewayAdCloseType onewayAdCloseType) {
                // Only the COMPLETED close type counts. An ad closed with any other type sends
                // nothing to JavaScript, so the game gets neither a reward nor a failure.
                if (onewayAdCloseType == OnewayAdCloseType.COMPLETED) {
                    // handle reward logic
                    context.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("Ad.onAndroidSuccessCallback && Ad.onAndroidSuccessCallback()");
                        }
                    });
                }
            }

            @Override
            public void onAdShow(String placementId) {

            }

            @Override
            public void onAdClick(String placementId) {

            }

            @Override
            public void onSdkError(OnewaySdkError onewaySdkError, String message) {
                // A fixed string "onSdkError" is sent instead of the SDK's message, so the script
                // needs no escaping.
                context.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("Ad.onAndroidFailCallback && Ad.onAndroidFailCallback(\"onSdkError\")");
                    }
                });
            }
        });
        owRewardedAd.loadAd();
    }

    public static final void showVideoAd(String placementId) {
        System.out.println("-----------------------showVideoAd: publishId=" + publishId + " placementId=" + placementId);
        // If no ad was ever loaded, the call does nothing and sends no callback. If an ad exists
        // but either readiness check fails, JavaScript receives "showVideoAdError".
        if (owRewardedAd != null) {
            if (isVideoReady && owRewardedAd.isReady()) {
                owRewardedAd.show(context);
            } else {
                context.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("Ad.onAndroidFailCallback && Ad.onAndroidFailCallback(\"showVideoAdError\")");
                    }
                });
            }
        }
    }

    /**
     * A second call finds null and does nothing. Afterwards, showVideoAd does nothing until
     * loadVideoAd runs again.
     */
    public static final void destroy() {
        if (owRewardedAd != null) {
            owRewardedAd.destory();
            owRewardedAd = null;
        }
    }
}
