package cross.run.app.tucaoweb;

/**
 * 
 *         R.java 资源映射类, 此源码是根据实际项目的资源生成的.
 */
public final class R {

	public static final class string {
		public static final int app_name = 0x7f060007;
		// error
		public static final int error = 0x7f060037;
		public static final int error_net = 0x7f060008;
		public static final int error_savefile = 0x7f060009;
		public static final int tip_exit_app = 0x7f06000a;
		public static final int vitamio_name = 0x7f060000;
		public static final int vitamio_init_decoders = 0x7f060001;
		public static final int vitamio_videoview_error_title = 0x7f060002;
		public static final int vitamio_videoview_error_text_invalid_progressive_playback = 0x7f060003;
		public static final int vitamio_videoview_error_text_unknown = 0x7f060004;
		public static final int vitamio_videoview_error_button = 0x7f060005;
		public static final int mediacontroller_play_pause = 0x7f060006;
		public static final int xlistview_header_hint_normal = 0x7f06000b;
		public static final int xlistview_header_hint_ready = 0x7f06000f;
		public static final int xlistview_header_hint_loading = 0x7f06000e;
		public static final int xlistview_header_last_time = 0x7f06000c;
		public static final int xlistview_footer_hint_normal = 0x7f06000d;
		public static final int xlistview_footer_hint_ready = 0x7f060010;
		public static final int refresh_failed = 0x7f060011;
		public static final int loadmore_failed = 0x7f060012;
		// analytics
		public static final int online_config = 0x7f060013;
		public static final int make_crash = 0x7f060014;
		public static final int normal_event = 0x7f060016;
		public static final int event_begin = 0x7f060017;
		public static final int event_end = 0x7f060018;
		public static final int event_duration = 0x7f060019;
		public static final int page_stack = 0x7f06001a;
		public static final int page_tabs = 0x7f06001b;
		public static final int social_analytics = 0x7f06001c;
		public static final int js_in_webview = 0x7f06001d;
		public static final int flush_cache = 0x7f06001e;
		public static final int kv_event = 0x7f060015;
		// menu
		public static final int menu_topics = 0x7f06002b;
		public static final int menu_daily = 0x7f06002c;
		public static final int menu_new = 0x7f06002d;
		public static final int menu_movie = 0x7f06002e;
		public static final int menu_real = 0x7f06002f;
		public static final int menu_music = 0x7f060030;
		public static final int menu_game = 0x7f060031;
		public static final int menu_anime = 0x7f060032;
		public static final int menu_rank = 0x7f060033;
		public static final int menu_hot = 0x7f060034;
		//about
		public static final int about_update = 0x7f06003f;
		public static final int about_us = 0x7f06003e;
		public static final int about_feedback = 0x7f060040;
		public static final int about_setting = 0x7f060041;
		public static final int about_version_note = 0x7f060042;
		// video info
		public static final int tip_video_part = 0x7f06003d;
		public static final int danmu_show = 0x7f06003c;
		public static final int danmu_hiden = 0x7f06003a;
		public static final int lock_screen = 0x7f06003b;
		public static final int sure = 0x7f060039;
		public static final int video_play = 0x7f060035;
		public static final int video_mukio = 0x7f060036;
		public static final int error_play = 0x7f060038;
		public static final int action_settings = 0x7f06002a;
		public static final int hello_world = 0x7f060029;
		public static final int create_folder_error_no_write_access = 0x7f060025;
		public static final int create_folder_error_already_exists = 0x7f060026;
		public static final int create_folder_error=0x7f060027;
		public static final int up_label=0x7f060028;
		public static final int create_folder_success=0x7f060024;
		public static final int create_folder_msg=0x7f060023;
		public static final int create_folder_label=0x7f060022;
		public static final int selected_folder_label=0x7f060021;
		public static final int confirm_label=0x7f060020;
		public static final int cancel_label=0x7f06001f;
		/***********友盟更新模块 start***********/
		public static final int UMAppUpdate=0x7f06007f;
		public static final int UMBreak_Network=0x7f060077;
		public static final int UMNewVersion=0x7f060079;
		public static final int UMUpdateTitle=0x7f060078;
		public static final int UMUpdateContent=0x7f06007a;
		public static final int UMTargetSize=0x7f06007c;
		public static final int UMUpdateSize=0x7f06007b;
		public static final int UMGprsCondition=0x7f06007d;
		public static final int UMUpdateNow=0x7f06007e;
		public static final int UMNotNow=0x7f060080;
		public static final int UMIgnore=0x7f060081;
		public static final int UMToast_IsUpdating=0x7f060082;
		public static final int UMDialog_InstallAPK=0x7f060083;
		public static final int UMUpdateCheck=0x7f060084;
		public static final int tb_munion_tip_download_prefix = 0x7f060043;
		/******************* umeng feedback ************************/
		public static final int umeng_fb_back = 0x7f060054;
		public static final int umeng_fb_contact_info_hint = 0x7f060053;
		public static final int umeng_common_icon = 0x7f060052;
		public static final int umeng_common_info_interrupt = 0x7f060045;
		public static final int umeng_common_action_info_exist = 0x7f060044;
		public static final int umeng_common_download_notification_prefix = 0x7f060049;

