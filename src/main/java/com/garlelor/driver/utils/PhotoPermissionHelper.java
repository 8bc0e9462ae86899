/*
 * Asks for camera and external-storage read and write access as one group, passing the list and
 * the caller's callback to PermissionUtils. Call checkPermission to start the request, then
 * forward the host's permission results to onRequestPermissionsResult.
 */
package com.garlelor.driver.utils;

import android.Manifest;
import android.content.Context;
import android.support.annotation.NonNull;

import com.garlelor.driver.R;

import java.util.ArrayList;

public class PhotoPermissionHelper {
    public  static final int PHOTO_REQUEST=1;
    private Context context;
    private PermissionUtils permissionUtils;
    private ArrayList<String> permissions=new ArrayList<>();

    public PhotoPermissionHelper(Context context, PermissionUtils.PermissionResultCallback permissionResultCallback) {
        this.context = context;
        permissionUtils = new PermissionUtils(context, permissionResultCallback);
        permissions.add(Manifest.permission.CAMERA);
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void checkPermission()
    {
        // The rationale text comes from the Need_camera_permission string, and PHOTO_REQUEST tags
        // this request.
        permissionUtils.check_permission(permissions, context.getResources().getString(R.string.Need_camera_permission),PHOTO_REQUEST);
    }


    /**
     * Results pass through unchanged, whatever the request code.
     */
    public void onRequestPermissionsResult(int requestCode,@NonNull String permissions[],@NonNull int[] grantResults){
        permissionUtils.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }

}
