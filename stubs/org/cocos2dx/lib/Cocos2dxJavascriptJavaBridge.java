// Stand-in for the Cocos2d-x engine's JS bridge. No JS engine is behind it: evalString prints the
// script on a line of its own and keeps every script, in order, in SCRIPTS.
package org.cocos2dx.lib;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxJavascriptJavaBridge {

    public static final List<String> SCRIPTS = new ArrayList<>();

    public static void evalString(String script) {
        System.out.println(script);
        SCRIPTS.add(script);
    }
}
