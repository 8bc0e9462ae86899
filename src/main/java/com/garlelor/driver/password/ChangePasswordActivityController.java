/*
 * Runs the change-password form: it validates three password fields, sends the old and new
 * password with the stored driver id and access token to the server, and reacts to the reply. The
 * caller must pass the binding through setBinding before setListener, and must call bindUI so the
 * saved user is loaded before the change button is pressed. A tap on the change button, or Done/Go
 * on the confirm field, leads to checkPasswordIsValid and then makeChangePasswordAPICall. The
 * pending call is kept in callPassword so onBackPressed can cancel it before finishing the
 * activity.
 */
package com.garlelor.driver.password;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.Gson;
import com.garlelor.driver.R;
import com.garlelor.driver.dashboard.SessionExpireHelper;
import com.garlelor.driver.databinding.ActivityChangePasswordBinding;
import com.garlelor.driver.rest.ApiClient;
import com.garlelor.driver.restModel.Result;
import com.garlelor.driver.utils.AppUtils;
import com.garlelor.driver.utils.NetWorkUtils;
import com.garlelor.driver.utils.SharePref;
import com.garlelor.driver.utils.ValidationUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordActivityController {

    //region Variables
    private Context context;
    private Activity activity;
    private ActivityChangePasswordBinding binding;

    //Network
    private Call<ChangePasswordResult> callPassword;

    //Pref
    private Result userDetails;
    //endregion

    //region Constructor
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

    public ChangePasswordActivityController(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public ActivityChangePasswordBinding getBinding() {
        return binding;
    }

    public void setBinding(ActivityChangePasswordBinding binding) {
        this.binding = binding;
    }

    public void setListener() {
        // Relies on setBinding having run first, since every listener is attached through
        // getBinding().
        getBinding().include.backImage.setOnClickListener(onBackListener);
        getBinding().linearChange.setOnClickListener(onDoneListener);

        //Password show/hide
        getBinding().textViewOldStatus.setOnClickListener(onPasswordShowHideClickListener);
        getBinding().textViewNewStatus.setOnClickListener(onPasswordShowHideClickListener);
        getBinding().textViewConfirmStatus.setOnClickListener(onPasswordShowHideClickListener);

        //Done Key Event
        getBinding().editConfirmPassword.setOnEditorActionListener(onDoneActionListener);
    }
    //endregion

    // region Listener
    private TextView.OnEditorActionListener onDoneActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionID, KeyEvent event) {
            // Done and Go both take the same path as tapping the change button. performClick runs
            // onDoneListener synchronously, the keyboard is hidden after that, and returning true
            // consumes the action so the default editor handling does not run.
            if (actionID == EditorInfo.IME_ACTION_DONE || actionID == EditorInfo.IME_ACTION_GO) {
                getBinding().linearChange.performClick();
                ValidationUtil.hideKeyboard(getContext(), getBinding().editConfirmPassword);
                return true;
            }
            return false;
        }
    };

    private View.OnClickListener onDoneListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Invalid input stops here, with an error already set on the first failing field.
            boolean wasPasswordValid = checkPasswordIsValid();
            if (wasPasswordValid) {
                // Without a network only a dialog is shown and no request is built, so the button
                // stays visible.
                if (ValidationUtil.isNetworkNotAvailable(getContext())) {
                    ValidationUtil.showDialog(getContext(), getContext().getResources().getString(R.string.txt_No_Internet));
                } else {

                    //Request Data Posting
                    String oldPassword = getBinding().editOldPassword.getText().toString().trim();
                    String newPassword = getBinding().editNewPassword.getText().toString().trim();
                    String userId = userDetails.getDriverid();
                    String userAccessToken = userDetails.getAccesstoken();

                    ChangePasswordRequest request = new ChangePasswordRequest();
                    request.setOldPassword(oldPassword);
                    request.setNewPassword(newPassword);
                    request.setUserId(userId);
                    request.setIsLanguage(ValidationUtil.getUserAPILanguage(getContext()));
                    request.setAccesstoken(userAccessToken);

                    //Make API Call
                    makeChangePasswordAPICall(request);
                }
            }
        }
    };

    private View.OnClickListener onBackListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Goes through the activity's back handling, which in ChangePasswordActivity forwards
            // to onBackPressed here and cancels any pending request.
            getActivity().onBackPressed();
        }
    };

    private View.OnClickListener onPasswordShowHideClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // A null transformation method means the field currently shows plain text. Each case
            // flips its own field between masked and plain, sets the status label to the next
            // action (SHOW when masked, HIDE when plain), and requests focus on the field again.
            switch (view.getId()) {
                case R.id.textViewConfirmStatus: {
                    if (binding.editConfirmPassword.getTransformationMethod() == null) {
                        binding.editConfirmPassword.setTransformationMethod(new PasswordTransformationMethod());
                        binding.textViewConfirmStatus.setText(context.getResources().getString(R.string.SHOW));
                        ValidationUtil.setEditFocusRequest(binding.editConfirmPassword);
                    } else {
                        binding.editConfirmPassword.setTransformationMethod(null);
                        ValidationUtil.setEditFocusRequest(binding.editConfirmPassword);
                        binding.textViewConfirmStatus.setText(context.getResources().getString(R.string.HIDE));
                    }
                }
                break;

                case R.id.textViewNewStatus: {
                    if (binding.editNewPassword.getTransformationMethod() == null) {
                        binding.editNewPassword.setTransformationMethod(new PasswordTransformationMethod());
                        binding.textViewNewStatus.setText(context.getResources().getString(R.string.SHOW));
                        ValidationUtil.setEditFocusRequest(binding.editNewPassword);
                    } else {
                        binding.editNewPassword.setTransformationMethod(null);
                        ValidationUtil.setEditFocusRequest(binding.editNewPassword);
                        binding.textViewNewStatus.setText(context.getResources().getString(R.string.HIDE));
                    }
                }
                break;

                case R.id.textViewOldStatus: {
                    if (binding.editOldPassword.getTransformationMethod() == null) {
                        binding.editOldPassword.setTransformationMethod(new PasswordTransformationMethod());
                        binding.textViewOldStatus.setText(context.getResources().getString(R.string.SHOW));
                        ValidationUtil.setEditFocusRequest(binding.editOldPassword);
                    } else {
                        binding.editOldPassword.setTransformationMethod(null);
                        ValidationUtil.setEditFocusRequest(binding.editOldPassword);
                        binding.textViewOldStatus.setText(context.getResources().getString(R.string.HIDE));
                    }
                }
                break;
            }
        }
    };
    //endregion

    //region Password Validation
    private boolean checkPasswordIsValid() {
        // Checks run in field order and stop at the first failure, so only one error shows at a
        // time. Values are trimmed first: a new password of "abc " and a confirm of " abc" both
        // become "abc" and pass, while a field holding only spaces counts as empty.
        String oldPassword = getBinding().editOldPassword.getText().toString().trim();
        String newPassword = getBinding().editNewPassword.getText().toString().trim();
        String confirmPassword = getBinding().editConfirmPassword.getText().toString().trim();

        boolean checkValid = false;
        if (TextUtils.isEmpty(oldPassword)) {
            ValidationUtil.setUserInputErrorMessage(getContext(), getContext().getString(R.string.txt_Old_Password_required), getBinding().editOldPassword);
        } else if (TextUtils.isEmpty(newPassword)) {
            ValidationUtil.setUserInputErrorMessage(getContext(), getContext().getString(R.string.txt_New_Password_required), getBinding().editNewPassword);
        } else if (TextUtils.isEmpty(confirmPassword)) {
            ValidationUtil.setUserInputErrorMessage(getContext(), getContext().getString(R.string.txt_Confirm_Password_required), getBinding().editConfirmPassword);
        } else if (!confirmPassword.equals(newPassword)) {
            ValidationUtil.setUserInputErrorMessage(getContext(), getContext().getString(R.string.txt_Confirm_must_same_required), getBinding().editConfirmPassword);
        } else {
            checkValid = true;
        }

        return checkValid;
    }
    //endregion

    //region API Call
    private void makeChangePasswordAPICall(ChangePasswordRequest reqObj) {

        // Hides the change button before sending, so another tap cannot start a second request
        // while this one runs.
        setAddLoadingUI();

        //Call
        callPassword = ApiClient.getInstance().getApiService().changePassword(reqObj);
        callPassword.enqueue(new Callback<ChangePasswordResult>() {
            @Override
            public void onResponse(Call<ChangePasswordResult> call, Response<ChangePasswordResult> response) {
                // Cleared first so a later back press does not cancel a call that has already
                // completed.
                callPassword = null;
                String defaultMsg = getContext().getResources().getString(R.string.Something_went_wrong_Try_again_later);
                ChangePasswordResult resultObj = response.body();

                // Success needs both the HTTP status and the code inside the body to equal
                // ValidationUtil.SUCCESS. With a matching HTTP status, any other body code, or no
                // body, falls to the invalid-password dialog, except the session-expired code.
                if (response.code() == ValidationUtil.SUCCESS) {
                    if (resultObj != null && resultObj.getCode() == ValidationUtil.SUCCESS) {
                        resultObj.getMsg();
                        setAddResultUI(true);
                        ValidationUtil.hideKeyboard(getContext(), getBinding().editNewPassword);
                    } else if (resultObj != null && resultObj.getCode() == AppUtils.SESION_EXPIRE) {
                        // For an expired session the helper shows its logout alert with the
                        // server's message, not the invalid-password dialog.
                        new SessionExpireHelper(context, activity).showSessionExpireLogoutAlert(response.body().getMsg());
                    } else {
                        if (resultObj != null) {
                            resultObj.getMsg();
                        }
                        String invalidMessage = getContext().getResources().getString(R.string.Invalid_change_password);
                        ValidationUtil.showDialog(getContext(), invalidMessage);
                        setAddResultUI(false);
                    }
                } else {
                    // Any other HTTP status shows the generic error and makes the button visible
                    // again.
                    ValidationUtil.showDialog(getContext(), defaultMsg);
                    setAddResultUI(false);
                }
            }

            @Override
            public void onFailure(Call<ChangePasswordResult> call, Throwable t) {
                // This is also reached when onBackPressed cancels the call; then no message is
                // shown.
                callPassword = null;
                setAddResultUI(false);
                if (!call.isCanceled()) {
                    ValidationUtil.showDialog(getContext(), getContext().getResources().getString(R.string.Something_went_wrong_Try_again_later));
                }
            }
        });
    }
    //endregion

    //region Loading UI handling
    private void setAddLoadingUI() {
        getBinding().linearChange.setVisibility(View.GONE);
        NetWorkUtils.showDialog(getContext());
    }

    /**
     * On success the screen closes after 1000 ms through the activity's back handling, which
     * reaches onBackPressed here with callPassword already null. On failure the change button is
     * shown again so the user can retry.
     */
    private void setAddResultUI(boolean isSuccess) {
        NetWorkUtils.dismissDialog();
        if (isSuccess) {
            // The Handler is bound to the thread that calls this. Retrofit delivers callbacks on
            // the Android main thread, so the delayed back press runs there.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getActivity().onBackPressed();
                }
            }, 1000);
        } else {
            getBinding().linearChange.setVisibility(View.VISIBLE);
        }
    }
    //endregion

    public void onBackPressed() {
        if (callPassword != null) {
            // Cancelling makes Retrofit call onFailure with isCanceled() true, which dismisses the
            // loading dialog without showing an error message.
            callPassword.cancel();
        }
        // Closes the activity directly instead of using the platform's default back handling.
        getActivity().finish();
    }

    public void bindUI() {
        //Get User - user from preference
        SharePref sharePref = SharePref.getInstance(getContext());
        // Reads the user saved as JSON under a fixed preference name and key, and Gson turns it
        // into a Result. If nothing is stored, Gson returns null for the null string and
        // userDetails stays null.
        String userPref = sharePref.getStringFromPreferences(getContext(), null, "PREF_USER_SAVE", "PREF_USER_SAVE_KEY");
        this.userDetails = new Gson().fromJson(userPref, Result.class);
    }
}
