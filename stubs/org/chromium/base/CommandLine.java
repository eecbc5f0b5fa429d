/*
 * Stand-in for Chromium's org.chromium.base.CommandLine, written from the app's call sites: keeps
 * the switches given to init ("--name=value" or "--name"); the first argument is the program name.
 */
package org.chromium.base;

import java.util.HashMap;
import java.util.Map;

public class CommandLine {
    private static final String SWITCH_PREFIX = "--";
    private static final String SWITCH_VALUE_SEPARATOR = "=";

    private static CommandLine sCommandLine;

    private final Map<String, String> mSwitches = new HashMap<String, String>();

    private CommandLine(String[] args) {
        // args[0] is the program name, as on a real command line.
        for (int i = 1; args != null && i < args.length; i++) {
            String arg = args[i];
            if (arg == null || !arg.startsWith(SWITCH_PREFIX)) continue;
            String body = arg.substring(SWITCH_PREFIX.length());
            int separator = body.indexOf(SWITCH_VALUE_SEPARATOR);
            if (separator < 0) {
                mSwitches.put(body, "");
            } else {
                mSwitches.put(body.substring(0, separator), body.substring(separator + 1));
            }
        }
    }

    /** Replaces the process's command line with args. */
    public static void init(String[] args) {
        sCommandLine = new CommandLine(args);
    }

    /** @return The command line given to init, or an empty one before init. */
    public static CommandLine getInstance() {
        if (sCommandLine == null) sCommandLine = new CommandLine(null);
        return sCommandLine;
    }

    /** @return The value of the switch (without "--"), or null when it is absent. */
    public String getSwitchValue(String switchString) {
        return mSwitches.get(switchString);
    }
}
