/**
 * Stand-in for PictureSelector's PictureConfig (library not served): the request code and
 * selection mode the app uses, and the result extra the stand-in reads.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {

    public static final int CHOOSE_REQUEST = 188;

    public static final int MULTIPLE = 2;

    /**
     * Result-intent extra read by PictureSelector.obtainMultipleResult: an ArrayList&lt;String&gt;
     * of picked file paths (or uri strings), one LocalMedia each, in order. When present it wins
     * over the intent's data / clip data.
     */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private PictureConfig() {
    }
}