		public static final int umeng_common_pause_notification_prefix = 0x7f06004a;
		public static final int umeng_common_start_download_notification = 0x7f06004b;
		public static final int umeng_common_start_patch_notification = 0x7f06004c;
		public static final int umeng_common_network_break_alert = 0x7f06004d;
		public static final int umeng_common_download_failed = 0x7f06004e;
		public static final int umeng_common_download_finish = 0x7f06004f;
		public static final int umeng_common_patch_finish = 0x7f060050;
		public static final int umeng_common_silent_download_finish = 0x7f060051;

		public static final int umeng_fb_title = 0x7f060055;
		public static final int umeng_fb_write_contact_title = 0x7f060056;
		public static final int umeng_fb_change_contact_title = 0x7f060057;
		public static final int umeng_fb_contact_info = 0x7f060058;
		public static final int umeng_fb_send = 0x7f060059;
		public static final int umeng_fb_reply_content_default = 0x7f06005a;
		public static final int umeng_fb_notification_ticker_text = 0x7f06005b;
		public static final int umeng_fb_notification_content_formatter_single_msg = 0x7f06005c;
		public static final int umeng_fb_notification_content_formatter_multiple_msg = 0x7f06005d;
		public static final int umeng_fb_feedback = 0x7f06005e;
		public static final int umeng_fb_contact_save = 0x7f06005f;
		public static final int umeng_fb_time_right_now = 0x7f060060;
		public static final int umeng_fb_time_minutes_ago = 0x7f060061;
		public static final int umeng_fb_time_this_year_format = 0x7f060062;

		public static final int umeng_fb_time_pre_year_format = 0x7f060063;
		public static final int umeng_fb_contact_qq = 0x7f060064;
		public static final int umeng_fb_contact_email = 0x7f060065;
		public static final int umeng_fb_contact_phone = 0x7f060066;
		public static final int umeng_fb_contact_other = 0x7f060067;
		public static final int umeng_fb_send_fail = 0x7f060068;
		public static final int umeng_fb_sending = 0x7f060069;
		public static final int umeng_fb_contact_key_qq = 0x7f06006a;
		public static final int umeng_fb_contact_key_email = 0x7f06006b;

		public static final int umeng_fb_contact_key_phone = 0x7f06006c;
		public static final int umeng_fb_contact_key_other = 0x7f06006d;
		public static final int umeng_fb_press_speech = 0x7f06006e;
		public static final int umeng_fb_release_send = 0x7f06006f;
		public static final int umeng_fb_release_cancel = 0x7f060070;
		public static final int umeng_fb_slide_up_cancel = 0x7f060071;
		public static final int umeng_fb_record_time_short = 0x7f060072;
		public static final int umeng_fb_count_down = 0x7f060073;
		public static final int umeng_fb_record_fail = 0x7f060074;
		public static final int umeng_fb_no_record_permission = 0x7f060075;
		public static final int umeng_fb_please_select_picture = 0x7f060076;

