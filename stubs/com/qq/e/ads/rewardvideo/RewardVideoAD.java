// Stand-in for the GDT ad SDK's rewarded video ad, which is not here. No network: a load with an
// empty position id fails through onError, any other load succeeds, and a show plays the ad
// through as a viewer who watches to the end. Callbacks come posted on the main looper. The last
// listener handed in is kept in lastListener, so tests can play the other endings.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class RewardVideoAD {

    public static RewardVideoADListener lastListener;

    private final String posId;
    private final RewardVideoADListener listener;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.posId = posId;
        this.listener = listener;
        lastListener = listener;
    }

    public void loadAD() {
        post(() -> {
            if (posId == null || posId.isEmpty()) {
                listener.onError(new AdError(4001, "no ad for position id \"" + posId + "\""));
            } else {
                listener.onADLoad();
                listener.onVideoCached();
            }
        });
    }

    public boolean hasShown() {
        return shown;
    }

    public void showAD() {
        shown = true;
        post(() -> {
            listener.onADShow();
            listener.onADExpose();
            listener.onVideoComplete();
            listener.onReward();
            listener.onADClose();
        });
    }

    private static void post(Runnable callbacks) {
        new Handler(Looper.getMainLooper()).post(callbacks);
    }
}
