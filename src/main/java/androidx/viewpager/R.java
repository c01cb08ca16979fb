package androidx.viewpager;

public final class R {

  private R() {}

  public static final class attr {
    public static int alpha = 2130968628;

    public static int font = 2130969113;

    public static int fontProviderAuthority = 2130969115;

    public static int fontProviderCerts = 2130969116;

    public static int fontProviderFetchStrategy = 2130969118;

    public static int fontProviderFetchTimeout = 2130969119;

    public static int fontProviderPackage = 2130969120;

    public static int fontProviderQuery = 2130969121;

    public static int fontStyle = 2130969123;

    public static int fontVariationSettings = 2130969124;

    public static int fontWeight = 2130969125;

    public static int ttcIndex = 2130969931;

    private attr() {}
  }

  public static final class color {
    public static int notification_action_color_filter = 2131100452;

    public static int notification_icon_bg_color = 2131100453;

    public static int ripple_material_light = 2131100473;

    public static int secondary_text_default_material_light = 2131100478;

    private color() {}
  }

  public static final class dimen {
    public static int compat_button_inset_horizontal_material = 2131165940;

    public static int compat_button_inset_vertical_material = 2131165941;

    public static int compat_button_padding_horizontal_material = 2131165942;

    public static int compat_button_padding_vertical_material = 2131165943;

    public static int compat_control_corner_material = 2131165944;

    public static int compat_notification_large_icon_max_height = 2131165945;

    public static int compat_notification_large_icon_max_width = 2131165946;

    public static int notification_action_icon_size = 2131166635;

    public static int notification_action_text_size = 2131166636;

    public static int notification_big_circle_margin = 2131166637;

    public static int notification_content_margin_start = 2131166638;

    public static int notification_large_icon_height = 2131166639;

    public static int notification_large_icon_width = 2131166640;

    public static int notification_main_column_padding_top = 2131166641;

    public static int notification_media_narrow_margin = 2131166642;

    public static int notification_right_icon_size = 2131166643;

    public static int notification_right_side_padding_top = 2131166644;

    public static int notification_small_icon_background_padding = 2131166645;

    public static int notification_small_icon_size_as_large = 2131166646;

    public static int notification_subtext_size = 2131166647;

    public static int notification_top_pad = 2131166648;

    public static int notification_top_pad_large_text = 2131166649;

    private dimen() {}
  }

  public static final class drawable {
    public static int notification_action_background = 2131231271;

    public static int notification_bg = 2131231272;

    public static int notification_bg_low = 2131231273;

    public static int notification_bg_low_normal = 2131231274;

    public static int notification_bg_low_pressed = 2131231275;

    public static int notification_bg_normal = 2131231276;

    public static int notification_bg_normal_pressed = 2131231277;

    public static int notification_icon_background = 2131231278;

    public static int notification_template_icon_bg = 2131231280;

    public static int notification_template_icon_low_bg = 2131231281;

    public static int notification_tile_bg = 2131231282;

    public static int notify_panel_notification_icon_bg = 2131231283;

    private drawable() {}
  }

  public static final class id {
    public static int action_container = 2131361870;

    public static int action_divider = 2131361874;

    public static int action_image = 2131361887;

    public static int action_text = 2131361905;

    public static int actions = 2131361909;

    public static int async = 2131361984;

    public static int blocking = 2131362005;

    public static int chronometer = 2131362102;

    public static int forever = 2131362260;

    public static int icon = 2131362298;

    public static int icon_group = 2131362299;

    public static int info = 2131362375;

    public static int italic = 2131362384;

    public static int line1 = 2131362416;

    public static int line3 = 2131362417;

    public static int normal = 2131362557;

    public static int notification_background = 2131362559;

    public static int notification_main_column = 2131362560;

    public static int notification_main_column_container = 2131362561;

    public static int right_icon = 2131362659;

    public static int right_side = 2131362660;

    public static int tag_transition_group = 2131362771;

    public static int tag_unhandled_key_event_manager = 2131362772;

    public static int tag_unhandled_key_listeners = 2131362773;

    public static int text = 2131362779;

    public static int text2 = 2131362780;

    public static int time = 2131362864;

    public static int title = 2131362865;

    private id() {}
  }

