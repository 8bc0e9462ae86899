/*
 * Serves as a base activity for the app's screens. It adds small view helpers and the runtime
 * permission flow for phone state and location. The check methods only report or start a request,
 * and the user's answer arrives later through the activity's onRequestPermissionsResult under the
 * request codes defined here. The request methods show an explanation dialog first when Android
 * says a rationale is due, and ask directly otherwise.
 */
package com.garlelor.driver.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.garlelor.driver.R;

/**
 * Suppressing "Registered" stops lint from warning that this base class is not declared in the
 * manifest. Only its subclasses are launched as activities.
 */
@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity {
    /**
     * The Constant MY_PERMISSIONS_REQUEST_LOCATION.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * The Constant MY_PERMISSIONS_REQUEST_PHONE.
     */
    public static final int MY_PERMISSIONS_REQUEST_PHONE = 99;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * @param tag logging tag
     * @param msg logging msg
     */
    public void logPrint(String tag, String msg) {
        if (tag != null) {
            Log.d(tag, msg);
        }
    }

    /**
     * This returns the field's text with leading and trailing whitespace removed. A field holding
     * only spaces therefore yields "".
     */
    public String getStringValue(AppCompatEditText et_username) {
        return et_username.getText().toString().trim();
    }

    /**
     * Each call creates a new vertical LinearLayoutManager. A layout manager can be attached to
     * only one RecyclerView, so every list needs its own call.
     */
    public RecyclerView.LayoutManager getRecycleview() {
        RecyclerView.LayoutManager layoutManager =
                new LinearLayoutManager(this);
        return layoutManager;
    }

    /**
     * @param cls intent class
     */
    public void startIntent(Class cls) {
        // This starts the given activity with no extras, and the current activity stays on the
        // back stack.
        Intent intent = new Intent(BaseActivity.this, cls);
        startActivity(intent);
    }

    /**
     * @return true if the phone permission is already granted else false
     */

    public boolean checkPhonePermission() {
        // This returns true only when READ_PHONE_STATE is already granted. When it is not granted,
        // the method starts a request only if no rationale is due and returns false. The grant, if
        // any, arrives later in onRequestPermissionsResult.
        boolean isPermissionAllowed = false;
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE) !=
                PackageManager.PERMISSION_GRANTED) {

            // Request only when no explanation has to be shown first
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.READ_PHONE_STATE)) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_PHONE_STATE},
                        MY_PERMISSIONS_REQUEST_PHONE);
            }
        } else {
            // Permission has already been granted
            isPermissionAllowed = true;
        }
        // A false result does not mean the user refused. The request may still be pending, or it
        // may not have started because a rationale was due.
        return isPermissionAllowed;
    }

    /**
     * request app permission
     */
    public void requestAppPermission() {
        // If a rationale is due, the request waits until the user presses OK in the explanation
        // dialog. Otherwise the request starts at once.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.READ_PHONE_STATE)) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.title_permission)
                    .setMessage(R.string.text_permission)
                    .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            //Prompt the user once explanation has been shown
                            ActivityCompat.requestPermissions(BaseActivity.this,
                                    new String[]{Manifest.permission.READ_PHONE_STATE},
                                    MY_PERMISSIONS_REQUEST_PHONE);
                        }
                    })
                    .show();
        } else {
            // No explanation needed, we can request the permission.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_PHONE_STATE},
                    MY_PERMISSIONS_REQUEST_PHONE);
        }
    }

    /**
     * @return location permission is provided or not
     */
    public boolean checkLocationPermission() {
        // Only fine location is checked, although the request methods below ask for both fine and
        // coarse location.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    public void requestLocationPermission() {
        // The dialog cannot be cancelled, so the user must press OK, and pressing OK always starts
        // the location request.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            new AlertDialog.Builder(this).setTitle(R.string.title_location_permission)
                    .setMessage(R.string.text_location_permission).setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                            //Prompt the user once explanation has been shown
                            ActivityCompat.requestPermissions(BaseActivity.this,
                                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                                    MY_PERMISSIONS_REQUEST_LOCATION);
                            // The dialog is dismissed after the request starts, while the system
                            // permission prompt opens over it.
                            dialogInterface.dismiss();
                        }
                    })
                    .show();
        } else {
            // No explanation needed, we can request the permission.
            ActivityCompat.requestPermissions(this, new String[]
                            {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    MY_PERMISSIONS_REQUEST_LOCATION);
        }
    }


}