		/******************************umeng update **************************/
		public static final int umeng_common_action_cancel = 0x7f060048;
		public static final int umeng_common_action_continue = 0x7f060047;
		public static final int umeng_common_action_pause = 0x7f060046;
	}

	public static final class layout {
		public static final int activity_main = 0x7f030000;
		public static final int index_module = 0x7f03000e;
		public static final int index_cover = 0x7f03000d;
		public static final int fragment_version = 0x7f03000a;
		public static final int fragment_about = 0x7f030007;
		public static final int directory_chooser_activity = 0x7f030006;
		public static final int fragment_homepage = 0x7f030008;
		public static final int fragment_videolist = 0x7f03000c;
		public static final int item_videolist = 0x7f030010;
		public static final int fragment_videoinfo = 0x7f03000b;
		public static final int activity_videoplay = 0x7f030003;
		public static final int item_videoinfo = 0x7f03000f;
		public static final int search = 0x7f030014;
		public static final int fragment_platelist = 0x7f030009;
		public static final int test = 0x7f030018;
		public static final int search_textview = 0x7f030015;
		public static final int activity_setting = 0x7f030002;
		public static final int banner_switch = 0x7f030004;
		public static final int mediacontroller = 0x7f030011;
		public static final int popup_main_menu=0x7f030013;
		public static final int directory_chooser = 0x7f030005;
		public static final int page_videolist = 0x7f030012;
		public static final int activity_set_param=0x7f030001;
		public static final int view_slide_video_view=0x7f03002c;
		public static final int umeng_update_dialog=0x7f03002b;
		public static final int umeng_common_download_notification=0x7f030019;
		/******************** feedback *************************/
		public static final int umeng_fb_activity_conversation = 0x7f03001e;
		public static final int umeng_fb_audio_dialog = 0x7f03001f;
		public static final int umeng_fb_contact = 0x7f030020;
		public static final int umeng_fb_contact_spinner = 0x7f030021;
		public static final int umeng_fb_fragment = 0x7f030022;
		public static final int umeng_fb_image_dialog = 0x7f030023;
		/********************** umeng analytics************************/
		public static final int umeng_example_analytics_webview = 0x7f03001d;
		public static final int umeng_example_analytics=0x7f03001a;
		public static final int umeng_example_analytics_fragment_tabs= 0x7f03001c;

		public static final int umeng_example_analytics_fragment_stack= 0x7f03001b;
		public static final int tb_munion_aditem = 0x7f030016;
		public static final int tb_munion_adview = 0x7f030017;

		public static final int umeng_fb_input_contact=0x7f030024;
		public static final int umeng_fb_input_conversation=0x7f030025;
		public static final int umeng_fb_input_conversation_audio=0x7f030026;
		public static final int umeng_fb_welcome_item=0x7f03002a;
		public static final int umeng_fb_reply_item_text=0x7f030029;
		public static final int umeng_fb_reply_item_image=0x7f030028;
		public static final int umeng_fb_reply_item_audio=0x7f030027;
		public static final int xlistview_footer=0x7f03002d;
		public static final int xlistview_header=0x7f03002e;
	}

