/**
 * Stand-in for Logan's LoganConfig (library not served): where Logan keeps its cache and its log
 * files. The 16-byte key and IV are accepted and not kept (the stand-in writes no encrypted logs).
 */
package com.dianping.logan;

public class LoganConfig {

    String mCachePath;
    String mPathPath;

    LoganConfig() {
    }

    public static final class Builder {

        private String mCachePath;
        private String mPath;

        public Builder setCachePath(String cachePath) {
            mCachePath = cachePath;
            return this;
        }

        public Builder setPath(String path) {
            mPath = path;
            return this;
        }

        public Builder setEncryptKey16(byte[] encryptKey16) {
            return this;
        }

        public Builder setEncryptIV16(byte[] encryptIv16) {
            return this;
        }

        public LoganConfig build() {
            LoganConfig config = new LoganConfig();
            config.mCachePath = mCachePath;
            config.mPathPath = mPath;
            return config;
        }
    }
}
