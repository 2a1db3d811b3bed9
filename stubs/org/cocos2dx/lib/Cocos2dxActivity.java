// Stand-in for the Cocos2d-x engine's activity, which is not here. There is no GL thread, so
// runOnGLThread posts the task to the main looper.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxActivity extends Activity {

    public void runOnGLThread(Runnable task) {
        // Unlike Cocos2d-x, whose runOnGLThread queues the task on the GL surface view's render
        // thread.
        new Handler(Looper.getMainLooper()).post(task);
    }
}
