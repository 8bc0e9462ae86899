/*
 * Drives the edit-profile screen's actions: opening the change-password and change-number screens,
 * picking a new photo, checking the form, and sending the profile update as a multipart request.
 * The activity must call setBinding before setListener or any handler runs, and bindUI or
 * updateUserDetails to load the saved user record, because the update takes the driver id and
 * access token from that record. Three fields carry state between calls: userDetails (the saved
 * record, replaced by the server's result on success), fileProfilePath (a locally picked image
 * waiting for upload) and callUpdate (the request in flight). Activity results and permission
 * results reach this class only when the activity forwards them to onActivityResult and
 * onRequestPermissionsResult.
 */
package com.garlelor.driver.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.garlelor.driver.R;
import com.garlelor.driver.dashboard.SessionExpireHelper;
import com.garlelor.driver.databinding.ActivityEditProfileBinding;
import com.garlelor.driver.login.PhoneNumberActivity;
import com.garlelor.driver.password.ChangePasswordActivity;
import com.garlelor.driver.rest.ApiClient;
import com.garlelor.driver.rest.ApiInterface;
import com.garlelor.driver.restModel.Result;
import com.garlelor.driver.restModel.UserInformation;
import com.garlelor.driver.utils.AppUtils;
import com.garlelor.driver.utils.ImagePickerUtil;
import com.garlelor.driver.utils.NetWorkUtils;
import com.garlelor.driver.utils.PermissionUtils;
import com.garlelor.driver.utils.PhotoPermissionHelper;
import com.garlelor.driver.utils.SharePref;
import com.garlelor.driver.utils.ToastUtils;
import com.garlelor.driver.utils.ValidationUtil;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProfileActivityController {
    private Context context;
    private Activity activity;
    private ActivityEditProfileBinding binding;
    /**
     * Saved user record, decoded from preferences by bindUI or updateUserDetails and replaced by
     * the server's result after a successful update; it is null until one of those loads runs.
     */
    private Result userDetails;
    /**
     * Non-null only while an update request is pending; both callbacks reset it, and onBackPressed
     * cancels it if it is still set.
     */
    private Call<UserInformation> callUpdate;
    /**
     * Created on the first photo tap and reused after that, so it keeps the same result callback.
     */
    private PhotoPermissionHelper photoPermissionHelper;
    /**
     * Recreated on every photo tap; onActivityResult hands camera and gallery results to whichever
     * instance was created last.
     */
    private ImagePickerUtil imagePickerUtil;
    public EditProfileActivityController(Context context,Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public ActivityEditProfileBinding getBinding() {
        return binding;
    }

    public void setBinding(ActivityEditProfileBinding binding) {
        this.binding = binding;
    }
    /**
     * The keyboard's Done or Go key on the email field acts like tapping update and then hides the
     * keyboard; returning true consumes the action, while any other action returns false so the
     * default handling still runs.
     */
    private TextView.OnEditorActionListener onDoneActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            switch (actionId) {
                case EditorInfo.IME_ACTION_DONE:
                case EditorInfo.IME_ACTION_GO:
                    getBinding().linearUpdate.performClick();
                    ValidationUtil.hideKeyboard(getContext(),getBinding().emailEditText);
                    return true;
                default:
                    break;
            }
            return false;
        }
    };
    /**
     * Needs setBinding to have been called first, since each line dereferences the binding.
     */
    public void setListener() {
        getBinding().include.backImage.setOnClickListener(onBackListener);
        getBinding().textChangePassword.setOnClickListener(onChangePasswordClickListener);
        getBinding().textChangeNumber.setOnClickListener(onChangeNumberClickListener);
        getBinding().linearUpdate.setOnClickListener(onUpdateListener);
        getBinding().emailEditText.setOnEditorActionListener(onDoneActionListener);
        getBinding().imageViewProfile.setOnClickListener(onProfileClickListener);
    }
    private View.OnClickListener onChangePasswordClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getContext(), ChangePasswordActivity.class);
            getActivity().startActivity(intent);
        }
    };
    private View.OnClickListener onChangeNumberClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The number and code currently shown are passed on, so the phone screen opens with
            // them; the new values come back through onActivityResult.
            String phoneNumber = getBinding().phoneTextView.getText().toString().trim();
            String  countryCode  = getBinding().phoneCode.getText().toString().trim();
            PhoneNumberActivity.startIntentResult(context, activity,countryCode,phoneNumber,true,false);
        }
    };

    private View.OnClickListener onBackListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            getActivity().onBackPressed();
        }
    };

    private View.OnClickListener onUpdateListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Form validation runs before the connectivity check, so field errors appear even when
            // offline.
            if (checkDataIsValid()) {
                if (ValidationUtil.isNetworkNotAvailable(getContext())) {
                    ValidationUtil.showDialog(getContext(),getContext().getResources().getString(R.string.txt_No_Internet));
                } else {
                    // The driver id and token come from the saved record, not the form; the email
                    // field is validated but is not part of the request.
                    String driverId     = userDetails.getDriverid();
                    String accesstoken  = userDetails.getAccesstoken();
                    String firstName    = getBinding().firstEditText.getText().toString().trim();
                    String lastName     = getBinding().lastNameEditText.getText().toString().trim();
                    String phone        = getBinding().phoneTextView.getText().toString().trim();
                    String countryCode  = getBinding().phoneCode.getText().toString().trim();
                    String language = ValidationUtil.getUserAPILanguage(getContext());
                    makeUpdateProfileAPICall(driverId,accesstoken,firstName,lastName,phone,countryCode,language);
                }
            }
        }
    };

    private View.OnClickListener onProfileClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            updateProfilePic();
        }
    };


    /**
     * Checks email presence, email format, first name, then last name, and stops at the first
     * failure, marking only that field. Example: with an empty email and an empty first name, only
     * the email field shows an error and false is returned; true comes back only when all four
     * checks pass.
     */
    private boolean checkDataIsValid() {
        boolean value = false;
        String email        = getBinding().emailEditText.getText().toString().trim();
        String firstName    = getBinding().firstEditText.getText().toString().trim();
        String lastName     = getBinding().lastNameEditText.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            ValidationUtil.setUserInputErrorMessage(getContext(),getContext().getString(R.string.txt_Email_address_required),getBinding().emailEditText);


        }else if (!ValidationUtil.isValidEmailId(email)) {
            ValidationUtil.setUserInputErrorMessage(getContext(),getContext().getString(R.string.txt_Check_email_address_format),getBinding().emailEditText);
        } else if (TextUtils.isEmpty(firstName)) {
            ValidationUtil.setUserInputErrorMessage(getContext(),getContext().getString(R.string.txt_first_name_required),getBinding().firstEditText);
        } else if (TextUtils.isEmpty(lastName)) {
            ValidationUtil.setUserInputErrorMessage(getContext(),getContext().getString(R.string.txt_last_name_required),getBinding().lastNameEditText);
        } else {
            value = true;
        }
        return value;
    }

    /**
     * Sends every value as its own multipart text part, choosing the endpoint by whether a new
     * image is attached. When NetWorkUtils.internetFilter rejects the request, the method returns
     * before the progress dialog opens.
     */
    private void makeUpdateProfileAPICall(String driverId,String accesstoken,String firstName,String lastName,String phone,String countryCode,String language) {
        if(!NetWorkUtils.internetFilter(getContext())) return;
        NetWorkUtils.showDialog(context);
        File file = null;
        MultipartBody.Part body = null;
        // Only a local path picked during this session is uploaded. A null, empty or
        // "http"-prefixed path adds no image part. Example: "/storage/pics/a.jpg" becomes a part
        // named "profileimage" with file name "a.jpg".
        if (fileProfilePath != null && fileProfilePath.length() > 0 && !fileProfilePath.startsWith("http")) {
            file = new File(fileProfilePath);
            RequestBody fileReqBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            body = MultipartBody.Part.createFormData("profileimage", file.getName(), fileReqBody);
        }
        RequestBody token = RequestBody.create(MediaType.parse("multipart/form-data"), accesstoken);
        RequestBody driverID = RequestBody.create(MediaType.parse("multipart/form-data"), driverId);
        RequestBody firstname = RequestBody.create(MediaType.parse("multipart/form-data"), firstName);
        RequestBody lastname = RequestBody.create(MediaType.parse("multipart/form-data"), lastName);
        RequestBody contactno = RequestBody.create(MediaType.parse("multipart/form-data"), phone);
        RequestBody countryCodeActive = RequestBody.create(MediaType.parse("multipart/form-data"), countryCode);
        RequestBody language1 = RequestBody.create(MediaType.parse("multipart/form-data"), language);
        // The vendor id is always the app constant AppUtils.APP_PARAM, not a user value.
        RequestBody vendorId = RequestBody.create(MediaType.parse("multipart/form-data"), AppUtils.APP_PARAM);
        ApiInterface apiService = ApiClient.getInstance().getApiService();
        // A built image part selects updateProfileWithImage, which takes it as an extra argument;
        // otherwise updateProfileNoImage receives the same eight text parts.
        if (body != null) {
            callUpdate = apiService.updateProfileWithImage(token,driverID,firstname,lastname,contactno,countryCodeActive,language1,vendorId ,body);
        } else {
            callUpdate = apiService.updateProfileNoImage(token, driverID ,firstname,lastname,contactno,countryCodeActive,language1,vendorId);
        }
        callUpdate.enqueue(new Callback<UserInformation>() {
            @Override
            public void onResponse(Call<UserInformation> call, Response<UserInformation> response) {
                // Clearing the reference first means a later back press finds no pending call to
                // cancel.
                callUpdate = null;
                NetWorkUtils.dismissDialog();
                String errorMessage = getContext().getResources().getString(R.string.Something_went_wrong_Try_again_later);
                UserInformation userInformation = response.body();
                // Success needs both the HTTP status and the body's own code to equal
                // ValidationUtil.SUCCESS. Any other body code goes to the session-expiry or
                // server-message branch; a missing body shows the general error.
                if (response.code() == ValidationUtil.SUCCESS && userInformation != null) {
                    if(userInformation!=null && userInformation.getCode() == ValidationUtil.SUCCESS){
                        String msg = userInformation.getMsg();
                        userDetails = userInformation.getResult();

                        //Save in Shared Preference
                        Gson gson = new Gson();
                        // The server's result is stored as JSON under the same preference keys
                        // that bindUI and updateUserDetails read, so later loads see the updated
                        // profile.
                        String json = gson.toJson(userDetails);
                        SharePref sharePref = SharePref.getInstance(getContext());
                        sharePref.putStringInPreferences(getContext(), json, "PREF_USER_SAVE", "PREF_USER_SAVE_KEY");
                        // After 1000 ms the activity returns RESULT_OK with its own starting
                        // intent and goes back, so the screen that opened it can tell the profile
                        // changed.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = getActivity().getIntent();
                                getActivity().setResult(Activity.RESULT_OK,intent);
                                getActivity().onBackPressed();
                            }
                        }, 1000);
                    }
                    else if(userInformation.getCode().intValue() == AppUtils.SESION_EXPIRE){
                        // A body code equal to AppUtils.SESION_EXPIRE shows the logout alert with
                        // the server's message instead of a plain error dialog.
                        SessionExpireHelper sessionExpireHelper = new SessionExpireHelper(context, activity);
                        sessionExpireHelper.showSessionExpireLogoutAlert(response.body().getMsg());
                    }
                    else {
                        errorMessage = userInformation.getMsg();
                        ValidationUtil.showDialog(getContext(),errorMessage);
                    }
                }else {
                    // Reached when the HTTP status is not ValidationUtil.SUCCESS or the body is
                    // null, and shows the general error text.
                    ValidationUtil.showDialog(getContext(),errorMessage);
                }
            }

            @Override
            public void onFailure(Call<UserInformation> call, Throwable t) {
                // Retrofit also calls this after the request is cancelled, for example from
                // onBackPressed.
                callUpdate = null;
                NetWorkUtils.dismissDialog();
                String errorMessage = getContext().getResources().getString(R.string.Something_went_wrong_Try_again_later);
                ToastUtils.showFailedToast(getActivity(),errorMessage);
            }
        });

    }

    /**
     * Cancels any pending update before finishing the activity, so that request stops.
     */
    public void onBackPressed() {
        if (callUpdate != null) {
            callUpdate.cancel();
        }
        getActivity().finish();
    }

    public void bindUI() {
        SharePref sharePref = SharePref.getInstance(getContext());
        // With nothing saved, the JSON is null and Gson returns null, leaving userDetails null.
        String json = sharePref.getStringFromPreferences(context, null, "PREF_USER_SAVE", "PREF_USER_SAVE_KEY");
        Gson gson = new Gson();
        userDetails = gson.fromJson(json, Result.class);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The image picker's camera and gallery codes go to it. Any other code with RESULT_OK is
        // read as a returned phone number in the "number" and "code" extras.
        if (requestCode == ImagePickerUtil.CAMERA_REQUEST || requestCode == ImagePickerUtil.GALLERY_REQUEST) {
            imagePickerUtil.onActivityResult(requestCode, resultCode, data, getActivity());
        } else if (resultCode == Activity.RESULT_OK) {
            // The returned values go straight into the views and are sent with the next update,
            // not saved by themselves.
            String phoneNumber = data.getStringExtra("number");
            String code = data.getStringExtra("code");
            getBinding().phoneCode.setText(code);
            getBinding().phoneTextView.setText(phoneNumber);
        }
    }

    /**
     * Reloads the saved record in the same way as bindUI, so the activity can call it when another
     * screen may have changed the stored profile.
     */
    public void updateUserDetails() {
        SharePref sharePref = SharePref.getInstance(getContext());
        String json = sharePref.getStringFromPreferences(context, null, "PREF_USER_SAVE", "PREF_USER_SAVE_KEY");
        Gson gson = new Gson();
        userDetails = gson.fromJson(json, Result.class);
    }

    /**
     * A permission check starts the photo flow. When permission is granted, the callback below
     * opens the picker, and a chosen image reaches setProfileImage.
     */
    private void updateProfilePic() {
            imagePickerUtil = new ImagePickerUtil(context);
            if (photoPermissionHelper == null) {
                photoPermissionHelper = new PhotoPermissionHelper(context, onPhotoPermissionResultCallback);
            }
            photoPermissionHelper.checkPermission();
    }

    /**
     * Only a full grant does anything. Partial grants, denials, "never ask again" and a cancelled
     * picker leave the screen unchanged.
     */
    private PermissionUtils.PermissionResultCallback onPhotoPermissionResultCallback = new PermissionUtils.PermissionResultCallback() {
        @Override
        public void PermissionGranted(int requestCode) {
            imagePickerUtil.showImagePicker(getActivity(), new ImagePickerUtil.ImagePickerCompleteListener() {
                @Override
                public void setImage(String imagePath) {
                    setProfileImage(imagePath);
                }

                @Override
                public void setImageCancel() {

                }
            });
        }

        @Override
        public void PartialPermissionGranted(int requestCode, ArrayList<String> granted_permissions) {

        }

        @Override
        public void PermissionDenied(int requestCode) {

        }

        @Override
        public void NeverAskAgain(int requestCode) {

        }
    };
    /**
     * Path of a locally picked image; it stays null until a path without an "http" prefix is
     * shown, and a later remote URL does not clear it.
     */
    private String fileProfilePath = null;

    /**
     * Normalises the path through AppUtils.validateImageURL, then shows the default icon for a
     * null or empty result, or loads the image with Glide. A local path is also remembered for the
     * next update.
     */
    private void setProfileImage(String imagePath) {
        imagePath = AppUtils.validateImageURL(imagePath);
        if(imagePath!=null && imagePath.length() > 0) {
            Log.d("", "Omar image " + imagePath);
            if (!imagePath.startsWith("http")) {
                //Its New Image
                fileProfilePath = imagePath;
            }
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.ic_no_profile)
                    .transforms(new CenterCrop(),new RoundedCorners(AppUtils.IMAGE_ROUNDED_CORNER))
                    .error(R.drawable.ic_no_profile)
                    .priority(Priority.HIGH);
            RequestOptions myoptions = RequestOptions.circleCropTransform();
            // The image is shown with a circle crop, which replaces the rounded corners of options;
            // its placeholder and error image still apply.
            Glide.with(context).load(imagePath).apply(options).apply(myoptions).into(getBinding().imageViewProfile);
        }
        else {
            getBinding().imageViewProfile.setImageResource(R.drawable.ic_no_profile);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the photo helper's request code is forwarded to it; other codes are ignored here.
        if (requestCode == PhotoPermissionHelper.PHOTO_REQUEST) {
            // If no photo was ever requested, the helper is null and the result is dropped.
            if (photoPermissionHelper != null) {
                photoPermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }
}
