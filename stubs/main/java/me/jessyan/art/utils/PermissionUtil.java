/**
 * Stand-in for MVPArt's PermissionUtil (library not served): asks for READ_PHONE_STATE through
 * RxPermissions and reports the outcome to a RequestPermission callback.
 */
package me.jessyan.art.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Collections;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public final class PermissionUtil {
    private PermissionUtil() {
    }

    public interface RequestPermission {
        void onRequestPermissionSuccess();

        void onRequestPermissionFailure(List<String> permissions);

        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    /** Success when granted (at once if it already is); a refusal is "failure" while the system may still ask again. */
    public static void readPhonestate(final RequestPermission requestPermission, RxPermissions rxPermissions,
                                      RxErrorHandler errorHandler) {
        rxPermissions.requestEach(Manifest.permission.READ_PHONE_STATE)
                .subscribe(new ErrorHandleSubscriber<Permission>(errorHandler) {
                    @Override
                    public void onNext(Permission p) {
                        if (p.granted) {
                            requestPermission.onRequestPermissionSuccess();
                        } else if (p.shouldShowRequestPermissionRationale) {
                            requestPermission.onRequestPermissionFailure(Collections.singletonList(p.name));
                        } else {
                            requestPermission.onRequestPermissionFailureWithAskNeverAgain(Collections.singletonList(p.name));
                        }
                    }
                });
    }
}
