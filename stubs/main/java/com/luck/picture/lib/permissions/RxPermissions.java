/**
 * Stand-in for PictureSelector's permissions.RxPermissions (library not served; the library's
 * copy of RxPermissions): requestEach is RxPermissions2's, each outcome as this package's
 * Permission (name, granted).
 */
package com.luck.picture.lib.permissions;

import android.support.v4.app.FragmentActivity;

import io.reactivex.Observable;

public class RxPermissions {

    private final com.tbruyelle.rxpermissions2.RxPermissions permissions;

    public RxPermissions(FragmentActivity activity) {
        this.permissions = new com.tbruyelle.rxpermissions2.RxPermissions(activity);
    }

    public Observable<Permission> requestEach(String... names) {
        return permissions.requestEach(names).map(p -> new Permission(p.name, p.granted));
    }
}
