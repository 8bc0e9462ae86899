/*
 * Maps this app's Android layout resource ids and root-view tags to the binding classes for those
 * layouts, as a DataBinderMapper from the data binding library. Each layout is known three ways:
 * its R.layout resource id, a small internal id from 1 to 51 held in INTERNAL_LAYOUT_ID_LOOKUP,
 * and a tag string of the form layout/<name>_0 held in InnerLayoutIdLookup. getDataBinder turns a
 * resource id into an internal id, switches on it, checks the root view's tag and builds the
 * matching binding, while getLayoutId goes the other way, from tag to resource id.
 * convertBrIdToString resolves binding-variable ids through InnerBrLookup, and collectDependencies
 * returns one further mapper from the library's base adapters package.
 */
package com.garlelor.driver;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.garlelor.driver.databinding.ActivityAddInfoBindingImpl;
import com.garlelor.driver.databinding.ActivityBillDetailBindingImpl;
import com.garlelor.driver.databinding.ActivityChangePasswordBindingImpl;
import com.garlelor.driver.databinding.ActivityChangeStatusBindingImpl;
import com.garlelor.driver.databinding.ActivityCustomizeItemBindingImpl;
import com.garlelor.driver.databinding.ActivityDeliverAddressBindingImpl;
import com.garlelor.driver.databinding.ActivityDetailBindingImpl;
import com.garlelor.driver.databinding.ActivityEditProfileBindingImpl;
import com.garlelor.driver.databinding.ActivityForgotPasswordBindingImpl;
import com.garlelor.driver.databinding.ActivityHelpBindingImpl;
import com.garlelor.driver.databinding.ActivityHistoryBindingImpl;
import com.garlelor.driver.databinding.ActivityHome2BindingImpl;
import com.garlelor.driver.databinding.ActivityHomeBindingImpl;
import com.garlelor.driver.databinding.ActivityLoginBindingImpl;
import com.garlelor.driver.databinding.ActivityPhoneNumberBindingImpl;
import com.garlelor.driver.databinding.ActivityProfileBindingImpl;
import com.garlelor.driver.databinding.ActivitySelectLanguageBindingImpl;
import com.garlelor.driver.databinding.ActivityWalletBindingImpl;
import com.garlelor.driver.databinding.ActivityWebInfoBindingImpl;
import com.garlelor.driver.databinding.AlertCustomizationLayoutBindingImpl;
import com.garlelor.driver.databinding.AppBottomTabLayoutBindingImpl;
import com.garlelor.driver.databinding.AppListLayoutBindingImpl;
import com.garlelor.driver.databinding.AppLoadingLayoutBindingImpl;
import com.garlelor.driver.databinding.AppRecyclerLayoutBindingImpl;
import com.garlelor.driver.databinding.BottomLayoutBindingImpl;
import com.garlelor.driver.databinding.ContentAddressInfoBindingImpl;
import com.garlelor.driver.databinding.ContentChangeStatusBindingImpl;
import com.garlelor.driver.databinding.ContentDeliverAddressBindingImpl;
import com.garlelor.driver.databinding.ContentHome2BindingImpl;
import com.garlelor.driver.databinding.ContentLoginLayoutBindingImpl;
import com.garlelor.driver.databinding.ContentPhoneNumberBindingImpl;
import com.garlelor.driver.databinding.ContentProfileeBindingImpl;
import com.garlelor.driver.databinding.ContentWalletBindingImpl;
import com.garlelor.driver.databinding.ContentWebInfoBindingImpl;
import com.garlelor.driver.databinding.DriverHeaderLayoutBindingImpl;
import com.garlelor.driver.databinding.HeaderLayoutBindingImpl;
import com.garlelor.driver.databinding.HeaderToolbarLayoutBindingImpl;
import com.garlelor.driver.databinding.HomeDriverHeaderLayoutBindingImpl;
import com.garlelor.driver.databinding.ItemCustomizeListLayoutBindingImpl;
import com.garlelor.driver.databinding.ItemCustomizeOrderLayoutBindingImpl;
import com.garlelor.driver.databinding.ItemDetailRowLayoutBindingImpl;
import com.garlelor.driver.databinding.ItemFilterListLayoutBindingImpl;
import com.garlelor.driver.databinding.ItemHistoryListLayoutBindingImpl;
import com.garlelor.driver.databinding.ItemSelectLanguageLayoutBindingImpl;
import com.garlelor.driver.databinding.LanguageListBindingImpl;
import com.garlelor.driver.databinding.ListLanguageBindingImpl;
import com.garlelor.driver.databinding.LoginHeaderLayoutBindingImpl;
import com.garlelor.driver.databinding.ProfileHeaderLayoutBindingImpl;
import com.garlelor.driver.databinding.SelectLangHeaderLayoutBindingImpl;
import com.garlelor.driver.databinding.StatusBottomLayoutBindingImpl;
import com.garlelor.driver.databinding.WalletHeaderLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once by a static initializer, so all
 * instances read the same lookups and the methods depend only on their arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 51 with no gaps or repeats, numbered in alphabetical order of the
   * layout names. They must stay positive because getDataBinder treats 0, the value
   * SparseIntArray.get returns for a missing key, as not one of these layouts. Adding a layout
   * takes a new constant here, a put in both static blocks and a case in the single-view switch.
   */
  private static final int LAYOUT_ACTIVITYADDINFO = 1;

  private static final int LAYOUT_ACTIVITYBILLDETAIL = 2;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYCHANGESTATUS = 4;

  private static final int LAYOUT_ACTIVITYCUSTOMIZEITEM = 5;

  private static final int LAYOUT_ACTIVITYDELIVERADDRESS = 6;

  private static final int LAYOUT_ACTIVITYDETAIL = 7;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 8;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYHELP = 10;

  private static final int LAYOUT_ACTIVITYHISTORY = 11;

  /**
   * activity_home (12) and activity_home2 (13) are separate layouts, each with its own id, tag and
   * binding class, and neither case accepts the other's tag.
   */
  private static final int LAYOUT_ACTIVITYHOME = 12;

  private static final int LAYOUT_ACTIVITYHOME2 = 13;

  private static final int LAYOUT_ACTIVITYLOGIN = 14;

  private static final int LAYOUT_ACTIVITYPHONENUMBER = 15;

  private static final int LAYOUT_ACTIVITYPROFILE = 16;

  private static final int LAYOUT_ACTIVITYSELECTLANGUAGE = 17;

  private static final int LAYOUT_ACTIVITYWALLET = 18;

  private static final int LAYOUT_ACTIVITYWEBINFO = 19;

  /**
   * Values 20 through 25 cover the alert and app_ layouts plus bottom_layout; getDataBinder binds
   * them exactly as it binds the activity_ layouts above.
   */
  private static final int LAYOUT_ALERTCUSTOMIZATIONLAYOUT = 20;

  private static final int LAYOUT_APPBOTTOMTABLAYOUT = 21;

  private static final int LAYOUT_APPLISTLAYOUT = 22;

  private static final int LAYOUT_APPLOADINGLAYOUT = 23;

  private static final int LAYOUT_APPRECYCLERLAYOUT = 24;

  private static final int LAYOUT_BOTTOMLAYOUT = 25;

  /**
   * The content_ layouts take 26 through 34, content_profilee among them, used with that spelling
   * in its constant, its tag and its binding class.
   */
  private static final int LAYOUT_CONTENTADDRESSINFO = 26;

  private static final int LAYOUT_CONTENTCHANGESTATUS = 27;

  private static final int LAYOUT_CONTENTDELIVERADDRESS = 28;

  private static final int LAYOUT_CONTENTHOME2 = 29;

  private static final int LAYOUT_CONTENTLOGINLAYOUT = 30;

  private static final int LAYOUT_CONTENTPHONENUMBER = 31;

  private static final int LAYOUT_CONTENTPROFILEE = 32;

  private static final int LAYOUT_CONTENTWALLET = 33;

  private static final int LAYOUT_CONTENTWEBINFO = 34;

  /**
   * Header layouts take 35 through 38 here and 47, 48, 49 and 51 further down, because the
   * numbering follows the alphabetical order of the names rather than grouping by kind.
   */
  private static final int LAYOUT_DRIVERHEADERLAYOUT = 35;

  private static final int LAYOUT_HEADERLAYOUT = 36;

  private static final int LAYOUT_HEADERTOOLBARLAYOUT = 37;

  private static final int LAYOUT_HOMEDRIVERHEADERLAYOUT = 38;

  /**
   * The item_ row layouts take 39 through 44, each bound on its own with no shared case.
   */
  private static final int LAYOUT_ITEMCUSTOMIZELISTLAYOUT = 39;

  private static final int LAYOUT_ITEMCUSTOMIZEORDERLAYOUT = 40;

  private static final int LAYOUT_ITEMDETAILROWLAYOUT = 41;

  private static final int LAYOUT_ITEMFILTERLISTLAYOUT = 42;

  private static final int LAYOUT_ITEMHISTORYLISTLAYOUT = 43;

  private static final int LAYOUT_ITEMSELECTLANGUAGELAYOUT = 44;

  /**
   * language_list (45) and list_language (46) are two distinct layouts; a view tagged for one and
   * passed with the other's resource id makes getDataBinder throw rather than build the wrong
   * class.
   */
  private static final int LAYOUT_LANGUAGELIST = 45;

  private static final int LAYOUT_LISTLANGUAGE = 46;

  private static final int LAYOUT_LOGINHEADERLAYOUT = 47;

  private static final int LAYOUT_PROFILEHEADERLAYOUT = 48;

  private static final int LAYOUT_SELECTLANGHEADERLAYOUT = 49;

  private static final int LAYOUT_STATUSBOTTOMLAYOUT = 50;

  private static final int LAYOUT_WALLETHEADERLAYOUT = 51;

  /**
   * Translates R.layout resource ids into the small internal ids above, which are compile-time
   * constants and so can serve as case labels in getDataBinder. The initial capacity of 51 equals
   * the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // Filled once when the class is initialized, before any method can read it; each resource id
    // is put once, so no entry overwrites another and the table ends with 51 entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_info, LAYOUT_ACTIVITYADDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_detail, LAYOUT_ACTIVITYBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_status, LAYOUT_ACTIVITYCHANGESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customize_item, LAYOUT_ACTIVITYCUSTOMIZEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deliver_address, LAYOUT_ACTIVITYDELIVERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home2, LAYOUT_ACTIVITYHOME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_number, LAYOUT_ACTIVITYPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_language, LAYOUT_ACTIVITYSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_info, LAYOUT_ACTIVITYWEBINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_customization_layout, LAYOUT_ALERTCUSTOMIZATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bottom_tab_layout, LAYOUT_APPBOTTOMTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_list_layout, LAYOUT_APPLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_loading_layout, LAYOUT_APPLOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_recycler_layout, LAYOUT_APPRECYCLERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_layout, LAYOUT_BOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_address_info, LAYOUT_CONTENTADDRESSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_change_status, LAYOUT_CONTENTCHANGESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_deliver_address, LAYOUT_CONTENTDELIVERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_home2, LAYOUT_CONTENTHOME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_login_layout, LAYOUT_CONTENTLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_phone_number, LAYOUT_CONTENTPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_profilee, LAYOUT_CONTENTPROFILEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_wallet, LAYOUT_CONTENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_web_info, LAYOUT_CONTENTWEBINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.driver_header_layout, LAYOUT_DRIVERHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_layout, LAYOUT_HEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_toolbar_layout, LAYOUT_HEADERTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_driver_header_layout, LAYOUT_HOMEDRIVERHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customize_list_layout, LAYOUT_ITEMCUSTOMIZELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customize_order_layout, LAYOUT_ITEMCUSTOMIZEORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_row_layout, LAYOUT_ITEMDETAILROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_list_layout, LAYOUT_ITEMFILTERLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_list_layout, LAYOUT_ITEMHISTORYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_language_layout, LAYOUT_ITEMSELECTLANGUAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_list, LAYOUT_LANGUAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_language, LAYOUT_LISTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_header_layout, LAYOUT_LOGINHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_header_layout, LAYOUT_PROFILEHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_lang_header_layout, LAYOUT_SELECTLANGHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_bottom_layout, LAYOUT_STATUSBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_header_layout, LAYOUT_WALLETHEADERLAYOUT);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. Returns null when layoutId
   * is not one of the 51 layouts in the table; for a known layout it throws if the root view has
   * no tag or the wrong tag, and otherwise returns a new binding built from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any resource id that was not put in the static block above,
    // and a positive internal id for each of the 51 that were.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means unknown, so control skips straight to the final return null without reading the
    // view's tag at all.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known; it is compared below with a string such as
      // layout/activity_login_0, which InnerLayoutIdLookup maps back to the same resource id.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to any binding, so this fails
      // with a plain RuntimeException, unlike the IllegalArgumentException raised below for a tag
      // that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is one case for each value from 1 to 51, so after a positive lookup every path
      // either returns a binding or throws; no case falls through, because every block ends in
      // return or throw.
      switch(localizedLayoutId) {
        // Worked example: layoutId R.layout.activity_add_info gives internal id 1 and lands here;
        // a root tagged layout/activity_add_info_0 then yields a new ActivityAddInfoBindingImpl.
        case  LAYOUT_ACTIVITYADDINFO: {
          // equals is called on the string literal, so a tag that is not a String, or a String
          // with any other text or case, never matches and the case throws.
          if("layout/activity_add_info_0".equals(tag)) {
            return new ActivityAddInfoBindingImpl(component, view);
          }
          // The message embeds the tag actually found, through its toString, beside the layout
          // name the case expected.
          throw new IllegalArgumentException("The tag for activity_add_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLDETAIL: {
          if("layout/activity_bill_detail_0".equals(tag)) {
            return new ActivityBillDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_detail is invalid. Received: " + tag);
        }
        // The two change_ layouts (3 and 4) need distinct tags: a view tagged
        // layout/activity_change_status_0 passed with R.layout.activity_change_password reaches
        // this case, fails the check and throws below.
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGESTATUS: {
          if("layout/activity_change_status_0".equals(tag)) {
            return new ActivityChangeStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMIZEITEM: {
          if("layout/activity_customize_item_0".equals(tag)) {
            return new ActivityCustomizeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customize_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELIVERADDRESS: {
          if("layout/activity_deliver_address_0".equals(tag)) {
            return new ActivityDeliverAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deliver_address is invalid. Received: " + tag);
        }
        // activity_detail (7) is separate from activity_bill_detail (2); the tag must end in
        // _detail_0 with nothing before it but layout/activity_.
        case  LAYOUT_ACTIVITYDETAIL: {
          if("layout/activity_detail_0".equals(tag)) {
            return new ActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        // Example: R.layout.activity_home with a root tagged layout/activity_home2_0 reaches this
        // case, fails the comparison and throws; control never moves on to the home2 case.
        case  LAYOUT_ACTIVITYHOME: {
          if("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        // Mirror of the previous case for activity_home2: only the tag layout/activity_home2_0
        // builds an ActivityHome2BindingImpl here.
        case  LAYOUT_ACTIVITYHOME2: {
          if("layout/activity_home2_0".equals(tag)) {
            return new ActivityHome2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONENUMBER: {
          if("layout/activity_phone_number_0".equals(tag)) {
            return new ActivityPhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTLANGUAGE: {
          if("layout/activity_select_language_0".equals(tag)) {
            return new ActivitySelectLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBINFO: {
          if("layout/activity_web_info_0".equals(tag)) {
            return new ActivityWebInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_info is invalid. Received: " + tag);
        }
        // From here on the cases cover layouts outside the activity_ group, with the same tag
        // check and the same construction from component and view.
        case  LAYOUT_ALERTCUSTOMIZATIONLAYOUT: {
          if("layout/alert_customization_layout_0".equals(tag)) {
            return new AlertCustomizationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_customization_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBOTTOMTABLAYOUT: {
          if("layout/app_bottom_tab_layout_0".equals(tag)) {
            return new AppBottomTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bottom_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLISTLAYOUT: {
          if("layout/app_list_layout_0".equals(tag)) {
            return new AppListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLOADINGLAYOUT: {
          if("layout/app_loading_layout_0".equals(tag)) {
            return new AppLoadingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_loading_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_APPRECYCLERLAYOUT: {
          if("layout/app_recycler_layout_0".equals(tag)) {
            return new AppRecyclerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_recycler_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMLAYOUT: {
          if("layout/bottom_layout_0".equals(tag)) {
            return new BottomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTADDRESSINFO: {
          if("layout/content_address_info_0".equals(tag)) {
            return new ContentAddressInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_address_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCHANGESTATUS: {
          if("layout/content_change_status_0".equals(tag)) {
            return new ContentChangeStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_change_status is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTDELIVERADDRESS: {
          if("layout/content_deliver_address_0".equals(tag)) {
            return new ContentDeliverAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_deliver_address is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTHOME2: {
          if("layout/content_home2_0".equals(tag)) {
            return new ContentHome2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_home2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTLOGINLAYOUT: {
          if("layout/content_login_layout_0".equals(tag)) {
            return new ContentLoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTPHONENUMBER: {
          if("layout/content_phone_number_0".equals(tag)) {
            return new ContentPhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_phone_number is invalid. Received: " + tag);
        }
        // The tag must read content_profilee letter for letter, as in every case, or the view is
        // rejected even though the layout id was found.
        case  LAYOUT_CONTENTPROFILEE: {
          if("layout/content_profilee_0".equals(tag)) {
            return new ContentProfileeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_profilee is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTWALLET: {
          if("layout/content_wallet_0".equals(tag)) {
            return new ContentWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTWEBINFO: {
          if("layout/content_web_info_0".equals(tag)) {
            return new ContentWebInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_web_info is invalid. Received: " + tag);
        }
        // Internal id 35; of the header layouts, only this case builds a
        // DriverHeaderLayoutBindingImpl, and home_driver_header_layout has its own case at 38.
        case  LAYOUT_DRIVERHEADERLAYOUT: {
          if("layout/driver_header_layout_0".equals(tag)) {
            return new DriverHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for driver_header_layout is invalid. Received: " + tag);
        }
        // header_layout (36) and header_toolbar_layout (37) are separate cases; a header_toolbar
        // tag never satisfies this check.
        case  LAYOUT_HEADERLAYOUT: {
          if("layout/header_layout_0".equals(tag)) {
            return new HeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERTOOLBARLAYOUT: {
          if("layout/header_toolbar_layout_0".equals(tag)) {
            return new HeaderToolbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_toolbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDRIVERHEADERLAYOUT: {
          if("layout/home_driver_header_layout_0".equals(tag)) {
            return new HomeDriverHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_driver_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMIZELISTLAYOUT: {
          if("layout/item_customize_list_layout_0".equals(tag)) {
            return new ItemCustomizeListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customize_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMIZEORDERLAYOUT: {
          if("layout/item_customize_order_layout_0".equals(tag)) {
            return new ItemCustomizeOrderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customize_order_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILROWLAYOUT: {
          if("layout/item_detail_row_layout_0".equals(tag)) {
            return new ItemDetailRowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_row_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERLISTLAYOUT: {
          if("layout/item_filter_list_layout_0".equals(tag)) {
            return new ItemFilterListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYLISTLAYOUT: {
          if("layout/item_history_list_layout_0".equals(tag)) {
            return new ItemHistoryListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTLANGUAGELAYOUT: {
          if("layout/item_select_language_layout_0".equals(tag)) {
            return new ItemSelectLanguageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_language_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGELIST: {
          if("layout/language_list_0".equals(tag)) {
            return new LanguageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_list is invalid. Received: " + tag);
        }
        // list_language shares no tag with language_list above, so each view binds only through
        // its own resource id and case.
        case  LAYOUT_LISTLANGUAGE: {
          if("layout/list_language_0".equals(tag)) {
            return new ListLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_language is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINHEADERLAYOUT: {
          if("layout/login_header_layout_0".equals(tag)) {
            return new LoginHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEHEADERLAYOUT: {
          if("layout/profile_header_layout_0".equals(tag)) {
            return new ProfileHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTLANGHEADERLAYOUT: {
          if("layout/select_lang_header_layout_0".equals(tag)) {
            return new SelectLangHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_lang_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STATUSBOTTOMLAYOUT: {
          if("layout/status_bottom_layout_0".equals(tag)) {
            return new StatusBottomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for status_bottom_layout is invalid. Received: " + tag);
        }
        // Last case, internal id 51, matching the table's final entry.
        case  LAYOUT_WALLETHEADERLAYOUT: {
          if("layout/wallet_header_layout_0".equals(tag)) {
            return new WalletHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_header_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was absent from INTERNAL_LAYOUT_ID_LOOKUP, since every known id
    // returns or throws inside the switch; null tells the caller this mapper has no binding for
    // that layout.
    return null;
  }

  /**
   * Variant for a layout bound through several root views. It never returns a binding: null or
   * empty input returns null at once, and a known layout whose first view has a tag still ends at
   * null; the only error it raises is for a known layout whose first root has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing views[0], which would otherwise fail on a null or zero-length array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method, where 0 means the layout is not one of the 51 in the
    // table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked; the other views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here binds to multiple root views.
    return null;
  }

  /**
   * Returns the R.layout resource id registered for a root-view tag, or 0 for a null or
   * unregistered tag. Example: layout/activity_wallet_0 gives R.layout.activity_wallet, the same
   * id that INTERNAL_LAYOUT_ID_LOOKUP maps to internal id 18.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered here without touching InnerLayoutIdLookup, so that table is not
    // loaded for a call that could never find an entry.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer, so the tag
    // table is built only when a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so a miss is turned into 0 first, the same value
    // returned for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name. Only id 0, named _all, is registered, so every
   * other id returns null, which SparseArray.get gives for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the tag table, the first call here triggers InnerBrLookup's static initializer.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh one-element list on each call, naming the mapper from the data binding
   * library's base adapters package as the only dependency of this mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables; as a nested class, its static block runs the
   * first time convertBrIdToString reads sKeys, not when the outer class is initialized.
   */
  private static class InnerBrLookup {
    /**
     * Shared by all callers and written only by the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named _all; no other variable id is registered, which is why every other lookup
      // returns null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse table of tag string to R.layout id, used only by getLayoutId; it is built lazily on
   * that method's first call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are exact tag strings, so lookup is case-sensitive and needs the _0 suffix; the
     * capacity of 51 is the number of entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // Each tag here must equal, character for character, the literal that the matching case in
      // getDataBinder compares against; otherwise a resource id found through getLayoutId would be
      // rejected when its view is bound.
      sKeys.put("layout/activity_add_info_0", R.layout.activity_add_info);
      sKeys.put("layout/activity_bill_detail_0", R.layout.activity_bill_detail);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_change_status_0", R.layout.activity_change_status);
      sKeys.put("layout/activity_customize_item_0", R.layout.activity_customize_item);
      sKeys.put("layout/activity_deliver_address_0", R.layout.activity_deliver_address);
      sKeys.put("layout/activity_detail_0", R.layout.activity_detail);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_history_0", R.layout.activity_history);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_home2_0", R.layout.activity_home2);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_phone_number_0", R.layout.activity_phone_number);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_select_language_0", R.layout.activity_select_language);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_web_info_0", R.layout.activity_web_info);
      sKeys.put("layout/alert_customization_layout_0", R.layout.alert_customization_layout);
      sKeys.put("layout/app_bottom_tab_layout_0", R.layout.app_bottom_tab_layout);
      sKeys.put("layout/app_list_layout_0", R.layout.app_list_layout);
      sKeys.put("layout/app_loading_layout_0", R.layout.app_loading_layout);
      sKeys.put("layout/app_recycler_layout_0", R.layout.app_recycler_layout);
      // Every put uses a distinct tag, so no entry overwrites another and the map ends with 51
      // entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/bottom_layout_0", R.layout.bottom_layout);
      sKeys.put("layout/content_address_info_0", R.layout.content_address_info);
      sKeys.put("layout/content_change_status_0", R.layout.content_change_status);
      sKeys.put("layout/content_deliver_address_0", R.layout.content_deliver_address);
      sKeys.put("layout/content_home2_0", R.layout.content_home2);
      sKeys.put("layout/content_login_layout_0", R.layout.content_login_layout);
      sKeys.put("layout/content_phone_number_0", R.layout.content_phone_number);
      sKeys.put("layout/content_profilee_0", R.layout.content_profilee);
      sKeys.put("layout/content_wallet_0", R.layout.content_wallet);
      sKeys.put("layout/content_web_info_0", R.layout.content_web_info);
      sKeys.put("layout/driver_header_layout_0", R.layout.driver_header_layout);
      sKeys.put("layout/header_layout_0", R.layout.header_layout);
      sKeys.put("layout/header_toolbar_layout_0", R.layout.header_toolbar_layout);
      sKeys.put("layout/home_driver_header_layout_0", R.layout.home_driver_header_layout);
      sKeys.put("layout/item_customize_list_layout_0", R.layout.item_customize_list_layout);
      sKeys.put("layout/item_customize_order_layout_0", R.layout.item_customize_order_layout);
      sKeys.put("layout/item_detail_row_layout_0", R.layout.item_detail_row_layout);
      sKeys.put("layout/item_filter_list_layout_0", R.layout.item_filter_list_layout);
      sKeys.put("layout/item_history_list_layout_0", R.layout.item_history_list_layout);
      sKeys.put("layout/item_select_language_layout_0", R.layout.item_select_language_layout);
      // Like the two internal ids, these two tags differ only in word order and must not be
      // swapped between the layouts.
      sKeys.put("layout/language_list_0", R.layout.language_list);
      sKeys.put("layout/list_language_0", R.layout.list_language);
      sKeys.put("layout/login_header_layout_0", R.layout.login_header_layout);
      sKeys.put("layout/profile_header_layout_0", R.layout.profile_header_layout);
      sKeys.put("layout/select_lang_header_layout_0", R.layout.select_lang_header_layout);
      sKeys.put("layout/status_bottom_layout_0", R.layout.status_bottom_layout);
      // Last of the 51 entries, pairing with internal id 51 and the final switch case in
      // getDataBinder.
      sKeys.put("layout/wallet_header_layout_0", R.layout.wallet_header_layout);
    }
  }
}
