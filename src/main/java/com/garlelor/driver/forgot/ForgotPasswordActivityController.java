/*
 * Handles the forgot-password form: it validates the entered email, checks connectivity, sends the
 * reset request through Retrofit and reacts to the reply. setBinding must come before setListener,
 * because the listeners attach to views inside the binding. callForgot holds the request only
 * while it is in flight, and both callbacks clear it. onBackPressed therefore cancels only a
 * pending request, then finishes the activity.
 */
package com.garlelor.driver.forgot;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.garlelor.driver.R;
import com.garlelor.driver.databinding.ActivityForgotPasswordBinding;
import com.garlelor.driver.rest.ApiClient;
import com.garlelor.driver.utils.NetWorkUtils;
import com.garlelor.driver.utils.ToastUtils;
import com.garlelor.driver.utils.ValidationUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordActivityController {

    private Activity activity;
    private Context context;
    private ActivityForgotPasswordBinding binding;
    private Call<ForgotPasswordResult> callForgot;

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

    public ForgotPasswordActivityController(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public ActivityForgotPasswordBinding getBinding() {
        return binding;
    }

    public void setBinding(ActivityForgotPasswordBinding binding) {
        this.binding = binding;
    }

    public void setListener() {
        // The toolbar back icon goes through the activity's onBackPressed, which forwards to this
        // controller's onBackPressed.
        getBinding().include.backImageView.setOnClickListener(onBackListener);
        getBinding().linearForgot.setOnClickListener(onDoneListener);
    }

    public void bindUI() {

    }

    private View.OnClickListener onDoneListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Validation runs before the connectivity check, so an invalid email is reported even
            // when offline; with no network, no request is sent.
            if (checkEmailIsValid()) {
                if (ValidationUtil.isNetworkNotAvailable(getContext())) {
                    ValidationUtil.showDialog(getContext(),
                            getContext().getResources().getString(R.string.txt_No_Internet));
                } else {
                    String email = getBinding().emailEditText.getText().toString().trim();
                    ForgotPasswordRequest passwordRequest = new ForgotPasswordRequest();
                    passwordRequest.setEmail(email);
                    // Only the email and the language code are set; the access token field stays
                    // unset.
                    passwordRequest.setIsLanguage(ValidationUtil.getUserAPILanguage(getContext()));
                    makeForgotPasswordAPICall(passwordRequest);
                }
            }
        }
    };

    private View.OnClickListener onBackListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getActivity().onBackPressed();
        }
    };

    private boolean checkEmailIsValid() {
        boolean isEmailValid = false;
        String email = getBinding().emailEditText.getText().toString().trim();
        // Emptiness is tested after trimming, so input of only spaces gets the "required" message.
        // A non-empty value that fails the format check gets the format message instead.
        if (TextUtils.isEmpty(email)) {
            ValidationUtil.setUserInputErrorMessage(
                    getContext(),
                    getContext().getString(R.string.txt_Email_address_required),
                    getBinding().emailEditText);
        } else if (!ValidationUtil.isValidEmailId(email)) {
            ValidationUtil.setUserInputErrorMessage(
                    getContext(),
                    getContext().getString(R.string.txt_Check_email_address_format),
                    getBinding().emailEditText);
        } else {
            isEmailValid = true;
        }
        return isEmailValid;
    }

    private void makeForgotPasswordAPICall(ForgotPasswordRequest passwordRequest) {
        // The progress dialog shown here is dismissed in both callbacks, including after a cancel.
        NetWorkUtils.showDialog(getContext());
        callForgot = ApiClient.getInstance().getApiService().forgotPassword(passwordRequest);
        callForgot.enqueue(new Callback<ForgotPasswordResult>() {
            @Override
            public void onResponse(Call<ForgotPasswordResult> call, Response<ForgotPasswordResult> response) {
                // Cleared first so that a later Back press does not cancel a call that has already
                // finished.
                callForgot = null;
                NetWorkUtils.dismissDialog();
                String errorMessage = getContext().getResources().getString(R.string.Something_went_wrong_Try_again_later);
                ForgotPasswordResult response1 = response.body();
                // Success requires both the HTTP status and the code in the body to equal
                // ValidationUtil.SUCCESS. If the status matches but the body is missing or has
                // another code, the dialog shows the body's message when there is a body and the
                // generic error otherwise.
                if (response.code() == ValidationUtil.SUCCESS) {
                    if (response1 != null && response1.getCode() == ValidationUtil.SUCCESS) {
                        String message = response1.getMsg();
                        if (message != null && !message.isEmpty()) {
                            ToastUtils.showSuccessToast(getActivity(), message);
                        }

                        // The one-second delay keeps the success toast on screen before leaving.
                        // Going back then reaches this controller's onBackPressed, which finds
                        // callForgot already null and only finishes.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getActivity().onBackPressed();
                            }
                        }, 1000);
                    } else {
                        if (response1 != null) {
                            errorMessage = response1.getMsg();
                        }
                        ValidationUtil.showDialog(getContext(), errorMessage);
                    }
                } else {
                    ValidationUtil.showDialog(getContext(), errorMessage);
                }

            }

            @Override
            public void onFailure(Call<ForgotPasswordResult> call, Throwable t) {
                callForgot = null;
                NetWorkUtils.dismissDialog();
                // A cancel from onBackPressed also ends here, and then no message is shown.
                if (!call.isCanceled()) {
                    ValidationUtil.showDialog(getContext(), getContext().getResources().getString(R.string.Something_went_wrong_Try_again_later));
                }
            }
        });
    }

    public void onBackPressed() {
        if (callForgot != null) {
            callForgot.cancel();
        }
        // The activity finishes whether or not a call was pending.
        getActivity().finish();
    }
}