	public static final class id {
		/** logo */
		public static final int logo = 0x7f0d0002;
		/** 返回 */
		public static final int back = 0x7f0d0003;
		public static final int searchbar = 0x7f0d0004;
		/** 主布局 */
		public static final int main_container = 0x7f0d0005;
		/** 抽屉菜单 */
		public static final int menu_slide = 0x7f0d0006;
		/** 下载到本地 */
		public static final int download_dir = 0x7f0d0008;
		/** 设置下载目标 */
		public static final int set_download_dir = 0x7f0d0007;
		public static final int about_fragment=0x7f0d0009;
		public static final int surface_view = 0x7f0d000a;
		public static final int sv_danmaku = 0x7f0d000b;
		/** 加载框 */
		public static final int video_load = 0x7f0d000c;
		/** 加载文字 */
		public static final int video_load_info = 0x7f0d000d;
		public static final int video_set_top = 0x7f0d000f;
		public static final int video_back = 0x7f0d0010;
		/** 标题 */
		public static final int video_title = 0x7f0d0011;
		public static final int video_set_bottom = 0x7f0d0015;
		public static final int video_progress = 0x7f0d0017;
		public static final int probar = 0x7f0d0014;
		public static final int load_rate = 0x7f0d0013;
		public static final int download_rate = 0x7f0d0012;
		/** 当前位置 */
		public static final int video_current = 0x7f0d0016;
		public static final int video_duration = 0x7f0d0018;
		public static final int video_play = 0x7f0d0019;
		public static final int lock_screen = 0x7f0d001a;
		public static final int danmu_contrall = 0x7f0d001b;
		public static final int video_size = 0x7f0d001c;
		public static final int img_switcher = 0x7f0d001e;
		public static final int adv_root_view = 0x7f0d001d;
		public static final int tip_layout = 0x7f0d001f;
		public static final int footer = 0x7f0d0020;
		public static final int promoter_frame = 0x7f0d0062;
		public static final int progress_frame = 0x7f0d0063;
		public static final int status_msg = 0x7f0d0064;
		public static final int loading = 0x7f0d0065;
		public static final int umeng_common_icon_view = 0x7f0d0066;
		public static final int umeng_common_notification_controller = 0x7f0d0067;
		public static final int umeng_common_rich_notification_continue = 0x7f0d0068;
		public static final int umeng_common_rich_notification_cancel = 0x7f0d0069;
		public static final int umeng_common_notification = 0x7f0d006a;
		public static final int umeng_common_title = 0x7f0d006b;
		public static final int umeng_common_progress_text = 0x7f0d006c;
		public static final int umeng_common_progress_bar = 0x7f0d006d;
		public static final int umeng_example_analytics_make_crash = 0x7f0d006f;
		public static final int umeng_example_analytics_online_config = 0x7f0d006e;
		public static final int umeng_example_analytics_event = 0x7f0d0070;
		public static final int umeng_example_analytics_ekv = 0x7f0d0071;
		public static final int umeng_example_analytics_event_begin = 0x7f0d0072;
		public static final int umeng_example_analytics_event_end = 0x7f0d0073;
		public static final int umeng_example_analytics_social = 0x7f0d0074;
		public static final int umeng_example_analytics_duration = 0x7f0d0075;
		public static final int umeng_example_analytics_js_analytic = 0x7f0d0076;
		public static final int umeng_example_analytics_fragment_stack = 0x7f0d0077;
		public static final int umeng_example_analytics_fragment_tabs = 0x7f0d0078;
		public static final int new_fragment = 0x7f0d007b;
		public static final int simple_fragment = 0x7f0d007a;
		public static final int realtabcontent = 0x7f0d007c;
		public static final int webview = 0x7f0d007d;
		public static final int main = 0x7f0d002a;
		public static final int menu_back = 0x7f0d005a;
		public static final int main_top = 0x7f0d0001;
		public static final int search_line = 0x7f0d005b;
		public static final int top_text = 0x7f0d005c;
		public static final int search_close = 0x7f0d005d;
		/** 标题行 */
		public static final int title_line = 0x7f0d005e;
		public static final int top_title = 0x7f0d005f;
		public static final int top_search = 0x7f0d0060;
		public static final int ad_image = 0x7f0d0061;
		public static final int umeng_example_analytics_flush = 0x7f0d0079;
		public static final int umeng_fb_container = 0x7f0d007e;
		public static final int umeng_fb_audio_dialog_layout = 0x7f0d007f;
		public static final int umeng_fb_audio_dialog_count_down_tv = 0x7f0d0080;
		public static final int umeng_fb_audio_dialog_count_tv = 0x7f0d0081;
		public static final int umeng_fb_audio_dialog_count_down_tag_tv = 0x7f0d0082;
		public static final int umeng_fb_contact_title = 0x7f0d0083;
		public static final int umeng_fb_action_collapse = 0x7f0d0084;
		public static final int umeng_fb_spinnerTarget = 0x7f0d0085;
		public static final int umeng_fb_send_layout = 0x7f0d0086;
		public static final int umeng_fb_swipe_container = 0x7f0d0087;
		public static final int umeng_fb_reply_list = 0x7f0d0088;
		public static final int umeng_fb_image_detail_imageview = 0x7f0d0089;
		public static final int umeng_fb_input_layout = 0x7f0d008a;
		public static final int umeng_fb_reply_item_view_line = 0x7f0d008c;
		public static final int umeng_fb_reply_item_view_tag = 0x7f0d008b;
		public static final int umeng_fb_contact_spinner = 0x7f0d008d;
		public static final int umeng_fb_send_btn = 0x7f0d008e;
		public static final int umeng_fb_send_content = 0x7f0d008f;
		public static final int umeng_fb_record_tag_btn = 0x7f0d0090;
		public static final int umeng_fb_plus_btn = 0x7f0d0091;
		public static final int umeng_fb_keyboard_tag_btn = 0x7f0d0094;
		public static final int umeng_fb_record_btn = 0x7f0d0095;
		public static final int umeng_fb_reply_content_layout = 0x7f0d0096;
		public static final int umeng_fb_reply_audio_layout = 0x7f0d0097;
		public static final int umeng_fb_reply_audio_play_anim = 0x7f0d0098;
		public static final int umeng_fb_reply_audio_duration = 0x7f0d0099;
		public static final int umeng_fb_reply_date = 0x7f0d009a;
		public static final int umeng_fb_resend = 0x7f0d009b;
		public static final int umeng_fb_reply_content = 0x7f0d009c;
		public static final int umeng_fb_reply_image = 0x7f0d009d;
		public static final int umeng_fb_welcome_info = 0x7f0d009e;
		public static final int umeng_update_frame = 0x7f0d009f;
		public static final int umeng_update_wifi_indicator = 0x7f0d00a0;
		public static final int umeng_update_content = 0x7f0d00a2;
		public static final int umeng_update_id_close = 0x7f0d00a1;
		public static final int umeng_update_id_check = 0x7f0d00a3;
		public static final int umeng_update_id_cancel = 0x7f0d00a5;
		public static final int umeng_update_id_ok = 0x7f0d00a4;
		public static final int umeng_update_id_ignore = 0x7f0d00a6;
		public static final int fb_reply_item_view_tag=0x7f0d0092;
		public static final int fb_reply_item_view_line=0x7f0d0093;
		public static final int xlistview_footer_content=0x7f0d00a8;
		public static final int xlistview_header_hint_textview=0x7f0d00ad;
		public static final int xlistview_footer_hint_textview=0x7f0d00aa;
		public static final int xlistview_footer_progressbar=0x7f0d00a9;
		public static final int xlistview_header_progressbar=0x7f0d00b0;
		public static final int xlistview_header_content=0x7f0d00ab;
		public static final int xlistview_header_text=0x7f0d00ac;
		public static final int xlistview_header_time=0x7f0d00ae;
		public static final int xlistview_header_arrow=0x7f0d00af;
		public static final int video_unlock=0x7f0d00a7;
		public static final int new_folder_item=0x7f0d00b1;

