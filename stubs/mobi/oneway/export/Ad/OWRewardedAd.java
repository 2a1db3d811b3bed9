// Stand-in for the OneWay ad SDK's rewarded ad, which is not here. No network: a load with an
// empty placement id fails through onSdkError, any other load makes the ad ready, and a show plays
// a ready ad through as a viewer who watches to the end. destory (spelt as the SDK does) drops the
// ad. Callbacks come posted on the main looper. The last listener handed in is kept in
// lastListener, so tests can play the other endings.
package mobi.oneway.export.Ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import mobi.oneway.export.AdListener.OWRewardedAdListener;
import mobi.oneway.export.enums.OnewayAdCloseType;
import mobi.oneway.export.enums.OnewaySdkError;

public class OWRewardedAd {

    public static OWRewardedAdListener lastListener;

    private final String placementId;
    private final OWRewardedAdListener listener;
    private boolean ready;

    public OWRewardedAd(Activity activity, String placementId, OWRewardedAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
        lastListener = listener;
    }

    public void loadAd() {
        post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onSdkError(OnewaySdkError.LOAD_ERROR, "no ad for placement id \"" + placementId + "\"");
            } else {
                ready = true;
                listener.onAdReady();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Activity activity) {
        ready = false;
        post(() -> {
            listener.onAdShow(placementId);
            listener.onAdFinish(placementId, OnewayAdCloseType.COMPLETED, "");
            listener.onAdClose(placementId, OnewayAdCloseType.COMPLETED);
        });
    }

    public void destory() {
        ready = false;
    }

    private static void post(Runnable callbacks) {
        new Handler(Looper.getMainLooper()).post(callbacks);
    }
}
