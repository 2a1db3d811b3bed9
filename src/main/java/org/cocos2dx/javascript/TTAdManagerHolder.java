package org.cocos2dx.javascript;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

// 广告管理器核心类
public class TTAdManagerHolder {

  // 游戏上下文
  private static Cocos2dxActivity context;

  // 广告管理者
  private static TTAdManager adManager;

  /**
   * Holds the most recently loaded ad. Each successful load replaces the previous one.
   */
  private static TTRewardVideoAd rewardVideoAd;

  // 广告appID
  private static String appId = "YOUR_APP_ID";

  // 广告appName
  private static String appName = "我去太空挖矿还债";

  /**
   * This is read only when get() first builds the SDK config, so changing it later has no effect.
   */
  private static Boolean debug = false;

  /**
   * Must be called before get(), loadVideoAd or showVideoAd, because all of them use context.
   */
  public static final void init(Cocos2dxActivity ctx) {
    context = ctx;
  }

  /**
   * The first call sets up the SDK with the config below and requests permissions if needed. Later
   * calls return the same manager.
   */
  public static final TTAdManager get() {
    if (adManager == null) {
      TTAdConfig adConfig = new TTAdConfig.Builder()
              .appId(appId)
              .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
              .appName(appName) //应用名
              .titleBarTheme(1) //落地页主题
              .allowShowNotify(true) //是否允许sdk展示通知栏提示
              .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
              .debug(debug) //测试阶段打开，可以通过日志排查问题
              .directDownloadNetworkType(4, 5) //允许直接下载的网络状态集合
              .supportMultiProcess(false) //是否支持多进程，true支持
              .build();
      TTAdSdk.init(context, adConfig);
      adManager = TTAdSdk.getAdManager();
      adManager.requestPermissionIfNecessary(context);
    }
    return adManager;
  }

  /**
   * Loading is asynchronous, and the ad is usable only after onRewardVideoAdLoad stores it. A load
   * error sends the fail callback with onError.
   */
  public static final void loadVideoAd(String slotId) {
    System.out.println("-----------------------loadVideoAd:" + slotId);
    TTAdNative adNative = get().createAdNative(context.getApplicationContext());
    //创建激励视频广告请求参数AdSlot
    AdSlot adSlot = new AdSlot.Builder()
            .setCodeId(slotId) // 广告位id
            .setSupportDeepLink(true)
            .setAdCount(10000)
            .setMediaExtra("media_extra")
            .build();

    //请求广告，调用激励视频广告异步请求接口
    adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
      @Override
      public void onError(int code, String message) {
        System.out.println("-----------------------onError:" + message);
        callbackFail("onError");
      }
      //视频广告加载后，视频资源缓存到本地的回调
      @Override
      public void onRewardVideoCached() {
        System.out.println("-----------------------onRewardVideoCached:");
      }

      @Override
      public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        //视频广告加载完成，保存广告以便稍后展示
        rewardVideoAd = ttRewardVideoAd;
        System.out.println("-----------------------onRewardVideoAdLoad:" + rewardVideoAd.toString());
      }
    });
  }

  /**
   * Until a loadVideoAd has delivered an ad, this sends the fail callback with showVideoAdError.
   * slotId is not used. Each call replaces the listeners on the stored ad.
   */
  public static final void showVideoAd(String slotId) {
    System.out.println("-----------------------showVideoAd:");
    if (rewardVideoAd == null) {
      callbackFail("showVideoAdError");
      return;
    }
    //在获取到广告后展示
    rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

      // Set once a skip or a video error has sent its fail callback.
      private boolean videoFailed;

      @Override
      public void onAdShow() {
        System.out.println("-----------------------onAdShow:");
      }

      @Override
      public void onAdVideoBarClick() {
        System.out.println("-----------------------onAdVideoBarClick:");
      }

      @Override
      public void onAdClose() {
        System.out.println("-----------------------onAdClose:");
        // Closing the ad is the only path that reports success to the script, and onRewardVerify
        // is not consulted. A skipped or failed video gets no success. Script evaluation is posted
        // to the GL thread, where the engine runs.
        if (videoFailed) {
          return;
        }
        context.runOnGLThread(new Runnable() {

          @Override
          public void run() {
            Cocos2dxJavascriptJavaBridge.evalString("cc.log(\"Javascript Java bridge!\")");
            // The && guard turns this into a no-op when the script has not defined the callback.
            Cocos2dxJavascriptJavaBridge.evalString("Ad.onAndroidSuccessCallback && Ad.onAndroidSuccessCallback()");
          }
        });
      }

      //视频播放完成回调
      @Override
      public void onVideoComplete() {
        System.out.println("-----------------------onVideoComplete:");
      }

      @Override
      public void onVideoError() {
        System.out.println("-----------------------onVideoError:");
        // The argument tells the script which failure ended the ad.
        videoFailed = true;
        callbackFail("onVideoError");
      }

      //奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
      @Override
      public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
        System.out.println("-----------------------onRewardVerify:");
      }

      @Override
      public void onSkippedVideo() {
        System.out.println("-----------------------onSkippedVideo:");
        videoFailed = true;
        callbackFail("onSkippedVideo");
      }
    });
    rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
      @Override
      public void onIdle() {
        System.out.println("-----------------------onIdle:");
      }

      @Override
      public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        System.out.println("-----------------------onDownloadActive:");
      }

      @Override
      public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        System.out.println("-----------------------onDownloadPaused:");
      }

      @Override
      public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        System.out.println("-----------------------onDownloadFailed:");
        callbackFail("onDownloadFailed");
      }

      @Override
      public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        System.out.println("-----------------------onDownloadFinished:");
      }

      @Override
      public void onInstalled(String fileName, String appName) {
        System.out.println("-----------------------onInstalled:");

      }
    });
    rewardVideoAd.setShowDownLoadBar(true);
    // Showing is posted to the UI thread, using the activity passed to init.
    context.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        rewardVideoAd.showRewardVideoAd(context);
      }
    });
  }

  // The reason names the SDK callback or step that failed. JS is evaluated on the GL thread.
  private static final void callbackFail(final String reason) {
    context.runOnGLThread(new Runnable() {
      @Override
      public void run() {
        Cocos2dxJavascriptJavaBridge.evalString("Ad.onAndroidFailCallback && Ad.onAndroidFailCallback(\"" + reason + "\")");
      }
    });
  }
}
