package com.facebook.ads;

public final class R
{
	public static final class attr
	{
		public static final int adSize = 2130903074;
		public static final int adSizes = 2130903075;
		public static final int adUnitId = 2130903076;
		public static final int buttonSize = 2130903106;
		public static final int circleCrop = 2130903119;
		public static final int colorScheme = 2130903134;
		public static final int fastScrollEnabled = 2130903168;
		public static final int fastScrollHorizontalThumbDrawable = 2130903169;
		public static final int fastScrollHorizontalTrackDrawable = 2130903170;
		public static final int fastScrollVerticalThumbDrawable = 2130903171;
		public static final int fastScrollVerticalTrackDrawable = 2130903172;
		public static final int font = 2130903173;
		public static final int fontProviderAuthority = 2130903175;
		public static final int fontProviderCerts = 2130903176;
		public static final int fontProviderFetchStrategy = 2130903177;
		public static final int fontProviderFetchTimeout = 2130903178;
		public static final int fontProviderPackage = 2130903179;
		public static final int fontProviderQuery = 2130903180;
		public static final int fontStyle = 2130903181;
		public static final int fontWeight = 2130903182;
		public static final int imageAspectRatio = 2130903193;
		public static final int imageAspectRatioAdjust = 2130903194;
		public static final int layoutManager = 2130903201;
		public static final int reverseLayout = 2130903242;
		public static final int scopeUris = 2130903243;
		public static final int spanCount = 2130903255;
		public static final int stackFromEnd = 2130903261;
	}
	
	public static final class bool
	{
		public static final int abc_action_bar_embed_tabs = 2130968576;
	}
	
	public static final class color
	{
		public static final int common_google_signin_btn_text_dark = 2131034154;
		public static final int common_google_signin_btn_text_dark_default = 2131034155;
		public static final int common_google_signin_btn_text_dark_disabled = 2131034156;
		public static final int common_google_signin_btn_text_dark_focused = 2131034157;
		public static final int common_google_signin_btn_text_dark_pressed = 2131034158;
		public static final int common_google_signin_btn_text_light = 2131034159;
		public static final int common_google_signin_btn_text_light_default = 2131034160;
		public static final int common_google_signin_btn_text_light_disabled = 2131034161;
		public static final int common_google_signin_btn_text_light_focused = 2131034162;
		public static final int common_google_signin_btn_text_light_pressed = 2131034163;
		public static final int common_google_signin_btn_tint = 2131034164;
		public static final int notification_action_color_filter = 2131034186;
		public static final int notification_icon_bg_color = 2131034187;
		public static final int notification_material_background_media_default_color = 2131034188;
		public static final int primary_text_default_material_dark = 2131034193;
		public static final int ripple_material_light = 2131034198;
		public static final int secondary_text_default_material_dark = 2131034199;
		public static final int secondary_text_default_material_light = 2131034200;
	}
	
	public static final class dimen
	{
		public static final int compat_button_inset_horizontal_material = 2131099725;
		public static final int compat_button_inset_vertical_material = 2131099726;
		public static final int compat_button_padding_horizontal_material = 2131099727;
		public static final int compat_button_padding_vertical_material = 2131099728;
		public static final int compat_control_corner_material = 2131099729;
		public static final int fastscroll_default_thickness = 2131099732;
		public static final int fastscroll_margin = 2131099733;
		public static final int fastscroll_minimum_range = 2131099734;
		public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099742;
		public static final int item_touch_helper_swipe_escape_max_velocity = 2131099743;
		public static final int item_touch_helper_swipe_escape_velocity = 2131099744;
		public static final int notification_action_icon_size = 2131099745;
		public static final int notification_action_text_size = 2131099746;
		public static final int notification_big_circle_margin = 2131099747;
		public static final int notification_content_margin_start = 2131099748;
		public static final int notification_large_icon_height = 2131099749;
		public static final int notification_large_icon_width = 2131099750;
		public static final int notification_main_column_padding_top = 2131099751;
		public static final int notification_media_narrow_margin = 2131099752;
		public static final int notification_right_icon_size = 2131099753;
		public static final int notification_right_side_padding_top = 2131099754;
		public static final int notification_small_icon_background_padding = 2131099755;
		public static final int notification_small_icon_size_as_large = 2131099756;
		public static final int notification_subtext_size = 2131099757;
		public static final int notification_top_pad = 2131099758;
		public static final int notification_top_pad_large_text = 2131099759;
	}
	
