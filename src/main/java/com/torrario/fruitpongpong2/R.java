package com.torrario.fruitpongpong2;

public final class R {

    public static final class anim {
        public static final int umeng_fb_slide_in_from_left = 2131034112;
        public static final int umeng_fb_slide_in_from_right = 2131034113;
        public static final int umeng_fb_slide_out_from_left = 2131034114;
        public static final int umeng_fb_slide_out_from_right = 2131034115;
    }

    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
        public static final int buttonSize = 2130771974;
        public static final int circleCrop = 2130771973;
        public static final int colorScheme = 2130771975;
        public static final int imageAspectRatio = 2130771972;
        public static final int imageAspectRatioAdjust = 2130771971;
        public static final int scopeUris = 2130771976;
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2131165194;
        public static final int common_google_signin_btn_text_dark_default = 2131165184;
        public static final int common_google_signin_btn_text_dark_disabled = 2131165185;
        public static final int common_google_signin_btn_text_dark_focused = 2131165186;
        public static final int common_google_signin_btn_text_dark_pressed = 2131165187;
        public static final int common_google_signin_btn_text_light = 2131165195;
        public static final int common_google_signin_btn_text_light_default = 2131165188;
        public static final int common_google_signin_btn_text_light_disabled = 2131165189;
        public static final int common_google_signin_btn_text_light_focused = 2131165190;
        public static final int common_google_signin_btn_text_light_pressed = 2131165191;
        public static final int umeng_fb_color_btn_normal = 2131165192;
        public static final int umeng_fb_color_btn_pressed = 2131165193;
    }

    public static final class drawable {
        public static final int button = 2130837504;
        public static final int button_default = 2130837505;
        public static final int button_pressed = 2130837506;
        public static final int cancel = 2130837507;
        public static final int cb_00 = 2130837508;
        public static final int cb_close = 2130837509;
        public static final int cb_frame = 2130837510;
        public static final int common_full_open_on_phone = 2130837511;
        public static final int common_google_signin_btn_icon_dark = 2130837512;
        public static final int common_google_signin_btn_icon_dark_disabled = 2130837513;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837514;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837515;
        public static final int common_google_signin_btn_icon_dark_pressed = 2130837516;
        public static final int common_google_signin_btn_icon_light = 2130837517;
        public static final int common_google_signin_btn_icon_light_disabled = 2130837518;
        public static final int common_google_signin_btn_icon_light_focused = 2130837519;
        public static final int common_google_signin_btn_icon_light_normal = 2130837520;
        public static final int common_google_signin_btn_icon_light_pressed = 2130837521;
        public static final int common_google_signin_btn_text_dark = 2130837522;
        public static final int common_google_signin_btn_text_dark_disabled = 2130837523;
        public static final int common_google_signin_btn_text_dark_focused = 2130837524;
        public static final int common_google_signin_btn_text_dark_normal = 2130837525;
        public static final int common_google_signin_btn_text_dark_pressed = 2130837526;
        public static final int common_google_signin_btn_text_light = 2130837527;
        public static final int common_google_signin_btn_text_light_disabled = 2130837528;
        public static final int common_google_signin_btn_text_light_focused = 2130837529;
        public static final int common_google_signin_btn_text_light_normal = 2130837530;
        public static final int common_google_signin_btn_text_light_pressed = 2130837531;
        public static final int common_ic_googleplayservices = 2130837532;
        public static final int gplus = 2130837533;
        public static final int ic_launcher = 2130837534;
        public static final int icon = 2130837535;
        public static final int more = 2130837536;
        public static final int ok = 2130837537;
        public static final int quit = 2130837538;
        public static final int umeng_fb_arrow_right = 2130837539;
        public static final int umeng_fb_back_normal = 2130837540;
        public static final int umeng_fb_back_selected = 2130837541;
        public static final int umeng_fb_back_selector = 2130837542;
        public static final int umeng_fb_bar_bg = 2130837543;
        public static final int umeng_fb_btn_bg_selector = 2130837544;
        public static final int umeng_fb_conversation_bg = 2130837545;
        public static final int umeng_fb_gradient_green = 2130837546;
        public static final int umeng_fb_gradient_orange = 2130837547;
        public static final int umeng_fb_gray_frame = 2130837548;
        public static final int umeng_fb_list_item = 2130837549;
        public static final int umeng_fb_list_item_pressed = 2130837550;
        public static final int umeng_fb_list_item_selector = 2130837551;
        public static final int umeng_fb_logo = 2130837552;
        public static final int umeng_fb_point_new = 2130837553;
        public static final int umeng_fb_point_normal = 2130837554;
        public static final int umeng_fb_reply_left_bg = 2130837555;
        public static final int umeng_fb_reply_right_bg = 2130837556;
        public static final int umeng_fb_see_list_normal = 2130837557;
        public static final int umeng_fb_see_list_pressed = 2130837558;
        public static final int umeng_fb_see_list_selector = 2130837559;
        public static final int umeng_fb_statusbar_icon = 2130837560;
        public static final int umeng_fb_submit_selector = 2130837561;
        public static final int umeng_fb_tick_normal = 2130837562;
        public static final int umeng_fb_tick_selected = 2130837563;
        public static final int umeng_fb_tick_selector = 2130837564;
        public static final int umeng_fb_top_banner = 2130837565;
        public static final int umeng_fb_user_bubble = 2130837566;
        public static final int umeng_fb_write_normal = 2130837567;
        public static final int umeng_fb_write_pressed = 2130837568;
        public static final int umeng_fb_write_selector = 2130837569;
    }

    public static final class id {
        public static final int ad_layout = 2131361801;
        public static final int adjust_height = 2131361792;
        public static final int adjust_width = 2131361793;
        public static final int auto = 2131361798;
        public static final int btn_cancel = 2131361802;
        public static final int btn_ok = 2131361803;
        public static final int dark = 2131361799;
        public static final int icon_only = 2131361795;
        public static final int image = 2131361806;
        public static final int imageFrame = 2131361805;
        public static final int imageView1 = 2131361804;
        public static final int light = 2131361800;
        public static final int none = 2131361794;
        public static final int standard = 2131361796;
        public static final int umeng_fb_back = 2131361808;
        public static final int umeng_fb_contact_header = 2131361807;
        public static final int umeng_fb_contact_info = 2131361810;
        public static final int umeng_fb_contact_update_at = 2131361811;
        public static final int umeng_fb_conversation_contact_entry = 2131361813;
        public static final int umeng_fb_conversation_header = 2131361812;
        public static final int umeng_fb_conversation_list_wrapper = 2131361814;
        public static final int umeng_fb_conversation_umeng_logo = 2131361819;
        public static final int umeng_fb_list_reply_header = 2131361820;
        public static final int umeng_fb_reply_content = 2131361818;
        public static final int umeng_fb_reply_content_wrapper = 2131361816;
        public static final int umeng_fb_reply_date = 2131361821;
        public static final int umeng_fb_reply_list = 2131361815;
        public static final int umeng_fb_save = 2131361809;
        public static final int umeng_fb_send = 2131361817;
        public static final int wide = 2131361797;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131230720;
    }

    public static final class layout {
        public static final int ad_quit = 2130968576;
        public static final int interstitial = 2130968577;
        public static final int interstitial_admob = 2130968578;
        public static final int interstitial_cb = 2130968579;
        public static final int more_apps = 2130968580;
        public static final int umeng_fb_activity_contact = 2130968581;
        public static final int umeng_fb_activity_conversation = 2130968582;
        public static final int umeng_fb_list_header = 2130968583;
        public static final int umeng_fb_list_item = 2130968584;
        public static final int umeng_fb_new_reply_alert_dialog = 2130968585;
    }

    public static final class mipmap {
        public static final int ic_ad_choices = 2130903040;
    }

    public static final class string {
        public static final int accept = 2131099686;
        public static final int app_id = 2131099668;
        public static final int app_name = 2131099669;
        public static final int common_google_play_services_enable_button = 2131099648;
        public static final int common_google_play_services_enable_text = 2131099649;
        public static final int common_google_play_services_enable_title = 2131099650;
        public static final int common_google_play_services_install_button = 2131099651;
        public static final int common_google_play_services_install_text_phone = 2131099652;
        public static final int common_google_play_services_install_text_tablet = 2131099653;
        public static final int common_google_play_services_install_title = 2131099654;
        public static final int common_google_play_services_notification_ticker = 2131099655;
        public static final int common_google_play_services_unknown_issue = 2131099656;
        public static final int common_google_play_services_unsupported_text = 2131099657;
        public static final int common_google_play_services_unsupported_title = 2131099658;
        public static final int common_google_play_services_update_button = 2131099659;
        public static final int common_google_play_services_update_text = 2131099660;
        public static final int common_google_play_services_update_title = 2131099661;
        public static final int common_google_play_services_updating_text = 2131099662;
        public static final int common_google_play_services_updating_title = 2131099663;
        public static final int common_google_play_services_wear_update_text = 2131099664;
        public static final int common_open_on_phone = 2131099665;
        public static final int common_signin_button_text = 2131099666;
        public static final int common_signin_button_text_long = 2131099667;
        public static final int create_calendar_message = 2131099687;
        public static final int create_calendar_title = 2131099688;
        public static final int debug_menu_ad_information = 2131099689;
        public static final int debug_menu_creative_preview = 2131099690;
        public static final int debug_menu_title = 2131099691;
        public static final int debug_menu_troubleshooting = 2131099692;
        public static final int decline = 2131099693;
        public static final int google_icon = 2131099670;
        public static final int leaderboard_score = 2131099671;
        public static final int leaderboard_stars = 2131099672;
        public static final int store_picture_message = 2131099694;
        public static final int store_picture_title = 2131099695;
        public static final int umeng_fb_back = 2131099673;
        public static final int umeng_fb_contact_info = 2131099674;
        public static final int umeng_fb_contact_info_hint = 2131099675;
        public static final int umeng_fb_contact_title = 2131099676;
        public static final int umeng_fb_contact_update_at = 2131099677;
        public static final int umeng_fb_notification_content_formatter_multiple_msg = 2131099678;
        public static final int umeng_fb_notification_content_formatter_single_msg = 2131099679;
        public static final int umeng_fb_notification_ticker_text = 2131099680;
        public static final int umeng_fb_powered_by = 2131099696;
        public static final int umeng_fb_reply_content_default = 2131099681;
        public static final int umeng_fb_reply_content_hint = 2131099682;
        public static final int umeng_fb_reply_date_default = 2131099683;
        public static final int umeng_fb_send = 2131099684;
        public static final int umeng_fb_title = 2131099685;
    }

    public static final class style {
        public static final int ApplicationStyle = 2131296256;
        public static final int CKButton = 2131296257;
        public static final int Theme_IAPTheme = 2131296258;
        public static final int Theme_Transparent = 2131296259;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {2130771968, 2130771969, 2130771970};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = {2130771971, 2130771972, 2130771973};
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] SignInButton = {2130771974, 2130771975, 2130771976};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}
