/*
 * Sets up AppActivity before each test and gives subclasses the bridge's recorded scripts and a
 * way to run what is queued on the main looper.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts AppActivity under Robolectric, as the app starts, before each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class StartedApp {

    /**
     * This is the bridge's own static list, so scripts outlive the test that sent them unless
     * cleared.
     */
    protected final List<String> scripts = Cocos2dxJavascriptJavaBridge.SCRIPTS;

    @Before
    public void startApp() {
        Robolectric.buildActivity(AppActivity.class).setup();
        // It is cleared after setup, so only scripts sent by the test's own calls are compared.
        scripts.clear();
    }

    /** Runs what was posted to the main looper, where callbacks and the GL thread's work go. */
    protected static void idle() {
        // Tasks posted by the tasks it runs also run before it returns, so a callback that goes on
        // to runOnGLThread has sent its script by then.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
