/**
 * Stand-in for Logan (library not served). The app only calls init, which creates the cache and
 * log directories; nothing is written because the app logs nothing through Logan.
 */
package com.dianping.logan;

import java.io.File;

public class Logan {

    public static void init(LoganConfig loganConfig) {
        if (loganConfig.mCachePath != null) {
            new File(loganConfig.mCachePath).mkdirs();
        }
        if (loganConfig.mPathPath != null) {
            new File(loganConfig.mPathPath).mkdirs();
        }
    }
}
