/*
 * Runs LoginStoreAct.requestPermission only once both storage permissions are held. When they are
 * not, it first asks for them with request code 1. The activity must forward
 * onRequestPermissionsResult here. A result with another request code, or with any permission
 * denied, is ignored.
 */
package com.pellatra.takedelivery.act;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class LoginStoreActPermissionsDispatcher {
  private static final int REQUEST_REQUESTPERMISSION = 1;

  private static final String[] PERMISSION_REQUESTPERMISSION = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private LoginStoreActPermissionsDispatcher() {
  }

  static void requestPermissionWithPermissionCheck(LoginStoreAct target) {
    // Runs the login right away when both permissions are already held, with no dialog.
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTPERMISSION)) {
      target.requestPermission();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_REQUESTPERMISSION, REQUEST_REQUESTPERMISSION);
    }
  }

  static void onRequestPermissionsResult(LoginStoreAct target, int requestCode, int[] grantResults
      ) {
    switch (requestCode) {
      case REQUEST_REQUESTPERMISSION:
      // Continues only if every requested permission in grantResults was granted.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.requestPermission();
      }
      break;
      default:
      break;
    }
  }
}
