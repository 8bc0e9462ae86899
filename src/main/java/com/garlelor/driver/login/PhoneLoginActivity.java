/*
 * Phone-number verification screen: it is started for a result with a country code and number,
 * checks the number against the backend, then uses Firebase phone auth to send an SMS code, takes
 * the typed code and signs in. The code, number and country name go back to the caller. Creation
 * sets the locale, which runs onConfigurationChanged and then startBindUI; that inflates the
 * layout, reads the extras and builds the views, listeners and Firebase callbacks. The sign-in
 * button is a three-stage switch driven by isPhoneNumberChecked and the visibility of
 * resendCodeLayout. The Firebase callbacks store mVerificationId and mResendToken and start a
 * 60-second resend countdown.
 */
package com.garlelor.driver.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.Gson;
import com.garlelor.driver.R;
import com.garlelor.driver.dashboard.SessionExpireHelper;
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

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Most fields are filled in startBindUI rather than onCreate, and startBindUI runs again on every
 * onConfigurationChanged call, so views, listeners and callbacks are rebuilt each time while plain
 * fields such as mVerificationId and mResendToken keep their values.
 */
public class PhoneLoginActivity extends  AppCompatActivity{


    /**
     * Used as the log tag in showAppAlert.
     */
    public static String MODULE = PhoneLoginActivity.class.getSimpleName();
    /**
     * Starts empty and is reassigned by showAppAlert; because it is static, the new value is seen
     * by every instance and by all later Firebase log calls.
     */
    public static String TAG = "";
    static {
        // Runs once when the class loads, before any instance exists, so AppCompat can inflate
        // vector drawables referenced from resources on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    /**
     * Assigned in initPhoneAuth; used both for credential sign-in and for signOut.
     */
    FirebaseAuth mAuth;
    /**
     * Read from optional extras in startBindUI; each falls back to an empty string when its extra
     * is absent, so none is null after binding.
     */
    String facebookId, firstName, lastName, email;

    /**
     * Stored by onCodeSent and handed to resendVerificationCode; it stays null until the first
     * code has been sent.
     */
    private PhoneAuthProvider.ForceResendingToken mResendToken;
    /**
     * Built in initPhoneAuth; startPhoneNumberVerification and resendVerificationCode both pass it
     * to Firebase, so it must exist before either is called.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;

    /**
     * Bundle key under which mVerificationInProgress survives activity recreation.
     */
    private static final String KEY_VERIFY_IN_PROGRESS = "key_verify_in_progress";

    /**
     * A single progress dialog shared by the backend check, code sending and code verification;
     * each completion path dismisses it only if it is showing.
     */
    private ProgressDialog dialog;

    private ImageView mBackImage;

    /**
     * Set true once an SMS request is made and false when Firebase completes or fails
     * verification; onStart reads it to decide whether to send again.
     */
    private boolean mVerificationInProgress = false;

    /**
     * resendCodeLayout's visibility is the switch that makes the sign-in button verify a typed
     * code instead of sending a new SMS.
     */
    private LinearLayout mPhoneLayout,resendCodeLayout;

    /**
     * timerCodeView shows the countdown; mResendCodeView stays invisible until the countdown
     * reaches zero.
     */
    private TextView mResendCodeView,timerCodeView;

    /**
     * mCodeText holds the typed SMS code; verifyCodeTextWatcher mirrors each character into the
     * six display boxes.
     */
    private EditText mPhoneText,mCodeText;

    /**
     * Display boxes for the code, one character each, filled from mCodeText in order.
     */
    private AppCompatTextView et1,et2,et3,et4,et5,et6;

    /**
     * mSignInView is the main action button; its label changes from the send-code text to the
     * verify text in onCodeSent.
     */
    private TextView mPhoneCodeView, mChangeCodeView,mSignInView;

    /**
     * mVerificationId comes from onCodeSent and is paired with the typed code; mCode and mNum are
     * the starting country code and number taken from the extras.
     */
    private String mVerificationId,mCode,mNum;


    /**
     * Context builds the Intent while activity starts it, so the result comes back to that
     * activity's onActivityResult under Constant.PHONE_VERIFICATION_REQUEST. For example, ("+66",
     * "812345678", false, true) opens the screen in forgot mode with that number already filled
     * in.
     */
    public static void startIntentResult(Context context, Activity activity, String phoneCode,String phoneNum,
                                         boolean isEditPhoneVerification,boolean forgotVerification) {
        Intent intent = new Intent(context, PhoneLoginActivity.class);
        intent.putExtra("EditVerification", isEditPhoneVerification);
        intent.putExtra("ForgotVerification", forgotVerification);
        intent.putExtra("code", phoneCode);
        intent.putExtra("number", phoneNum);
        activity.startActivityForResult(intent, Constant.PHONE_VERIFICATION_REQUEST);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved flag is restored here, ahead of the framework's own restore call that comes
        // after onStart, so onStart already sees the saved mVerificationInProgress value.
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            onRestoreInstanceState(savedInstanceState);
        }
        // mContext and mActivity must be set before setAppUserLanguage, because it reads SharePref
        // through mContext and ends in startBindUI, which uses both fields throughout.
        mContext = this;
        mActivity = this;
        // This is the only path in onCreate that inflates the layout: setAppUserLanguage calls
        // onConfigurationChanged, which calls startBindUI.
        setAppUserLanguage();
    }

