/**
 * Stand-in for PictureSelector's PictureMimeType (library not served): the media-kind constant
 * passed to openGallery / openCamera.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static int ofImage() {
        return 1;
    }

    private PictureMimeType() {
    }
}