	public static final class drawable
	{
		public static final int common_full_open_on_phone = 2131165303;
		public static final int common_google_signin_btn_icon_dark = 2131165304;
		public static final int common_google_signin_btn_icon_dark_focused = 2131165305;
		public static final int common_google_signin_btn_icon_dark_normal = 2131165306;
		public static final int common_google_signin_btn_icon_dark_normal_background = 2131165307;
		public static final int common_google_signin_btn_icon_disabled = 2131165308;
		public static final int common_google_signin_btn_icon_light = 2131165309;
		public static final int common_google_signin_btn_icon_light_focused = 2131165310;
		public static final int common_google_signin_btn_icon_light_normal = 2131165311;
		public static final int common_google_signin_btn_icon_light_normal_background = 2131165312;
		public static final int common_google_signin_btn_text_dark = 2131165313;
		public static final int common_google_signin_btn_text_dark_focused = 2131165314;
		public static final int common_google_signin_btn_text_dark_normal = 2131165315;
		public static final int common_google_signin_btn_text_dark_normal_background = 2131165316;
		public static final int common_google_signin_btn_text_disabled = 2131165317;
		public static final int common_google_signin_btn_text_light = 2131165318;
		public static final int common_google_signin_btn_text_light_focused = 2131165319;
		public static final int common_google_signin_btn_text_light_normal = 2131165320;
		public static final int common_google_signin_btn_text_light_normal_background = 2131165321;
		public static final int googleg_disabled_color_18 = 2131165350;
		public static final int googleg_standard_color_18 = 2131165351;
		public static final int notification_action_background = 2131165393;
		public static final int notification_bg = 2131165394;
		public static final int notification_bg_low = 2131165395;
		public static final int notification_bg_low_normal = 2131165396;
		public static final int notification_bg_low_pressed = 2131165397;
		public static final int notification_bg_normal = 2131165398;
		public static final int notification_bg_normal_pressed = 2131165399;
		public static final int notification_icon_background = 2131165400;
		public static final int notification_template_icon_bg = 2131165401;
		public static final int notification_template_icon_low_bg = 2131165402;
		public static final int notification_tile_bg = 2131165403;
		public static final int notify_panel_notification_icon_bg = 2131165404;
	}
	
	public static final class id
	{
		public static final int action0 = 2131230727;
		public static final int action_container = 2131230735;
		public static final int action_divider = 2131230737;
		public static final int action_image = 2131230738;
		public static final int action_text = 2131230746;
		public static final int actions = 2131230747;
		public static final int adjust_height = 2131230750;
		public static final int adjust_width = 2131230751;
		public static final int async = 2131230757;
		public static final int auto = 2131230759;
		public static final int blocking = 2131230761;
		public static final int cancel_action = 2131230765;
		public static final int chronometer = 2131230768;
		public static final int dark = 2131230777;
		public static final int end_padder = 2131230785;
		public static final int forever = 2131230789;
		public static final int icon = 2131230795;
		public static final int icon_group = 2131230796;
		public static final int icon_only = 2131230797;
		public static final int info = 2131230800;
		public static final int italic = 2131230801;
		public static final int item_touch_helper_previous_elevation = 2131230802;
		public static final int light = 2131230807;
		public static final int line1 = 2131230808;
		public static final int line3 = 2131230809;
		public static final int media_actions = 2131230815;
		public static final int none = 2131230823;
		public static final int normal = 2131230824;
		public static final int notification_background = 2131230825;
		public static final int notification_main_column = 2131230826;
		public static final int notification_main_column_container = 2131230827;
		public static final int radio = 2131230836;
		public static final int right_icon = 2131230841;
		public static final int right_side = 2131230842;
		public static final int standard = 2131230873;
		public static final int status_bar_latest_event_content = 2131230874;
		public static final int text = 2131230880;
		public static final int text2 = 2131230881;
		public static final int time = 2131230886;
		public static final int title = 2131230887;
		public static final int wide = 2131230898;
		public static final int wrap_content = 2131230901;
	}
	
	public static final class integer
	{
		public static final int cancel_button_image_alpha = 2131296258;
		public static final int google_play_services_version = 2131296260;
		public static final int status_bar_notification_info_maxnum = 2131296261;
	}
	
	public static final class layout
	{
		public static final int notification_action = 2131361821;
		public static final int notification_action_tombstone = 2131361822;
		public static final int notification_media_action = 2131361823;
		public static final int notification_media_cancel_action = 2131361824;
		public static final int notification_template_big_media = 2131361825;
		public static final int notification_template_big_media_custom = 2131361826;
		public static final int notification_template_big_media_narrow = 2131361827;
		public static final int notification_template_big_media_narrow_custom = 2131361828;
		public static final int notification_template_custom_big = 2131361829;
		public static final int notification_template_icon_group = 2131361830;
		public static final int notification_template_lines_media = 2131361831;
		public static final int notification_template_media = 2131361832;
		public static final int notification_template_media_custom = 2131361833;
		public static final int notification_template_part_chronometer = 2131361834;
		public static final int notification_template_part_time = 2131361835;
	}
	
