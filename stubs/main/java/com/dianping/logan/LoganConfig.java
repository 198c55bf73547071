/**
 * Stand-in for Logan's LoganConfig (library not served): where Logan keeps its cache and its log
 * files, and the 16-byte key and IV (kept; the stand-in writes no encrypted logs).
 */
package com.dianping.logan;

public class LoganConfig {

    String mCachePath;
    String mPathPath;
    byte[] mEncryptKey16;
    byte[] mEncryptIv16;

    LoganConfig() {
    }

    public static final class Builder {

        private String mCachePath;
        private String mPath;
        private byte[] mEncryptKey16;
        private byte[] mEncryptIv16;

        public Builder setCachePath(String cachePath) {
            mCachePath = cachePath;
            return this;
        }

        public Builder setPath(String path) {
            mPath = path;
            return this;
        }

        public Builder setEncryptKey16(byte[] encryptKey16) {
            mEncryptKey16 = encryptKey16;
            return this;
        }

        public Builder setEncryptIV16(byte[] encryptIv16) {
            mEncryptIv16 = encryptIv16;
            return this;
        }

        public LoganConfig build() {
            LoganConfig config = new LoganConfig();
            config.mCachePath = mCachePath;
            config.mPathPath = mPath;
            config.mEncryptKey16 = mEncryptKey16;
            config.mEncryptIv16 = mEncryptIv16;
            return config;
        }
    }
}
