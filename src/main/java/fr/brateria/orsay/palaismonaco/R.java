package fr.brateria.orsay.palaismonaco;

public final class R {
    private R() {
    }

    public static final class array {
        public static int custom_stop_fragment_classes = 2130903041;
        public static int custom_stop_view_names = 2130903042;

        private array() {
        }
    }

    public static final class bool {
        public static int ble = 2131034117;
        public static int ble_use_sdk = 2131034121;
        public static int card_adjust_gallery_height_if_one_item = 2131034122;
        public static int gps = 2131034127;
        public static int languages_auto_select_depending_on_device_locale = 2131034133;
        public static int languages_hide_flags = 2131034135;
        public static int player_audio_auto_start = 2131034154;
        public static int trigger_display_popup = 2131034178;
        public static int trigger_even_if_a_poi_is_playing = 2131034179;
        public static int trigger_even_in_background = 2131034181;


        // we don't instantiate R.bool
        private bool() {
        }
    }

    public static final class color {
        public static int icon_background = 2131099764;
        public static int triggering_service_notification_color = 2131099948;

        private color() {
        }
    }

    public static final class dimen {
        public static int stop_list_full_width_banner_min_height = 2131165643;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int background_loading = 2131230817;
        public static int ic_notification = 2131230899;

        private drawable() {
        }
    }

    public static final class id {
        public static int block_separator = 2131296384;
        public static int block_title = 2131296385;
        public static int clear_data = 2131296420;
        public static int debug_btn_data_scan = 2131296450;
        public static int debug_btn_force_stop = 2131296451;
        public static int debug_btn_logcat = 2131296452;
        public static int debug_btn_reset_ble_attendance = 2131296453;
        public static int debug_btn_unlock_ble_stops = 2131296454;
        public static int debug_check_debug_font = 2131296455;
        public static int debug_check_debug_gps = 2131296456;
        public static int debug_check_disable_analytics = 2131296457;
        public static int debug_txt_app_version = 2131296458;
        public static int debug_txt_data_version = 2131296459;
        public static int debug_txt_framework_version = 2131296460;
        public static int debug_txt_os_version = 2131296461;
        public static int debug_txt_phone_model = 2131296462;
        public static int drawer_layout = 2131296494;
        public static int home = 2131296559;
        public static int home_img_header = 2131296564;
        public static int home_layout = 2131296565;
        public static int kill_btn = 2131296604;
        public static int list_item_layout = 2131296621;
        public static int list_item_layout_banner = 2131296622;
        public static int list_item_progressbar = 2131296623;
        public static int list_item_text = 2131296624;
        public static int list_item_txt_keycode = 2131296625;
        public static int list_item_txt_subtitle = 2131296626;
        public static int list_item_view_gradient = 2131296627;
        public static int list_item_vignette = 2131296628;
        public static int navigation_view = 2131296733;
        public static int room_cell_img_bg = 2131296800;
        public static int room_cell_img_icon = 2131296801;
        public static int room_cell_view_filter = 2131296802;
        public static int room_img_main_background = 2131296803;
        public static int room_img_main_title = 2131296804;
        public static int room_layout_main_poi = 2131296805;
        public static int room_layout_sub_poi = 2131296806;
        public static int room_recycler_sub_poi = 2131296807;
        public static int room_txt_main_title = 2131296808;
        public static int room_txt_sub_poi = 2131296809;
        public static int room_view_main_background_filter = 2131296810;
        public static int service_btn = 2131296843;
        public static int settings_btn = 2131296844;
        public static int stop_card_audio_transcription = 2131296899;
        public static int stop_card_audio_transcription_separator = 2131296900;
        public static int stop_card_cartel = 2131296901;
        public static int stop_card_cartel_author = 2131296902;
        public static int stop_card_cartel_author_infos = 2131296903;
        public static int stop_card_cartel_copyright = 2131296904;
        public static int stop_card_cartel_date = 2131296905;
        public static int stop_card_cartel_dimensions = 2131296906;
        public static int stop_card_cartel_separator = 2131296907;
        public static int stop_card_cartel_techniques = 2131296908;
        public static int stop_card_cartel_title = 2131296909;
        public static int stop_card_description = 2131296910;
        public static int stop_card_description_separator = 2131296911;
        public static int stop_card_gallery_description = 2131296912;
        public static int stop_card_mediacontroller = 2131296916;
        public static int stop_card_root_layout = 2131296917;
        public static int stop_card_scroll_layout = 2131296918;
        public static int stop_card_scrollview = 2131296919;
        public static int stop_card_stop_audio_layout = 2131296920;
        public static int tour_card_title = 2131297122;
        public static int tour_description = 2131297123;
        public static int tour_duration = 2131297124;
        public static int tour_duration_separator = 2131297125;
        public static int tour_gallery_viewpager = 2131297129;
        public static int tour_item_action = 2131297131;
        public static int tour_item_action_container = 2131297132;
        public static int tour_item_action_restart = 2131297133;
        public static int tour_item_action_restart_label = 2131297134;
        public static int tour_item_progress_percentage = 2131297140;
        public static int tour_item_state = 2131297141;
        public static int tour_item_state_image = 2131297142;
        public static int tour_item_state_image_layout = 2131297143;
        public static int tour_layout_gallery_overlay = 2131297148;
        public static int tour_scroll_view = 2131297149;
        public static int tour_txt_description = 2131297150;
        public static int tour_txt_title = 2131297151;
        public static int tour_view_container = 2131297152;
        public static int tour_webview_description = 2131297153;
        public static int uart_debug = 2131297172;

        // we don't instantiate R.id
        private id() {
        }
    }

    public static final class layout {
        public static int activity_debug = 2131492893;
        public static int activity_tour = 2131492897;
        public static int home = 2131492929;
        public static int home_block = 2131492930;
        public static int stop_card = 2131493021;
        public static int stop_list_item_full_width = 2131493033;
        public static int stop_room = 2131493048;
        public static int stop_room_substop_cell = 2131493049;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int icon = 2131623937;
        public static int icon_foreground = 2131623938;
        public static int icon_round = 2131623939;

        // we don't instantiate R.mipmap
        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name_under_icon = 2131820621;

        public static int application_id = 2131820623;

        public static int ble_triggering_rs_site_id = 2131820627;

        public static int custom_loading_activity = 2131820660;

        public static int debug_btn_reset_ble_attendance = 2131820666;

        public static int debug_btn_unlock_ble_stops = 2131820667;

        public static int default_web_client_id = 2131820677;

        public static int gcm_defaultSenderId = 2131820700;

        public static int google_api_key = 2131820703;

        public static int google_app_id = 2131820704;

        public static int google_crash_reporting_api_key = 2131820705;

        public static int google_storage_bucket = 2131820706;

        public static int hockeyapp_app_id = 2131820712;

        public static int intent_debug_activity = 2131820714;

        public static int intent_home = 2131820716;

        public static int intent_menu = 2131820721;

        public static int intent_tour = 2131820724;

        public static int mapbox_access_token = 2131820741;

        public static int mapbox_account_name = 2131820742;

        public static int mapbox_default_style = 2131820752;

        public static int project_id = 2131820861;

        // we don't instantiate R.string
        private string() {
        }
    }
}
