/*
 * Lets the driver enter or change a phone number and sends it on to the verification screen.
 * onCreate applies the saved app language and then builds the UI through onConfigurationChanged
 * and startBindUI. The "code" and "number" extras fill the fields, and the stored user JSON
 * supplies the access token. Continue, or the keyboard's Done or Go key, validates the number and
 * checks it on the server before PhoneLoginActivity opens. A successful verification result is
 * passed back to this screen's caller together with the chosen code and number.
 */
package com.garlelor.driver.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.Gson;
import com.garlelor.driver.R;
import com.garlelor.driver.country_code.CountryCodeActivity;
import com.garlelor.driver.databinding.ActivityPhoneNumberBinding;
import com.garlelor.driver.profile.AppLanguage;
import com.garlelor.driver.rest.ApiClient;
import com.garlelor.driver.restModel.Result;
import com.garlelor.driver.utils.AppUtils;
import com.garlelor.driver.utils.Constant;
import com.garlelor.driver.utils.GlobalMessage;
import com.garlelor.driver.utils.NetWorkUtils;
import com.garlelor.driver.utils.SharePref;
import com.garlelor.driver.utils.ToastUtils;
import com.garlelor.driver.utils.ValidationUtil;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhoneNumberActivity extends AppCompatActivity {
    private Context context;
    private Activity activity;
    private ActivityPhoneNumberBinding mBinding;
    private Result userDetails;

    /**
     * Treats the keyboard's Done or Go action as a Continue tap, so both paths run the same
     * validation, then closes the keyboard; returning true consumes the action so the default
     * editor handling does not also run.
     */
    private TextView.OnEditorActionListener onDoneActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_GO) {
                mBinding.contentLayout.linearContinue.performClick();
                ValidationUtil.hideKeyboard(context,mBinding.contentLayout.phoneEditText);
                return true;
            }
            return false;
        }
    };

    static {
        // Process-wide AppCompat switch that lets vector drawables be loaded from resources; it
        // runs once, when the class is first loaded.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Default shown before extras are read; setNumberUI later overwrites it with the "code" extra,
     * and a country-picker result overwrites it again.
     */
    private String countryCode = ValidationUtil.getCountryCode();

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.linearContinue:
                    gotoNextScreen();
                    break;
                case R.id.phoneCode:
                    // Opens the country picker with the current code; its answer arrives in
                    // onActivityResult under COUNTRY_CODE_REQUEST.
                    CountryCodeActivity.startIntentResult(context, activity, countryCode);
                    ValidationUtil.hideKeyboard(context,mBinding.contentLayout.phoneEditText);
                    break;
            }
        }
    };

    /**
     * Set from the "EditVerification" extra and forwarded unchanged to PhoneLoginActivity.
     */
    private boolean isEditPhoneVerification = false;

    /**
     * Set from the "ForgotVerification" extra and forwarded the same way.
     */
    private boolean isChangePasswordPhoneVerification = false;

    /**
     * The result comes back to the calling activity under Constant.PHONE_VERIFICATION_REQUEST, and
     * on success it carries "code" and "number" extras.
     */
    public static void startIntentResult(Context context, Activity activity, String countryCode, String mobile, boolean isEditPhoneVerification, boolean isChangePasswordPhoneVerification) {
        Intent intent = new Intent(context, PhoneNumberActivity.class);
        intent.putExtra("EditVerification", isEditPhoneVerification);
        intent.putExtra("ForgotVerification", isChangePasswordPhoneVerification);
        intent.putExtra("code", countryCode);
        intent.putExtra("number", mobile);
        activity.startActivityForResult(intent, Constant.PHONE_VERIFICATION_REQUEST);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context and activity must be set before setAppUserLanguage, because that call reads
        // preferences through context and ends up building the UI.
        context = PhoneNumberActivity.this;
        activity = PhoneNumberActivity.this;
        setAppUserLanguage();
    }

    /**
     * Runs on every onConfigurationChanged call, so each call inflates the layout again and
     * re-reads extras, the stored user and the listeners.
     */
    private void startBindUI() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_phone_number);
        isEditPhoneVerification = getIntent().getBooleanExtra("EditVerification", false);
        isChangePasswordPhoneVerification = getIntent().getBooleanExtra("ForgotVerification", false);
        bindUI();
        initHeaderUi();
        setListener();
        // Runs last, so the "code" extra replaces the default country code that initHeaderUi just
        // wrote into the same view.
        setNumberUI();
    }

    public void bindUI() {
        // Reads the user JSON that SignInActivity saves under these keys; its access token is
        // needed by checkMobileNumber.
        String userInfo = SharePref.getInstance(context).getStringFromPreferences(context, null, "PREF_USER_SAVE", "PREF_USER_SAVE_KEY");
        Gson gson = new Gson();
        userDetails = gson.fromJson(userInfo, Result.class);
    }

    private void setNumberUI() {
        countryCode = getIntent().getStringExtra("code");
        String phoneNumber = getIntent().getStringExtra("number");
        mBinding.contentLayout.phoneCode.setText(countryCode);
        mBinding.contentLayout.phoneEditText.setText(phoneNumber);
        ValidationUtil.setEditSelection(mBinding.contentLayout.phoneEditText);
    }

    private void initHeaderUi() {
        mBinding.headerLayout.backImageView.setVisibility(View.VISIBLE);
        mBinding.headerLayout.backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBinding.contentLayout.phoneCode.setText(countryCode);
        mBinding.headerLayout.textViewLabel.setText(context.getResources().getString(R.string.Enter_Phone_number));

    }

    private void setListener() {
        mBinding.contentLayout.linearContinue.setOnClickListener(onClickListener);
        mBinding.contentLayout.phoneCode.setOnClickListener(onClickListener);
        mBinding.contentLayout.phoneEditText.setOnEditorActionListener(onDoneActionListener);
    }

    /**
     * Sends the trimmed number to the server only when local validation passes; otherwise the
     * error is already shown on the field.
     */
    private void gotoNextScreen() {
        if (isValidPhoneNo()) {
            checkMobileNumber(mBinding.contentLayout.phoneEditText.getText().toString().trim());
        }
    }

    private void checkMobileNumber(final String phone) {
        // With no connection the method stops before showing the progress dialog, so there is no
        // dialog to dismiss.
        if (!NetWorkUtils.internetFilter(getApplicationContext())) {
            return;
        }
        NetWorkUtils.showDialog(context);
        String language = ValidationUtil.getUserAPILanguage(context);
        String token = userDetails.getAccesstoken();
        Call<GlobalMessage> responseObservable = ApiClient.getInstance().getApiService().checkMobileNum(token, phone, language, AppUtils.APP_PARAM);
        responseObservable.enqueue(new Callback<GlobalMessage>() {
            @Override
            public void onResponse(@NonNull Call<GlobalMessage> call, @NonNull Response<GlobalMessage> response) {
                NetWorkUtils.dismissDialog();
                // Any HTTP-success reply opens the verification screen, whatever code the body
                // carries; only a non-success HTTP status or a network failure keeps the user here
                // with a toast.
                if (response.code() == ValidationUtil.SUCCESS) {
                    if (response.body().getCode() == ValidationUtil.SUCCESS) {
                        String message = response.body().getMsg();
                        if (isEditPhoneVerification) {
                            goToPhoneVerification();
                        } else {
                            goToPhoneVerification();
                        }
                    } else {
                        goToPhoneVerification();
                    }
                } else {
                    ToastUtils.showFailedToast(activity, context.getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(@NonNull Call<GlobalMessage> call, @NonNull Throwable t) {
                NetWorkUtils.dismissDialog();
                ToastUtils.showFailedToast(activity, context.getString(R.string.please_try_again));
            }
        });

    }

    private void goToPhoneVerification() {
        // Reads the code from the view rather than the field, so the value last shown to the user,
        // including a picker choice, is sent.
        String countryCode = mBinding.contentLayout.phoneCode.getText().toString().trim();
        String phoneNumber = mBinding.contentLayout.phoneEditText.getText().toString().trim();
        PhoneLoginActivity.startIntentResult(context, activity, countryCode, phoneNumber, isEditPhoneVerification, isChangePasswordPhoneVerification);
    }

    /**
     * Checks the raw, untrimmed text, so spaces count toward the length: for example "1234567" (7
     * characters) is rejected and "12345678" passes.
     */
    private boolean isValidPhoneNo() {
        String phoneNo = mBinding.contentLayout.phoneEditText.getText().toString();
        boolean isPhoneValidated = false;
        if (phoneNo.equals("")) {
            ValidationUtil.setUserInputErrorMessage(context, context.getString(R.string.please_enter_phone), mBinding.contentLayout.phoneEditText);
        } else if (phoneNo.length() < 8) {
            ValidationUtil.setUserInputErrorMessage(context, context.getString(R.string.please_enter_valid_phone), mBinding.contentLayout.phoneEditText);
        } else {
            isPhoneValidated = true;
        }
        return isPhoneValidated;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Copies the verified code and number into this activity's own intent and returns it, so
        // the caller receives the extras it first passed, updated.
        if (resultCode == RESULT_OK && requestCode == Constant.PHONE_VERIFICATION_REQUEST) {
            String countryCode = data.getStringExtra("code");
            String phoneNumber = data.getStringExtra("number");
            Intent activityIntent = getIntent();
            activityIntent.putExtra("code", countryCode);
            activityIntent.putExtra("number", phoneNumber);
            setResult(RESULT_OK, activityIntent);
            finish();
        } else if (requestCode == CountryCodeActivity.COUNTRY_CODE_REQUEST && resultCode == RESULT_OK) {
            // Keeps the field and the label in step so the next picker launch starts from the
            // chosen code.
            this.countryCode = data.getStringExtra("CountryCode");
            mBinding.contentLayout.phoneCode.setText(countryCode);
        } else if (requestCode != CountryCodeActivity.COUNTRY_CODE_REQUEST) {
            // Any other verification result closes this screen without setResult, so the caller
            // sees RESULT_CANCELED. A cancelled country picker leaves this screen open.
            finish();
        }
    }

    /**
     * Uses the saved language, or "en" when none is stored, and applies it to the base context's
     * resources before any layout is inflated.
     */
    private void setAppUserLanguage() {
        AppLanguage appLanguage = SharePref.getInstance(context).getUserLanguage();
        String lngCode = "";
        if (appLanguage != null) {
            lngCode = appLanguage.getLanguage();
        } else {
            lngCode = "en";
        }
        Locale myLocale = new Locale(lngCode);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        // Calls onConfigurationChanged directly, which is what actually builds the screen for the
        // first time.
        this.onConfigurationChanged(config);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getBaseContext().getResources().updateConfiguration(newConfig, getBaseContext().getResources().getDisplayMetrics());
        // Rebinds the whole UI against the updated resources so strings appear in the applied
        // language.
        startBindUI();
    }

}
