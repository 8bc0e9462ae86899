/*
 * Defines the backend REST calls as Retrofit declarations, each resolved against the base URL of
 * whatever Retrofit instance builds this interface. Three request styles appear. Some send JSON
 * request objects through @Body, some send form-encoded fields, and the profile update sends
 * multipart parts. Most calls carry an access token, the driver id, the is_langauge code and
 * vendor_id. Each method returns a Call that does nothing until the caller executes or enqueues
 * it, and that Call can run only once.
 */
package com.garlelor.driver.rest;

import com.garlelor.driver.dashboard.AddTokenRequest;
import com.garlelor.driver.dashboard.AddTokenResult;
import com.garlelor.driver.dashboard.AppSettingResult;
import com.garlelor.driver.dashboard.OrderDetails;
import com.garlelor.driver.dashboard.OrderHestory;
import com.garlelor.driver.detail.OrderDetailsRequest;
import com.garlelor.driver.detail.OrderDetailsResult;
import com.garlelor.driver.forgot.ForgotPasswordRequest;
import com.garlelor.driver.forgot.ForgotPasswordResult;
import com.garlelor.driver.password.ChangePasswordRequest;
import com.garlelor.driver.password.ChangePasswordResult;
import com.garlelor.driver.restModel.UpdateStatus;
import com.garlelor.driver.restModel.User;
import com.garlelor.driver.restModel.UserInformation;
import com.garlelor.driver.utils.GlobalMessage;
import com.garlelor.driver.wallet.WalletResultModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiInterface {

    /**
     * This is the only GET call. vendor_id goes in the query string, so a value of "3" produces
     * settings?vendor_id=3.
     */
    @GET("settings")
    Call<AppSettingResult> settings(@Query("vendor_id") String vendor_id);

    @FormUrlEncoded
    @POST("check_driver_number")
    Call<GlobalMessage> checkMobileNum(@Field("accesstoken") String accesstoken,
                                      @Field("contactno") String number,
                                      @Field("is_langauge") String is_langauge,
                                      @Field("vendor_id") String vendor_id);

    //AddToken Request
    @POST("add_devicetoken")
    Call<AddTokenResult> addDeviceToken(@Body AddTokenRequest addTokenRequest);

    //Login Request
    @POST("driver_signin")
    Call<UserInformation> signIn(@Body User user);

    //Order Details Request
    @POST("view_order_details")
    Call<OrderDetailsResult> viewOrderDetails(@Body OrderDetailsRequest orderDetailsRequest);

    //Forgot Password Request
    @POST("driver_forgot_password")
    Call<ForgotPasswordResult> forgotPassword(@Body ForgotPasswordRequest forgotPasswordRequest);

    //Change Password Request
    @POST("driver_change_password")
    Call<ChangePasswordResult> changePassword(@Body ChangePasswordRequest changePasswordRequest);

    //Get Order Details
    @FormUrlEncoded
    @POST("get_order_request")
    Call<OrderDetails> orderRequestDetails(@Field("accesstoken") String accesstoken,
                                           @Field("driverid") String driverid,
                                           @Field("is_langauge") String is_langauge,
                                           @Field("vendor_id") String vendor_id);

    //Change Status
    @FormUrlEncoded
    @POST("change_order_status")
    Call<GlobalMessage> changeOrderStatus(@Field("accesstoken") String accesstoken,
                                          @Field("driverid") String driverid,
                                          @Field("orderid") int orderid,
                                          @Field("status") int status,
                                          @Field("is_langauge") String is_langauge,
                                          @Field("vendor_id") String vendor_id);

    //Logout
    @FormUrlEncoded
    @POST("driver_logout")
    Call<GlobalMessage> logOut(@Field("accesstoken") String accesstoken,
                               @Field("devicetoken") String devicetoken,
                               @Field("devicetype") String devicetype,
                               @Field("driverid") String driverid,
                               @Field("unique_id") String unique_id,
                               @Field("is_langauge") String is_langauge,
                               @Field("vendor_id") String vendor_id);

    //Update Available flag
    @FormUrlEncoded
    @POST("update_availbility")
    Call<UpdateStatus> updateAvailable(@Field("accesstoken") String accesstoken,
                                       @Field("driverid") String driverid,
                                       @Field("status") int status,
                                       @Field("is_langauge") String is_langauge,
                                       @Field("vendor_id") String vendor_id);

    //Update current location
    @FormUrlEncoded
    @POST("update_driver_location")
    Call<GlobalMessage> updateCurrentLocation(@Field("accesstoken") String accesstoken,
                                              @Field("driverid") String driverid,
                                              @Field("latitude") String latitude,
                                              @Field("longitude") String longitude,
                                              @Field("is_langauge") String is_langauge,
                                              @Field("vendor_id") String vendor_id);

    //Update Profile Without Image
    @Multipart
    @POST("driver_update_profile")
    Call<UserInformation> updateProfileNoImage(@Part("accesstoken") RequestBody accesstoken,
                                               @Part("driverid") RequestBody driverid,
                                               @Part("firstname") RequestBody firstname,
                                               @Part("lastname") RequestBody lastname,
                                               @Part("contactno") RequestBody contactno,
                                               @Part("country_code") RequestBody country_code,
                                               @Part("is_langauge") RequestBody is_langauge,
                                               @Part("vendor_id") RequestBody vendor_id);

    //Update Profile WithIMage
    @Multipart
    @POST("driver_update_profile")
    Call<UserInformation> updateProfileWithImage(@Part("accesstoken") RequestBody accesstoken,
                                                 @Part("driverid") RequestBody driverid,
                                                 @Part("firstname") RequestBody firstname,
                                                 @Part("lastname") RequestBody lastname,
                                                 @Part("contactno") RequestBody contactno,
                                                 @Part("country_code") RequestBody country_code,
                                                 @Part("is_langauge") RequestBody is_langauge,
                                                 @Part("vendor_id") RequestBody vendor_id,
                                                 @Part MultipartBody.Part file);

    //Get Order History
    @FormUrlEncoded
    @POST("driver_order_history")
    Call<OrderHestory> orderHistory(@Field("accesstoken") String accesstoken,
                                    @Field("driverid") String driverid,
                                    @Field("is_langauge") String is_langauge,
                                    @Field("vendor_id") String vendor_id);

    //Get Driver Wallet
    @FormUrlEncoded
    @POST("driverWallet")
    Call<WalletResultModel> ownerWallet(@Field("accesstoken") String accesstoken,
                                        @Field("driverid") String driverid,
                                        @Field("is_langauge") String is_langauge,
                                        @Field("filter_type") String filter_type,
                                        @Field("vendor_id") String vendor_id);

    /**
     * Unlike the other form calls this one sends userid together with a usertype field, so the
     * same endpoint can serve more than one kind of account. The reply is the shared GlobalMessage
     * type rather than a result type of its own.
     */
    @FormUrlEncoded
    @POST("update_user_language")
    Call<GlobalMessage> updateLanguage(@Field("accesstoken") String accesstoken,
                                       @Field("userid") String userid,
                                       @Field("is_langauge") String is_langauge,
                                       @Field("usertype") String usertype,
                                       @Field("vendor_id") String vendor_id);
}
