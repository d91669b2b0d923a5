/*
 * Runs ChooseSupplierAct.requestCamera only while the camera permission is held. If the permission
 * is already granted it runs at once. Otherwise it runs after the system prompt answers through
 * onRequestPermissionsResult, which the activity must forward here.
 */
package com.pellatra.takedelivery.act;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ChooseSupplierActPermissionsDispatcher {
  private static final int REQUEST_REQUESTCAMERA = 0;

  private static final String[] PERMISSION_REQUESTCAMERA = new String[] {"android.permission.CAMERA"};

  private ChooseSupplierActPermissionsDispatcher() {
  }

  static void requestCameraWithPermissionCheck(ChooseSupplierAct target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTCAMERA)) {
      target.requestCamera();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_REQUESTCAMERA, REQUEST_REQUESTCAMERA);
    }
  }

  static void onRequestPermissionsResult(ChooseSupplierAct target, int requestCode, int[] grantResults
      ) {
    switch (requestCode) {
      case REQUEST_REQUESTCAMERA:
      // If the user denies the permission nothing runs, and requestCamera is skipped until the
      // check is triggered again.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.requestCamera();
      }
      break;
      default:
      break;
    }
  }
}
