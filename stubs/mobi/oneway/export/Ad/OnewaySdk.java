// Stand-in for the OneWay ad SDK's entry point, which is not here. With no network there is
// nothing to set up, so both calls do nothing.
package mobi.oneway.export.Ad;

import android.content.Context;

public class OnewaySdk {

    public static void configure(Context context, String publishId) {
    }

    public static void setDebugMode(boolean debug) {
    }
}
