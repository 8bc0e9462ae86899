package com.android.databinding.library;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int font = 2130903268;

    public static final int fontProviderAuthority = 2130903270;

    public static final int fontProviderCerts = 2130903271;

    public static final int fontProviderFetchStrategy = 2130903272;

    public static final int fontProviderFetchTimeout = 2130903273;

    public static final int fontProviderPackage = 2130903274;

    public static final int fontProviderQuery = 2130903275;

    public static final int fontStyle = 2130903276;

    public static final int fontWeight = 2130903278;
  }

  public static final class bool {
    private bool() {}

    public static final int abc_action_bar_embed_tabs = 2130968576;
  }

  public static final class color {
    private color() {}

    public static final int notification_action_color_filter = 2131034280;

    public static final int notification_icon_bg_color = 2131034281;

    public static final int ripple_material_light = 2131034294;

    public static final int secondary_text_default_material_light = 2131034297;
  }

  public static final class dimen {
    private dimen() {}

    public static final int compat_button_inset_horizontal_material = 2131099771;

    public static final int compat_button_inset_vertical_material = 2131099772;

    public static final int compat_button_padding_horizontal_material = 2131099773;

    public static final int compat_button_padding_vertical_material = 2131099774;

    public static final int compat_control_corner_material = 2131099775;

    public static final int notification_action_icon_size = 2131099899;

    public static final int notification_action_text_size = 2131099900;

    public static final int notification_big_circle_margin = 2131099901;

    public static final int notification_content_margin_start = 2131099902;

    public static final int notification_large_icon_height = 2131099903;

    public static final int notification_large_icon_width = 2131099904;

    public static final int notification_main_column_padding_top = 2131099905;

    public static final int notification_media_narrow_margin = 2131099906;

    public static final int notification_right_icon_size = 2131099907;

    public static final int notification_right_side_padding_top = 2131099908;

    public static final int notification_small_icon_background_padding = 2131099909;

    public static final int notification_small_icon_size_as_large = 2131099910;

    public static final int notification_subtext_size = 2131099911;

    public static final int notification_top_pad = 2131099912;

    public static final int notification_top_pad_large_text = 2131099913;
  }

  public static final class drawable {
    private drawable() {}

    public static final int notification_action_background = 2131165372;

    public static final int notification_bg = 2131165373;

    public static final int notification_bg_low = 2131165374;

    public static final int notification_bg_low_normal = 2131165375;

    public static final int notification_bg_low_pressed = 2131165376;

    public static final int notification_bg_normal = 2131165377;

    public static final int notification_bg_normal_pressed = 2131165378;

    public static final int notification_icon_background = 2131165380;

    public static final int notification_template_icon_bg = 2131165381;

    public static final int notification_template_icon_low_bg = 2131165382;

    public static final int notification_tile_bg = 2131165383;

    public static final int notify_panel_notification_icon_bg = 2131165384;
  }

  public static final class id {
    private id() {}

    public static final int action_container = 2131296269;

    public static final int action_divider = 2131296271;

    public static final int action_image = 2131296272;

    public static final int action_text = 2131296279;

    public static final int actions = 2131296280;

    public static final int async = 2131296291;

    public static final int blocking = 2131296297;

    public static final int chronometer = 2131296315;

    public static final int dataBinding = 2131296335;

    public static final int forever = 2131296386;

    public static final int icon = 2131296399;

    public static final int icon_group = 2131296400;

    public static final int info = 2131296419;

    public static final int italic = 2131296420;

    public static final int line1 = 2131296428;

    public static final int line3 = 2131296429;

    public static final int normal = 2131296485;

    public static final int notification_background = 2131296486;

    public static final int notification_main_column = 2131296487;

    public static final int notification_main_column_container = 2131296488;

    public static final int right_icon = 2131296543;

    public static final int right_side = 2131296544;

    public static final int text = 2131296610;

    public static final int text2 = 2131296612;

    public static final int time = 2131296685;

    public static final int title = 2131296686;
  }

  public static final class integer {
    private integer() {}

    public static final int status_bar_notification_info_maxnum = 2131361811;
  }

  public static final class layout {
    private layout() {}

    public static final int notification_action = 2131492984;

    public static final int notification_action_tombstone = 2131492985;

    public static final int notification_template_custom_big = 2131492986;

    public static final int notification_template_icon_group = 2131492987;

    public static final int notification_template_part_chronometer = 2131492988;

    public static final int notification_template_part_time = 2131492989;
  }

  public static final class string {
    private string() {}

    public static final int status_bar_notification_info_overflow = 2131820855;
  }

  public static final class style {
    private style() {}

    public static final int TextAppearance_Compat_Notification = 2131886423;

    public static final int TextAppearance_Compat_Notification_Info = 2131886424;

    public static final int TextAppearance_Compat_Notification_Line2 = 2131886425;

    public static final int TextAppearance_Compat_Notification_Time = 2131886426;

    public static final int TextAppearance_Compat_Notification_Title = 2131886427;

    public static final int Widget_Compat_NotificationActionContainer = 2131886596;

    public static final int Widget_Compat_NotificationActionText = 2131886597;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] FontFamily = {
      2130903270, 2130903271, 2130903272, 2130903273, 2130903274,
      2130903275
    };

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFetchStrategy = 2;

    public static final int FontFamily_fontProviderFetchTimeout = 3;

    public static final int FontFamily_fontProviderPackage = 4;

    public static final int FontFamily_fontProviderQuery = 5;

    public static final int[] FontFamilyFont = {
      16844082, 16844083, 16844095, 16844143, 16844144, 2130903268,
      2130903276, 2130903277, 2130903278, 2130903578
    };

    public static final int FontFamilyFont_android_font = 0;

    public static final int FontFamilyFont_android_fontStyle = 2;

    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    public static final int FontFamilyFont_android_fontWeight = 1;

    public static final int FontFamilyFont_android_ttcIndex = 3;

    public static final int FontFamilyFont_font = 5;

    public static final int FontFamilyFont_fontStyle = 6;

    public static final int FontFamilyFont_fontVariationSettings = 7;

    public static final int FontFamilyFont_fontWeight = 8;

    public static final int FontFamilyFont_ttcIndex = 9;
  }
}