	public static final class string
	{
		public static final int common_google_play_services_enable_button = 2131492899;
		public static final int common_google_play_services_enable_text = 2131492900;
		public static final int common_google_play_services_enable_title = 2131492901;
		public static final int common_google_play_services_install_button = 2131492902;
		public static final int common_google_play_services_install_text = 2131492903;
		public static final int common_google_play_services_install_title = 2131492904;
		public static final int common_google_play_services_notification_ticker = 2131492906;
		public static final int common_google_play_services_unknown_issue = 2131492907;
		public static final int common_google_play_services_unsupported_text = 2131492908;
		public static final int common_google_play_services_update_button = 2131492909;
		public static final int common_google_play_services_update_text = 2131492910;
		public static final int common_google_play_services_update_title = 2131492911;
		public static final int common_google_play_services_updating_text = 2131492912;
		public static final int common_google_play_services_wear_update_text = 2131492913;
		public static final int common_open_on_phone = 2131492914;
		public static final int common_signin_button_text = 2131492915;
		public static final int common_signin_button_text_long = 2131492916;
		public static final int s1 = 2131492948;
		public static final int s2 = 2131492949;
		public static final int s3 = 2131492950;
		public static final int s4 = 2131492951;
		public static final int s5 = 2131492952;
		public static final int s6 = 2131492953;
		public static final int status_bar_notification_info_overflow = 2131492958;
	}
	
	public static final class style
	{
		public static final int TextAppearance_Compat_Notification = 2131558653;
		public static final int TextAppearance_Compat_Notification_Info = 2131558654;
		public static final int TextAppearance_Compat_Notification_Info_Media = 2131558655;
		public static final int TextAppearance_Compat_Notification_Line2 = 2131558656;
		public static final int TextAppearance_Compat_Notification_Line2_Media = 2131558657;
		public static final int TextAppearance_Compat_Notification_Media = 2131558658;
		public static final int TextAppearance_Compat_Notification_Time = 2131558659;
		public static final int TextAppearance_Compat_Notification_Time_Media = 2131558660;
		public static final int TextAppearance_Compat_Notification_Title = 2131558661;
		public static final int TextAppearance_Compat_Notification_Title_Media = 2131558662;
		public static final int Theme_IAPTheme = 2131558687;
		public static final int Widget_Compat_NotificationActionContainer = 2131558767;
		public static final int Widget_Compat_NotificationActionText = 2131558768;
	}
	
	public static final class styleable
	{
		public static final int[] AdsAttrs = { 2130903074, 2130903075, 2130903076 };
		public static final int AdsAttrs_adSize = 0;
		public static final int AdsAttrs_adSizes = 1;
		public static final int AdsAttrs_adUnitId = 2;
		public static final int[] FontFamily = { 2130903175, 2130903176, 2130903177, 2130903178, 2130903179, 2130903180 };
		public static final int[] FontFamilyFont = { 2130903173, 2130903181, 2130903182 };
		public static final int FontFamilyFont_font = 0;
		public static final int FontFamilyFont_fontStyle = 1;
		public static final int FontFamilyFont_fontWeight = 2;
		public static final int FontFamily_fontProviderAuthority = 0;
		public static final int FontFamily_fontProviderCerts = 1;
		public static final int FontFamily_fontProviderFetchStrategy = 2;
		public static final int FontFamily_fontProviderFetchTimeout = 3;
		public static final int FontFamily_fontProviderPackage = 4;
		public static final int FontFamily_fontProviderQuery = 5;
		public static final int[] LoadingImageView = { 2130903119, 2130903193, 2130903194 };
		public static final int LoadingImageView_circleCrop = 0;
		public static final int LoadingImageView_imageAspectRatio = 1;
		public static final int LoadingImageView_imageAspectRatioAdjust = 2;
		public static final int[] RecyclerView = { 16842948, 16842993, 2130903168, 2130903169, 2130903170, 2130903171, 2130903172, 2130903201, 2130903242, 2130903255, 2130903261 };
		public static final int RecyclerView_android_descendantFocusability = 1;
		public static final int RecyclerView_android_orientation = 0;
		public static final int RecyclerView_fastScrollEnabled = 2;
		public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
		public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
		public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
		public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
		public static final int RecyclerView_layoutManager = 7;
		public static final int RecyclerView_reverseLayout = 8;
		public static final int RecyclerView_spanCount = 9;
		public static final int RecyclerView_stackFromEnd = 10;
		public static final int[] SignInButton = { 2130903106, 2130903134, 2130903243 };
		public static final int SignInButton_buttonSize = 0;
		public static final int SignInButton_colorScheme = 1;
		public static final int SignInButton_scopeUris = 2;
	}
}
