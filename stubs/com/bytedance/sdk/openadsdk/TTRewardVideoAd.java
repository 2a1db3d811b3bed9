// Stand-in for the TT ad SDK's rewarded video ad, which is not here. A show plays the ad through
// as a viewer who watches to the end, with its callbacks posted on the main looper. The last
// listeners handed in are kept in lastListener and lastDownloadListener, so tests can play the
// other endings.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class TTRewardVideoAd {

    public static RewardAdInteractionListener lastListener;
    public static TTAppDownloadListener lastDownloadListener;

    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {

        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onSkippedVideo();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
        lastListener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener downloadListener) {
        lastDownloadListener = downloadListener;
    }

    public void setShowDownLoadBar(boolean show) {
    }

    public void showRewardVideoAd(Activity activity) {
        RewardAdInteractionListener shown = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            shown.onAdShow();
            shown.onVideoComplete();
            shown.onRewardVerify(true, 1, "");
            shown.onAdClose();
        });
    }
}