  public static final class integer {
    public static int status_bar_notification_info_maxnum = 2131427399;

    private integer() {}
  }

  public static final class layout {
    public static int notification_action = 2131558632;

    public static int notification_action_tombstone = 2131558633;

    public static int notification_template_custom_big = 2131558640;

    public static int notification_template_icon_group = 2131558641;

    public static int notification_template_part_chronometer = 2131558645;

    public static int notification_template_part_time = 2131558646;

    private layout() {}
  }

  public static final class string {
    public static int status_bar_notification_info_overflow = 2132017591;

    private string() {}
  }

  public static final class style {
    public static int TextAppearance_Compat_Notification = 2132083162;

    public static int TextAppearance_Compat_Notification_Info = 2132083163;

    public static int TextAppearance_Compat_Notification_Line2 = 2132083165;

    public static int TextAppearance_Compat_Notification_Time = 2132083168;

    public static int TextAppearance_Compat_Notification_Title = 2132083170;

    public static int Widget_Compat_NotificationActionContainer = 2132083539;

    public static int Widget_Compat_NotificationActionText = 2132083540;

    private style() {}
  }

  public static final class styleable {
    public static int ColorStateListItem_alpha = 0x00000003;

    public static int ColorStateListItem_android_alpha = 0x00000001;

    public static int ColorStateListItem_android_color = 0x00000000;

    public static int ColorStateListItem_android_lStar = 0x00000002;

    public static int ColorStateListItem_lStar = 0x00000004;

    public static int FontFamilyFont_android_font = 0x00000000;

    public static int FontFamilyFont_android_fontStyle = 0x00000002;

    public static int FontFamilyFont_android_fontVariationSettings = 0x00000004;

    public static int FontFamilyFont_android_fontWeight = 0x00000001;

    public static int FontFamilyFont_android_ttcIndex = 0x00000003;

    public static int FontFamilyFont_font = 0x00000005;

    public static int FontFamilyFont_fontStyle = 0x00000006;

    public static int FontFamilyFont_fontVariationSettings = 0x00000007;

    public static int FontFamilyFont_fontWeight = 0x00000008;

    public static int FontFamilyFont_ttcIndex = 0x00000009;

    public static int FontFamily_fontProviderAuthority = 0x00000000;

    public static int FontFamily_fontProviderCerts = 0x00000001;

    public static int FontFamily_fontProviderFallbackQuery = 0x00000002;

    public static int FontFamily_fontProviderFetchStrategy = 0x00000003;

    public static int FontFamily_fontProviderFetchTimeout = 0x00000004;

    public static int FontFamily_fontProviderPackage = 0x00000005;

    public static int FontFamily_fontProviderQuery = 0x00000006;

    public static int FontFamily_fontProviderSystemFontFamily = 0x00000007;

    public static int GradientColorItem_android_color = 0x00000000;

    public static int GradientColorItem_android_offset = 0x00000001;

    public static int GradientColor_android_centerColor = 0x00000007;

    public static int GradientColor_android_centerX = 0x00000003;

    public static int GradientColor_android_centerY = 0x00000004;

    public static int GradientColor_android_endColor = 0x00000001;

    public static int GradientColor_android_endX = 0x0000000a;

    public static int GradientColor_android_endY = 0x0000000b;

    public static int GradientColor_android_gradientRadius = 0x00000005;

    public static int GradientColor_android_startColor = 0x00000000;

    public static int GradientColor_android_startX = 0x00000008;

    public static int GradientColor_android_startY = 0x00000009;

    public static int GradientColor_android_tileMode = 0x00000006;

    public static int GradientColor_android_type = 0x00000002;

    public static int[] ColorStateListItem;

    public static int[] FontFamily;

    public static int[] FontFamilyFont;

    public static int[] GradientColor;

    public static int[] GradientColorItem;

    static {
      ColorStateListItem = new int[] { 16843173, 16843551, 16844359, 2130968628, 2130969236 };
      FontFamily =
          new int[] { 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120,
                  2130969121, 2130969122 };
      FontFamilyFont =
          new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969113,
                  2130969123, 2130969124, 2130969125, 2130969931 };
      GradientColor =
          new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
                  16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
      GradientColorItem = new int[] { 16843173, 16844052 };
    }

    private styleable() {}
  }
}
