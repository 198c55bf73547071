/**
 * Stand-in for PictureSelector's permissions.Permission (library not served): one permission's
 * name and whether it was granted, as emitted by RxPermissions.requestEach.
 */
package com.luck.picture.lib.permissions;

public class Permission {

    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
