/*
 * Runs the engine's start-up first, then passes this activity to each ad holder's init, with the
 * GDT and OneWay ids kept as constants here.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

// The app's activity: it starts the game and hands itself to the three ad holders.
public class AppActivity extends Cocos2dxActivity {

    private static final String GDT_APP_ID = "YOUR_GDT_APP_ID";

    private static final String ONEWAY_PUBLISH_ID = "YOUR_ONEWAY_PUBLISH_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TTAdManagerHolder.init(this);
        GDTAdManagerHolder.init(this, GDT_APP_ID);
        OneWayAdManagerHolder.init(this, ONEWAY_PUBLISH_ID);
    }
}
