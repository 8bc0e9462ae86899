package com.garlelor.driver.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;

/**
 * Runtime permission check and request. The context must be an Activity, and that activity must
 * pass its permission results to onRequestPermissionsResult.
 */
public class PermissionUtils {

    private Context context;
    private PermissionResultCallback permissionResultCallback;

    public interface PermissionResultCallback {
        void PermissionGranted(int requestCode);

        void PartialPermissionGranted(int requestCode, ArrayList<String> granted_permissions);

        void PermissionDenied(int requestCode);

        void NeverAskAgain(int requestCode);
    }

    public PermissionUtils(Context context, PermissionResultCallback permissionResultCallback) {
        this.context = context;
        this.permissionResultCallback = permissionResultCallback;
    }

    /**
     * Reports PermissionGranted at once when every permission is already held; otherwise asks for
     * all of them. rationaleMsg is not shown.
     */
    public void check_permission(ArrayList<String> permissions, String rationaleMsg, int requestCode) {
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        if (allGranted) {
            permissionResultCallback.PermissionGranted(requestCode);
        } else {
            ActivityCompat.requestPermissions((Activity) context,
                    permissions.toArray(new String[permissions.size()]), requestCode);
        }
    }

    /**
     * All granted: PermissionGranted. Some granted: PartialPermissionGranted with those. None
     * granted: NeverAskAgain when a denied one can no longer be asked for, else PermissionDenied.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        if (grantResults.length > 0 && denied.isEmpty()) {
            permissionResultCallback.PermissionGranted(requestCode);
        } else if (!granted.isEmpty()) {
            permissionResultCallback.PartialPermissionGranted(requestCode, granted);
        } else {
            boolean neverAskAgain = false;
            for (String permission : denied) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
                    neverAskAgain = true;
                }
            }
            if (neverAskAgain) {
                permissionResultCallback.NeverAskAgain(requestCode);
            } else {
                permissionResultCallback.PermissionDenied(requestCode);
            }
        }
    }
}