		/*
		 * 返回选择目录按钮
		 */
		public static final int btnCancel = 0x7f0d0022;
		/*
		 * 确定当前所在目录按钮
		 */
		public static final int btnConfirm = 0x7f0d0021;
		/*
		 * 当前所在目录的信息布局
		 */
		public static final int directoryInfo = 0x7f0d0023;
		/*
		 * 返回上一级目录按钮
		 */
		public static final int btnNavUp = 0x7f0d0024;
		/*
		 * 当前路径标签
		 */
		public static final int txtvSelectedFolderLabel = 0x7f0d0025;
		/*
		 * 当前路径
		 */
		public static final int txtvSelectedFolder = 0x7f0d0026;
		/*
		 * 创建文件夹按钮
		 */
		public static final int btnCreateFolder = 0x7f0d0027;
		/*
		 * "//////" 分隔线
		 */
		public static final int divider = 0x7f0d0028;
		/*
		 * 目录列表
		 */
		public static final int directoryList = 0x7f0d0029;
		public static final int about_version = 0x7f0d002b;
		public static final int about_update = 0x7f0d002e;
		public static final int about_us = 0x7f0d002d;
		public static final int about_feedback = 0x7f0d002f;
		public static final int about_setting = 0x7f0d002c;
		public static final int about_version_note = 0x7f0d0030;


