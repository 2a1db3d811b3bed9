/*
 * Replays a file of bridge calls inside one Robolectric test, printing each call and every script
 * sent, and exits with 0 only when the test passes.
 */
package org.cocos2dx.javascript;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * Plays the host's part, which is not here: starts AppActivity under Robolectric, then makes the
 * game script's calls from the file named on the command line, one a line, as the script hands
 * them to the JS bridge: class path, static method and, for a method that takes a String, the rest
 * of the line. What each call posts to the main looper runs before the next call.
 */
public class PlayCalls extends StartedApp {

    public static void main(String[] args) {
        // JUnitCore creates the test object itself and passes it no arguments, so the file path
        // reaches play through this property.
        System.setProperty("calls", args[0]);
        Result result = JUnitCore.runClasses(PlayCalls.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void play() throws Exception {
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            // The split stops at three parts, so the argument keeps its spaces:
            // "org/cocos2dx/javascript/GDTAdManagerHolder loadVideoAd 1234" gives the class, the
            // method and "1234".
            String[] call = line.split(" ", 3);
            System.out.println("> " + line);
            // Every public method with that name is called with no object, so it must be static; a
            // one-parameter method gets the rest of the line, or "" when there is none, and a name
            // that matches nothing calls nothing.
            for (Method method : Class.forName(call[0].replace('/', '.')).getMethods()) {
                if (method.getName().equals(call[1])) {
                    if (method.getParameterCount() == 1) {
                        method.invoke(null, call.length > 2 ? call[2] : "");
                    } else {
                        method.invoke(null);
                    }
                }
            }
            idle();
        }
    }
}
