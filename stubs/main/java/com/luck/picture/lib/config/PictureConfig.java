/**
 * Stand-in for PictureSelector's PictureConfig (library not served): the request code and
 * selection mode the app uses.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {

    public static final int CHOOSE_REQUEST = 188;

    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