		/********************** index item ***********************************/
		public static final int parent=0x7f0d0000;
		public static final int index_cover=0x7f0d003b;
		public static final int index_title=0x7f0d003c;
		public static final int index_play=0x7f0d003d;
		public static final int index_mukio=0x7f0d003e;
		public static final int index_plat=0x7f0d003f;
		/***************** video list *************/
		public static final int list_page=0x7f0d003a;
		public static final int video_img=0x7f0d0035;
		public static final int pagertitle=0x7f0d0033;
		public static final int viewPager=0x7f0d0032;
		public static final int indexList=0x7f0d0031;
		public static final int version_content=0x7f0d0034;
		public static final int video_up=0x7f0d0036;
		public static final int video_collect=0x7f0d0037;
		public static final int video_description=0x7f0d0038;
		public static final int video_part=0x7f0d0039;
		public static final int part_title=0x7f0d0043;
		public static final int part_down=0x7f0d0044;
		public static final int index_more=0x7f0d0040;

		public static final int index_anime1=0x7f0d0041;
		public static final int index_anime2=0x7f0d0042;
		/********************** main list ***********************/
		public static final int video_list=0x7f0d004d;
		public static final int video_mukio=0x7f0d0047;
		public static final int video_time=0x7f0d0046;
		public static final int video_uper=0x7f0d0045;
		public static final int menu_settings=0x7f0d004e;
		public static final int menu_personal=0x7f0d004f;
		public static final int menu_topics=0x7f0d0050;
		public static final int menu_daily=0x7f0d0051;
		public static final int menu_new=0x7f0d0052;
		public static final int menu_movie=0x7f0d0053;
		public static final int menu_real=0x7f0d0054;
		public static final int menu_music=0x7f0d0055;
		public static final int menu_game=0x7f0d0056;
		public static final int menu_anime=0x7f0d0057;
		public static final int menu_rank=0x7f0d0058;
		public static final int menu_hot=0x7f0d0059;
		public static final int contrall=0x7f0d000e;


		/********************* media Controller*************************/
		public static final int mediacontroller_file_name = 0x7f0d004c;
		public static final int mediacontroller_seekbar = 0x7f0d004b;
		public static final int mediacontroller_time_current = 0x7f0d0049;
		public static final int mediacontroller_time_total = 0x7f0d004a;
		public static final int mediacontroller_play_pause = 0x7f0d0048;
	}

	public static final class integer {
		public static final int menu_setting = 0x7f0a0000;
	}

	/** 菜单 */
	public static final class menu {
		public static final int directory_chooser = 0x7f0c0000;
	}

	/** 样式 */
	public static final class style {
		public static final int MediaController_SeekBar = 0x7f070000;
		public static final int MediaController_Text = 0x7f070001;
		public static final int AppBaseTheme = 0x7f070002;
		public static final int AppTheme = 0x7f070003;
		public static final int suggest_style = 0x7f070004;
		public static final int IndexLineMargin = 0x7f070005;
		public static final int BlankDialogTheme = 0x7f070006;
		public static final int about_index = 0x7f070007;
		public static final int AlertDlgStyle = 0x7f070008;
		public static final int MenuIconSize = 0x7f070009;
		public static final int MenuIconText = 0x7f07000a;
		public static final int Popwindow_anim_style = 0x7f07000b;
		public static final int umeng_fb_speech_dialog_style = 0x7f07000c;
		public static final int umeng_fb_image_dialog_anim = 0x7f07000d;
	}

	public static final class raw {
		//版本
		public static final int version = 0x7f050000;
	}



}
