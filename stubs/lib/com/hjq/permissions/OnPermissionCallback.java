// Stand-in for XXPermissions' callback: the outcome of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** all: every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never: at least one of them was denied for good, so only the settings screen can grant it. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