    /**
     * Called on every configuration change, so it re-inflates the layout and resets the stage
     * flags each time.
     */
    private void startBindUI() {
        setContentView(R.layout.activity_phone_login);
        isEditPhoneVerification = getIntent().getBooleanExtra("EditVerification",false);
        isChangePasswordPhoneVerification = getIntent().getBooleanExtra("ForgotVerification",false);
        // Reset on every rebuild, so after a configuration change the backend number check has to
        // run again before an SMS is sent.
        isPhoneNumberChecked = false;

        if (getIntent().hasExtra("FacebookId")) {
            facebookId = getIntent().getStringExtra("FacebookId");
        } else {
            facebookId = "";
        }
        if (getIntent().hasExtra("FirstName")) {
            firstName = getIntent().getStringExtra("FirstName");
        } else {
            firstName = "";
        }
        if (getIntent().hasExtra("LastName")) {
            lastName = getIntent().getStringExtra("LastName");
        } else {
            lastName = "";
        }
        if (getIntent().hasExtra("Email")) {
            email = getIntent().getStringExtra("Email");
        } else {
            email = "";
        }
        // Order matters: bindUI loads userDetails for checkMobileNumber, and initUI must find the
        // views before the enable call below and before any Firebase callback touches them.
        bindUI();
        initHeaderUi();
        initUI();
        initPhoneAuth();
        // In edit or forgot mode the phone row views are passed to ValidationUtil.enableViews;
        // onCodeSent later passes the same four views to disableViews.
        if (isEditPhoneVerification||isChangePasswordPhoneVerification){
            ValidationUtil.enableViews(mPhoneLayout,mPhoneCodeView,mPhoneText,mChangeCodeView);
        }

        // After 500 ms this focuses the phone field and clicks sign-in, so a number from the
        // extras starts the flow without user input. An empty number, or one shorter than 8
        // characters, shows the validation error instead. Each startBindUI call posts another such
        // click.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ValidationUtil.setEditFocusRequest(mPhoneText);
                mSignInView.performClick();
            }
        },500);
    }

    /**
     * Parses the saved user JSON from preferences into a Result; checkMobileNumber later takes the
     * access token from it.
     */
    public void bindUI() {
        Gson gson = null;
        String json = SharePref.getInstance(mContext).
                getStringFromPreferences(mContext, null, "PREF_USER_SAVE", "PREF_USER_SAVE_KEY");
        gson = new Gson();
        userDetails = gson.fromJson(json, Result.class);
    }

    /**
     * The back arrow goes through onBackPressed, so it leaves the screen the same way the system
     * back key does.
     */
    private void initHeaderUi() {
        mBackImage = this.findViewById(R.id.back_imageView);
        mBackImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        TextView textViewLabel = findViewById(R.id.textViewLabel);
        textViewLabel.setText(mContext.getResources().getString(R.string.Enter_the_OTP_mobile));
    }

    /**
     * The Firebase language code is set from the saved app language, or "en" when none is stored,
     * so the SMS text matches the app's language.
     */
    private void initPhoneAuth() {
        // Initialize Firebase Auth
        mAuth = FirebaseAuth.getInstance();
        AppLanguage appLanguage = SharePref.getInstance(mContext).getUserLanguage();
        String language = "en";
        if (appLanguage != null) {
            language = appLanguage.getLanguage();
        }
        mAuth.setLanguageCode(language);
        // Initialize phone auth callbacks
        mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                Log.d(TAG, "onVerificationCompleted");
                mVerificationInProgress = false;
                // Attempt sign in with the phone credential
                signInWithPhoneAuthCredential(credential);
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Log.w(TAG, "onVerificationFailed", e);
                mVerificationInProgress = false;

                if (e instanceof FirebaseAuthInvalidCredentialsException) {
                    // Invalid request
                    ToastUtils.showFailedToast(mActivity,mContext.getResources().getString(R.string.Invalid_number));
                } else if (e instanceof FirebaseTooManyRequestsException) {
                    // The SMS quota for the project has been exceeded
                    ToastUtils.showFailedToast(mActivity,mContext.getResources().getString(R.string.fui_error_quota_exceeded));
                }
            }

            @Override
            public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
                if (dialog.isShowing()){
                    dialog.dismiss();
                }
                // The SMS verification code has been sent to the provided phone number, we
                // now need to ask the user to enter the code and then construct a credential
                // by combining the code with a verification ID.
                Log.d(TAG, "onCodeSent");
                mVerificationId = verificationId;
                mResendToken = token;

                resendCodeLayout.setVisibility(View.VISIBLE);
                mSignInView.setText(mContext.getResources().getString(R.string.verify_phone_auth));
                ValidationUtil.disableViews(mPhoneLayout,mPhoneCodeView,mPhoneText,mChangeCodeView);
                startResendTimer();
            }
        };
    }

    /**
     * Any pending tick is removed before the new one is posted, so a second send restarts the
     * count at 60 instead of running two countdowns that each decrement once a second.
     */
    private void startResendTimer() {
        if (timerHandler == null) {
            timerHandler = new Handler();
        }
        timerCount = 60;
        timerHandler.removeCallbacks(timerRunnable);
        timerHandler.postDelayed(timerRunnable, 1000L);
    }

    /**
     * Created lazily on the first countdown; onDestroy uses the same handler to remove pending
     * ticks.
     */
    private Handler timerHandler;
    /**
     * Seconds left before resend is offered. onStart also reads it, and because it starts at 60 a
     * new instance does not send an automatic SMS before a countdown has finished.
     */
    private int timerCount = 60;

    /**
     * Formats the count as "00:SS", for example 45 gives "00:45" and 9 gives "00:09", then reposts
     * itself every second until the count reaches zero. The first tick at 1 s shows "00:60"; the
     * tick at 61 s clears the text and shows the resend button.
     */
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            String timerStr = "00:" + timerCount;
            if (timerCount < 10) {
                timerStr = "00:0"+timerCount;
            }
            timerCodeView.setText(timerStr);

            if (timerCount != 0) {
                timerCount--;
                timerHandler.postDelayed(timerRunnable, 1000L);
                mResendCodeView.setVisibility(View.INVISIBLE);
            } else {
                timerCodeView.setText("");
                mResendCodeView.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Creates the dialog, finds every view, fills in the code and number from the extras, hides
     * the rows that only belong to later stages, builds the country list and then attaches the
     * listeners.
     */
    private void initUI() {
        dialog = ValidationUtil.appDialog(mContext);
        mPhoneText = findViewById(R.id.editTextPAIPhone);
        mCodeText = findViewById(R.id.editTextPAICode);
        et1 = findViewById(R.id.et1);
        et2 = findViewById(R.id.et2);
        et3 = findViewById(R.id.et3);
        et4 = findViewById(R.id.et4);
        et5 = findViewById(R.id.et5);
        et6 = findViewById(R.id.et6);
        mPhoneCodeView = findViewById(R.id.textViewPAIPhone);
        mChangeCodeView = findViewById(R.id.textViewPAIChangeCode);
        mSignInView = findViewById(R.id.textViewPAIAuthInNumber);
        mSignInView.setText(mContext.getResources().getString(R.string.txt_Send_code));
        resendCodeLayout  = findViewById(R.id.linearResend);
        mResendCodeView  = findViewById(R.id.textViewPAIResendCode);
        timerCodeView  = findViewById(R.id.textViewTimer);
        mPhoneLayout = findViewById(R.id.linearLayoutPAIPhone);
        if (getIntent().hasExtra("code")) {
            mCode = getIntent().getStringExtra("code");
        } else {
            // Default country code used when the caller supplies none; makeGetStateAPICall matches
            // it against the country labels.
            mCode = "+66";
        }
        if (getIntent().hasExtra("number")) {
            mNum = getIntent().getStringExtra("number");
        } else {
            mNum = "";
        }
        mPhoneCodeView.setText(mCode);
        mPhoneText.setText(mNum);
        ValidationUtil.setEditFocusRequest(mPhoneText);
        // The phone row, change-code view and resend row all start hidden; onCodeSent later shows
        // resendCodeLayout, and that visibility moves the sign-in button to its verify stage.
        mPhoneLayout.setVisibility(View.GONE);
        mChangeCodeView.setVisibility(View.GONE);
        resendCodeLayout.setVisibility(View.GONE);
        // Builds the country labels from local data and may replace the code text with the label
        // of the matched country.
        makeGetStateAPICall(true);
        setListener();
    }

    /**
     * Set from the "EditVerification" extra; checkMobileNumber treats this mode the same as the
     * default mode.
     */
    private boolean isEditPhoneVerification = false;

    /**
     * Set from the "ForgotVerification" extra; it reverses how checkMobileNumber reads the backend
     * answer, so the number has to be already registered.
     */
    private boolean isChangePasswordPhoneVerification = false;

    /**
     * The only spinner type that setSpinnerSelection acts on.
     */
    private static int SPINNER_US_CO = 8;

    /**
     * Index into mCountryDataArrayList and mStateArrays, or -1 when no country is chosen; the
     * picker scrolls to it and the result takes its country name from it.
     */
    private int mCodeSelect = -1;

    private ArrayList<CountryCode> mCountryDataArrayList;

    private String[] mStateArrays;

    /**
     * Makes no network call; it builds one label per country from CountryCode's list. For example,
     * name code "th" with phone code "66" gives "(TH) +66". When the list is null or empty,
     * mStateArrays stays unset.
     */
    private void makeGetStateAPICall(boolean showList) {

        mCountryDataArrayList = (ArrayList<CountryCode>) CountryCode.getLibraryMasterCountriesEnglish();
        if (mCountryDataArrayList != null && !mCountryDataArrayList.isEmpty()) {
            mStateArrays = new String[mCountryDataArrayList.size()];
            for (int i = 0; i < mCountryDataArrayList.size(); i++) {
                String codeName = "(" + mCountryDataArrayList.get(i).getNameCode().toUpperCase() + ")";
                String phoneCode = codeName + " +" + mCountryDataArrayList.get(i).getPhoneCode();
                mStateArrays[i] = phoneCode;

                // This is a substring match, so when several labels contain mCode, the last one in
                // list order becomes the selection. If none matches, mCodeSelect keeps its
                // previous value, and -1 leaves the view showing mCode.
                if (phoneCode.contains(mCode)) {
                    mCodeSelect = i;
                    Log.e("","ALEX phoneCode "+phoneCode+" :: "+mCode);
                }
            }

            // The code view receives the text with a leading space, such as " +66"; the readers at
            // the sign-in and resend steps trim it and remove spaces, so the full number is
            // unaffected.
            if (mCodeSelect != -1) {
                String codeName = "(" + mCountryDataArrayList.get(mCodeSelect).getNameCode().toUpperCase() + ")";
                String phoneCode = " +" + mCountryDataArrayList.get(mCodeSelect).getPhoneCode();
                setSpinnerSelection(phoneCode, SPINNER_US_CO, mCodeSelect);
            }

        }
    }

    /**
     * Shows the country labels as a list that cannot be dismissed by tapping outside or pressing
     * back, only by picking an item or pressing Cancel. Picking keeps the text after the last ")",
     * so "(TH) +66" becomes "+66". On show, the list scrolls to mCodeSelect.
     */
    private void showSpinnerArrayAlert(String title, String[] spinnerArray, int spinnerType) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext, R.style.AppAlertDialogStyleTheme1);
        alertDialog.setCancelable(false);
        alertDialog.setItems(spinnerArray, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                String code = spinnerArray[item];
                String selectedCode = code.substring(code.lastIndexOf(")") + 1).trim();
                setSpinnerSelection(selectedCode, spinnerType, item);
            }
        });
        alertDialog.setTitle(title);
        alertDialog.setPositiveButton(mContext.getResources().getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        final AlertDialog alertDialog3 = alertDialog.create();
        alertDialog3.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                alertDialog3.getListView().smoothScrollToPosition(mCodeSelect);
                alertDialog3.getListView().setSelection(mCodeSelect);
            }
        });
        alertDialog3.show();
    }

    /**
     * The displayed code is always replaced for this spinner type, but a -1 index keeps the
     * previously stored selection.
     */
    private void setSpinnerSelection(String selectedCode, int spinnerType, int selectedItem) {
        if (spinnerType == SPINNER_US_CO) {
            mPhoneCodeView.setText(selectedCode);
            if (selectedItem != -1) {
                mCodeSelect = selectedItem;
            }
        }
    }

    /**
     * mChangeCodeView shares the picker listener, and that listener acts only on the
     * textViewPAIPhone id.
     */
    private void setListener() {
        mSignInView.setOnClickListener(onSignInClickListener);
        mResendCodeView.setOnClickListener(onResendClickListener);
        mPhoneText.addTextChangedListener(textWatcher);
        mPhoneText.setOnFocusChangeListener(editFocusChangeListener);
        mCodeText.setOnFocusChangeListener(editFocusChangeListener);
        mCodeText.setOnEditorActionListener(onDoneActionListener);
        mPhoneCodeView.setOnClickListener(onCodeSpinnerClickListener);
        mChangeCodeView.setOnClickListener(onCodeSpinnerClickListener);

        mCodeText.addTextChangedListener(verifyCodeTextWatcher);
    }

    /**
     * False until the backend check allows the current mode to continue; while false, the sign-in
     * button only runs that check.
     */
    private boolean isPhoneNumberChecked = false;

    /**
     * Three stages. For code "+66" and number "812345678": the first click sends only "812345678"
     * to checkMobileNumber. After the backend accepts, the flag is set and the click repeats,
     * sending an SMS to "+66812345678". After onCodeSent shows the resend row, the next click
     * verifies the typed code against mVerificationId.
     */
    private View.OnClickListener onSignInClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!ValidationUtil.isNetworkNotAvailable(mContext)) {
                if (validatePhoneNumber()) {

                    if (isPhoneNumberChecked) {
                        String number = mPhoneCodeView.getText().toString().trim() + mPhoneText.getText().toString().trim();
                        // All spaces are removed, so " +66" plus "81 234 5678" becomes
                        // "+66812345678", the form Firebase receives.
                        String fullPhone = number.replace(" ", "");
                        if (resendCodeLayout.getVisibility() ==  View.VISIBLE) {
                            if (validatePhoneCode()) {
                                String verificationCode = mCodeText.getText().toString().trim();
                                verifyPhoneNumberWithCode(mVerificationId, verificationCode);
                            }
                        } else {
                            startPhoneNumberVerification(fullPhone);
                        }
                    } else {
                        String phoneNumber = mPhoneText.getText().toString().trim();
                        checkMobileNumber(phoneNumber);
                    }
                }
            } else {
                ValidationUtil.showNoInternetAlert(mContext);
            }
        }
    };

    /**
     * These flags are set only by editFocusChangeListener; textWatcher reads them to pick which
     * field's error to clear, and when both are false it clears none.
     */
    private boolean hasPhoneFocused = false;

    private boolean hasCodeFocused = false;
    /**
     * For the matching view id, marks the code field as focused and moves the cursor to the end of
     * any existing text.
     */
    private View.OnFocusChangeListener editFocusChangeListener =  new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            switch (view.getId()) {
                case R.id.editTextSIPassword:
                    hasPhoneFocused = false;
                    hasCodeFocused = true;
                    if(mCodeText.getText().length()>0){
                        mCodeText.setSelection(mCodeText.getText().length());
                    }
                    break;
            }
        }
    };

    /**
     * Attached to the phone field; it clears the inline error of whichever field the focus flags
     * point to once the text changes.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (hasPhoneFocused) {
                mPhoneText.setError(null);
            } else if (hasCodeFocused) {
                mCodeText.setError(null);
            }
        }
    };

    /**
     * Done or Go on the keyboard runs the same stage logic as tapping the button, and returning
     * true consumes the event; other actions return false so the default handling still runs.
     */
    private TextView.OnEditorActionListener onDoneActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
            if (id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_ACTION_GO) {
                mSignInView.performClick();
                return true;
            } else {
                return false;
            }
        }
    };

    /**
     * Rebuilds the full number the same way the sign-in stage does and passes the stored token.
     * This button is made visible only by timerRunnable at zero, and that countdown starts in
     * onCodeSent after the token has been stored.
     */
    private View.OnClickListener onResendClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String number = mPhoneCodeView.getText().toString().trim() + mPhoneText.getText().toString().trim();
            String fullPhone = number.replace(" ", "");
            resendVerificationCode(fullPhone, mResendToken);
        }
    };

    /**
     * If the labels exist, the picker opens. Otherwise the list is rebuilt, and the picker opens
     * on a later click.
     */
    private View.OnClickListener onCodeSpinnerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            switch (id) {
                case R.id.textViewPAIPhone:
                    ValidationUtil.hideKeyboard(mContext,mPhoneText);
                    if (mStateArrays != null && mStateArrays.length > 0) {
                        String message = mContext.getResources().getString(R.string.txt_Code);
                        showSpinnerArrayAlert(message, mStateArrays, SPINNER_US_CO);
                    } else {
                        makeGetStateAPICall(true);
                    }
                    break;
            }
        }
    };

    /**
     * Counts raw characters, spaces included, so "8123 456" (8 characters) passes while "8123456"
     * (7) fails. On failure the field gets an error, focus and the keyboard.
     */
    private boolean validatePhoneNumber() {
        String phoneNumber = mPhoneText.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            mPhoneText.setFocusable(true);
            mPhoneText.setError(mContext.getResources().getString(R.string.please_enter_phone));
            ValidationUtil.setEditFocusRequest(mPhoneText);
            ValidationUtil.showKeyboard(mContext,mPhoneText);
            return false;
        }else if (phoneNumber.length() < 8) {
            mPhoneText.setFocusable(true);
            mPhoneText.setError(mContext.getResources().getString(R.string.please_enter_valid_phone));
            ValidationUtil.setEditFocusRequest(mPhoneText);
            ValidationUtil.showKeyboard(mContext,mPhoneText);
            return false;
        }
        return true;
    }

    private TextWatcher verifyCodeTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // Every change first resets all six boxes to a gray "-" and then fills the first n boxes
        // in black, where n is the text length. "123" fills boxes 1 to 3 and leaves 4 to 6 as "-".
        // Any length other than 1 to 6 matches no branch, so all six boxes stay "-".
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            char[] codes = mCodeText.getText().toString().toCharArray();
            et1.setText("-");
            et2.setText("-");
            et3.setText("-");
            et4.setText("-");
            et5.setText("-");
            et6.setText("-");
            et1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.transparent_gray_square));
            et2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.transparent_gray_square));
            et3.setBackground(ContextCompat.getDrawable(mContext, R.drawable.transparent_gray_square));
            et4.setBackground(ContextCompat.getDrawable(mContext, R.drawable.transparent_gray_square));
            et5.setBackground(ContextCompat.getDrawable(mContext, R.drawable.transparent_gray_square));
            et6.setBackground(ContextCompat.getDrawable(mContext, R.drawable.transparent_gray_square));
            if (codes.length == 1) {
                et1.setText(String.valueOf(codes[0]));
                et1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.transparent_black_square));
            } else if (codes.length == 2) {
                et1.setText(String.valueOf(codes[0]));
                et2.setText(String.valueOf(codes[1]));
                et1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.transparent_black_square));
                et2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.transparent_black_square));
            } else if (codes.length == 3) {
                et1.setText(String.valueOf(codes[0]));
                et2.setText(String.valueOf(codes[1]));
                et3.setText(String.valueOf(codes[2]));
                et1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.transparent_black_square));
                et2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.transparent_black_square));
                et3.setBackground(ContextCompat.getDrawable(mContext, R.drawable.transparent_black_square));
            } else if (codes.length == 4) {
                et1.setText(String.valueOf(codes[0]));
                et2.setText(String.valueOf(codes[1]));
                et3.setText(String.valueOf(codes[2]));
                et4.setText(String.valueOf(codes[3]));
                et1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.transparent_black_square));
                et2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.transparent_black_square));
                et3.setBackground(ContextCompat.getDrawable(mContext, R.drawable.transparent_black_square));
                et4.setBackground(ContextCompat.getDrawable(mContext, R.drawable.transparent_black_square));
            } else if (codes.length == 5) {
                et1.setText(String.valueOf(codes[0]));
                et2.setText(String.valueOf(codes[1]));
                et3.setText(String.valueOf(codes[2]));
                et4.setText(String.valueOf(codes[3]));
                et5.setText(String.valueOf(codes[4]));
                et1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.transparent_black_square));
                et2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.transparent_black_square));
                et3.setBackground(ContextCompat.getDrawable(mContext, R.drawable.transparent_black_square));
                et4.setBackground(ContextCompat.getDrawable(mContext, R.drawable.transparent_black_square));
                et5.setBackground(ContextCompat.getDrawable(mContext, R.drawable.transparent_black_square));
            } else if (codes.length == 6) {
                et1.setText(String.valueOf(codes[0]));
                et2.setText(String.valueOf(codes[1]));
                et3.setText(String.valueOf(codes[2]));
                et4.setText(String.valueOf(codes[3]));
                et5.setText(String.valueOf(codes[4]));
                et6.setText(String.valueOf(codes[5]));
                et1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.transparent_black_square));
                et2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.transparent_black_square));
                et3.setBackground(ContextCompat.getDrawable(mContext, R.drawable.transparent_black_square));
                et4.setBackground(ContextCompat.getDrawable(mContext, R.drawable.transparent_black_square));
                et5.setBackground(ContextCompat.getDrawable(mContext, R.drawable.transparent_black_square));
                et6.setBackground(ContextCompat.getDrawable(mContext, R.drawable.transparent_black_square));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Checks only that the code is not empty; a wrong code is rejected later by Firebase sign-in,
     * which shows the Invalid_code toast.
     */
    private boolean validatePhoneCode() {
        if (TextUtils.isEmpty(mCodeText.getText().toString())) {
            mCodeText.setFocusable(true);
            ToastUtils.showFailedToast(mActivity,mContext.getResources().getString(R.string.txt_Verification_Code_Required));
            ValidationUtil.setEditFocusRequest(mCodeText);
            ValidationUtil.showKeyboard(mContext,mCodeText);
            return false;
        }
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the in-progress flag is saved; the verification id, token and countdown are not
        // written to the bundle.
        outState.putBoolean(KEY_VERIFY_IN_PROGRESS, mVerificationInProgress);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Also called directly from onCreate, so it can run twice on recreation; it only reads one
        // boolean, so the second call gives the same value.
        mVerificationInProgress = savedInstanceState.getBoolean(KEY_VERIFY_IN_PROGRESS);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sends a fresh SMS without a resend token only when a request was made and this
        // instance's countdown has already finished, for example when the user comes back to the
        // screen after the resend button appeared.
        if (mVerificationInProgress && timerCount == 0) {
            if (validatePhoneNumber()) {
                String number = mPhoneCodeView.getText().toString().trim() + mPhoneText.getText().toString().trim();
                String fullPhone = number.replace(" ", "");
                startPhoneNumberVerification(fullPhone);
            }
        }
    }

    /**
     * Shows the dialog and asks Firebase to send the SMS with a 60-second timeout, with the
     * callbacks bound to this activity. The flag is set after the request so onSaveInstanceState
     * records it.
     */
    private void startPhoneNumberVerification(String phoneNumber) {
        Log.d("phoneNumber==", "phone==" +phoneNumber);
        dialog.setMessage(mContext.getResources().getString(R.string.txt_Sending_verification_code));
        dialog.show();
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                phoneNumber,        // Phone number to verify
                60,                 // Timeout duration
                TimeUnit.SECONDS,   // Unit of timeout
                this,               // Activity (for callback binding)
                mCallbacks);        // OnVerificationStateChangedCallbacks
        mVerificationInProgress = true;
    }

    /**
     * Builds a credential from the id stored by onCodeSent and the typed code. The dialog shown
     * here is closed in signInWithPhoneAuthCredential's completion handler.
     */
    private void verifyPhoneNumberWithCode(String verificationId, String code) {
        dialog.setMessage(mContext.getResources().getString(R.string.txt_Verifying_code));
        dialog.show();
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
        signInWithPhoneAuthCredential(credential);
    }

    /**
     * Same request as startPhoneNumberVerification, but it passes the token from onCodeSent so
     * Firebase sends a new SMS to the same number. It does not set mVerificationInProgress; the
     * countdown restarts when onCodeSent fires again.
     */
    private void resendVerificationCode(String phoneNumber,
                                        PhoneAuthProvider.ForceResendingToken token) {
        dialog.setMessage(mContext.getResources().getString(R.string.txt_Sending_verification_code));
        dialog.show();
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                phoneNumber,        // Phone number to verify
                60,                 // Timeout duration
                TimeUnit.SECONDS,   // Unit of timeout
                this,               // Activity (for callback binding)
                mCallbacks,         // OnVerificationStateChangedCallbacks
                token);             // ForceResendingToken from callbacks
    }

    /**
     * The completion listener is tied to this activity, so it is removed if the activity stops
     * before sign-in finishes. On success the result is returned only if the network is still
     * available; on failure only an invalid-credential error gets a toast, and other errors are
     * just logged.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (task.isSuccessful()) {
                            Log.d(TAG, "signInWithCredential:success");
                            if (!ValidationUtil.isNetworkNotAvailable(mContext)) {
                                // Every mode returns a result from here. The result carries the
                                // code and number as shown, plus the country name at mCodeSelect
                                // (null when no country is selected).
                                String editPhoneNumber =   mPhoneText.getText().toString().trim();
                                String editCountryCode =   mPhoneCodeView.getText().toString().trim();
                                String country_name =   mCodeSelect == -1 ? null : mCountryDataArrayList.get(mCodeSelect).getName();
                                Intent intent = new Intent();
                                intent.putExtra("code", editCountryCode);
                                intent.putExtra("number", editPhoneNumber);
                                intent.putExtra("CountryName", country_name);
                                // The caller gets RESULT_OK with these extras in its
                                // onActivityResult for Constant.PHONE_VERIFICATION_REQUEST.
                                setResult(RESULT_OK, intent);
                                finish();

                            } else {
                                ValidationUtil.showNoInternetAlert(mContext);
                            }
                        } else {
                            // Sign in failed, display a message
                            Log.w(TAG, "signInWithCredential:failure", task.getException());
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                ToastUtils.showFailedToast(mActivity,mContext.getResources().getString(R.string.Invalid_code));
                            }
                        }
                    }
                });
    }

    /**
     * Always this activity; set in onCreate before any UI is built.
     */
    private Context mContext;

    /**
     * Parsed in bindUI; its access token authorises the backend number check.
     */
    private Result userDetails;

    /**
     * Signs out of Firebase only; called from showAppAlert's OK button.
     */
    private void signOut() {
        mAuth.signOut();
    }

    /**
     * Sends only the local number, without the country code, together with the access token, the
     * API language and AppUtils.APP_PARAM. To continue, the code sets isPhoneNumberChecked and
     * clicks the button again, which moves on to sending the SMS.
     */
    private void checkMobileNumber(String mobile_number) {
        if (!NetWorkUtils.internetFilter(getApplicationContext())) {
            return;
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
        String lang = ValidationUtil.getUserAPILanguage(mContext);
        String accesstoken = userDetails.getAccesstoken();
        Call<GlobalMessage> call = ApiClient.getInstance().getApiService().checkMobileNum(accesstoken, mobile_number,lang,AppUtils.APP_PARAM);
        call.enqueue(new Callback<GlobalMessage>() {
            @Override
            public void onResponse(@NonNull Call<GlobalMessage> call, @NonNull Response<GlobalMessage> response) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The HTTP status has to equal SUCCESS before the body's own code is read; any
                // other status gives the try-again toast.
                if (response.code() == ValidationUtil.SUCCESS) {
                    int responseCode = response.body().getCode();
                    // A body code of SUCCESS lets forgot mode continue. In the other modes it
                    // shows the already-registered dialog, and closing that dialog leaves the
                    // screen.
                    if (responseCode == ValidationUtil.SUCCESS) {
                        if (isChangePasswordPhoneVerification) {
                            isPhoneNumberChecked = true;
                            mSignInView.performClick();
                        } else{
                            showDialog(mContext,mContext.getResources().getString(R.string.Number_already_registered));
                        }

                    } else if (responseCode == AppUtils.SESION_EXPIRE) {
                        SessionExpireHelper sessionExpireHelper = new SessionExpireHelper(mContext, mActivity);
                        sessionExpireHelper.showSessionExpireLogoutAlert(response.body().getMsg());

                    } else {
                        // Any other body code is read the opposite way: forgot mode shows the
                        // not-exists dialog, while the other modes continue to sending the SMS.
                        if (isChangePasswordPhoneVerification) {
                            showDialog(mContext,mContext.getResources().getString(R.string.Number_not_exists));

                        }else{
                            isPhoneNumberChecked = true;
                            mSignInView.performClick();
                        }
                    }
                }else{
                    ToastUtils.showFailedToast(mActivity,mContext.getResources().getString(R.string.please_try_again));

                }

            }

            @Override
            public void onFailure(@NonNull Call<GlobalMessage> call, @NonNull Throwable t) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.showFailedToast(mActivity,mContext.getResources().getString(R.string.please_try_again));
            }
        });
    }

    /**
     * Pressing OK goes back through onBackPressed without setting a result. The custom font is
     * applied after show() because the message view is looked up after the dialog is displayed.
     * Any exception in this method is caught without logging.
     */
    public void showDialog(Context mContext, String message1) {
        try {
            if (mContext != null) {
                android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(mContext, R.style.AppAlertDialogStyleTheme1)
                        .setMessage(message1)
                        .setPositiveButton(mContext.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                onBackPressed();
                            }
                        })
                        .create();
                alertDialog.show();

                Typeface face = ResourcesCompat.getFont(mContext, R.font.f_book);
                TextView message = alertDialog.findViewById(android.R.id.message);
                message.setTypeface(face);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Always this activity; used as the host for toasts and for the session-expire helper.
     */
    private Activity mActivity;

    /**
     * Relays any result from an activity started from here. RESULT_OK becomes RESULT_OK and any
     * other code becomes RESULT_CANCELED, with no data, and this screen then finishes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK){
            setResult(Activity.RESULT_OK);
            finish();
        }else{
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    /**
     * Sets the shared static TAG before logging. Pressing OK signs out of Firebase and finishes
     * without setting a result; exceptions are logged under MODULE.
     */
    public void showAppAlert(Context mContext, Activity mActivity, String message) {
        TAG = "showAppAlert";
        Log.d(MODULE, TAG + " called.");
        try {
            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext,R.style.AppAlertDialogStyleTheme1);
            alertDialogBuilder.setMessage(message);
            alertDialogBuilder.setPositiveButton(mContext.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    signOut();
                    finish();
                }
            });
            final AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        } catch (Exception ex) {
            Log.e(MODULE, TAG + ", Exception occurs " + ex);
        }
    }


    @Override
    public void onBackPressed() {

        super.onBackPressed();
        finish();
    }


    /**
     * Builds a configuration holding only the saved locale, or "en" when none is stored, for
     * example "th" gives Locale("th"). It applies that configuration to the base resources and
     * then calls onConfigurationChanged directly, which is how startBindUI first runs.
     */
    private void setAppUserLanguage() {

        AppLanguage appLanguage = SharePref.getInstance(mContext).getUserLanguage();
        String language = "en";

        if (appLanguage != null) {
            language = appLanguage.getLanguage();
        }
        Locale locale = new Locale(language);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
        onConfigurationChanged(config);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getBaseContext().getResources().updateConfiguration(newConfig,
                getBaseContext().getResources().getDisplayMetrics());
        startBindUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (timerHandler != null && timerRunnable != null) {
            timerHandler.removeCallbacks(timerRunnable);
        }
    }
}
