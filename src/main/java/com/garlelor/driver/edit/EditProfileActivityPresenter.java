/*
 * Fills the edit-profile screen from the user record saved in preferences as JSON, under the same
 * keys the controller writes after an update. bindUI shows the back button and title, decodes the
 * record and, when one exists, fills the phone code, number, email, names and picture. The phone
 * and email fields keep their text but lose their key listeners so they cannot be typed into, and
 * the first-name field gets focus. setBinding must come before bindUI; setListener does nothing.
 */
package com.garlelor.driver.edit;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.garlelor.driver.R;
import com.garlelor.driver.databinding.ActivityEditProfileBinding;
import com.garlelor.driver.restModel.Result;
import com.garlelor.driver.utils.AppUtils;
import com.garlelor.driver.utils.SharePref;
import com.garlelor.driver.utils.ValidationUtil;

public class EditProfileActivityPresenter {
    private Context context;
    private Activity activity;
    private ActivityEditProfileBinding binding;
    /**
     * Decoded saved record; null when nothing is stored, in which case the fields stay empty.
     */
    private Result userDetails;
    public EditProfileActivityPresenter(Context context,Activity activity) {
        this.context = context;
        this.activity = activity;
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

    public void setListener() {

    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
    public void bindUI() {
        getBinding().include.backImage.setVisibility(View.VISIBLE);
        getBinding().include.titleText.setText(getContext().getResources().getString(R.string.Edit_Profile));
        SharePref sharePref = SharePref.getInstance(getContext());
        String json = sharePref.getStringFromPreferences(context, null, "PREF_USER_SAVE", "PREF_USER_SAVE_KEY");
        Gson gson = new Gson();
        userDetails = gson.fromJson(json, Result.class);
        if(userDetails!=null){
            setUserDetailsUI();
        }
    }

    private void setUserDetailsUI() {
        getBinding().phoneCode.setText(userDetails.getCountryCode());
        getBinding().phoneTextView.setText(userDetails.getContactno());
        // Removing the key listener blocks typing while still showing the number; phone changes go
        // through the controller's change-number screen.
        getBinding().phoneTextView.setKeyListener(null);
        getBinding().emailEditText.setText(userDetails.getEmail());
        getBinding().emailEditText.setKeyListener(null);
        getBinding().firstEditText.setText(userDetails.getFirstname());
        getBinding().lastNameEditText.setText(userDetails.getLastname());
        ValidationUtil.setEditFocusRequest(getBinding().firstEditText);
        setProfileImage(userDetails.getProfileimage());
    }

    /**
     * Uses place_holder while loading and on error, but ic_no_profile when the normalised path is
     * null or empty; the circle crop applied last replaces the rounded-corner transform. Unlike
     * the controller, it keeps no path for upload.
     */
    private void setProfileImage(String imagePath) {
        imagePath = AppUtils.validateImageURL(imagePath);
        if(imagePath!=null && imagePath.length() > 0) {
            Log.d("", "Omar image " + imagePath);
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.place_holder)
                    .transforms(new CenterCrop(),new RoundedCorners(AppUtils.IMAGE_ROUNDED_CORNER))
                    .error(R.drawable.place_holder)
                    .priority(Priority.HIGH);
            RequestOptions myoptions = RequestOptions.circleCropTransform();
            Glide.with(context).load(imagePath).apply(options).apply(myoptions).into(getBinding().imageViewProfile);
        }
        else {
            getBinding().imageViewProfile.setImageResource(R.drawable.ic_no_profile);
        }
    }

    /**
     * Reloads only the record; the views keep their old text until setUserDetailsUI runs again
     * through bindUI.
     */
    public void updateUserDetails() {
        SharePref sharePref = SharePref.getInstance(getContext());
        String json = sharePref.getStringFromPreferences(context, null, "PREF_USER_SAVE", "PREF_USER_SAVE_KEY");
        Gson gson = new Gson();
        userDetails = gson.fromJson(json, Result.class);
    }
}
