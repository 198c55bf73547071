/**
 * Stand-in for PictureSelector's LocalMedia (library not served): one picked picture, known by its
 * path (a file path, or the uri string when it could not be turned into one).
 */
package com.luck.picture.lib.entity;

public class LocalMedia {

    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
