package cross.run.app.tucaoweb;

public final class R {

    public static final class anim {
        public static final int adv_left_in=0x7f040000;
        public static final int adv_lift_out=0x7f040001;
        public static final int adv_right_in=0x7f040002;
        public static final int adv_right_out=0x7f040003;
        public static final int bottom2top_in=0x7f040004;
        public static final int bottom2top_out=0x7f040005;
        public static final int enteralpha=0x7f040006;
        public static final int exitalpha=0x7f040007;
        public static final int fragment_slide_left_enter=0x7f040008;
        public static final int fragment_slide_left_exit=0x7f040009;
        public static final int fragment_slide_right_enter=0x7f04000a;
        public static final int fragment_slide_right_exit=0x7f04000b;
        public static final int pophidden_anim=0x7f04000c;
        public static final int popshow_anim=0x7f04000d;
        public static final int top2bottom_in=0x7f04000e;
        public static final int top2bottom_out=0x7f04000f;
        public static final int umeng_fb_audio_play_anim=0x7f040010;
        public static final int umeng_fb_dialog_enter_anim=0x7f040011;
        public static final int umeng_fb_dialog_exit_anim=0x7f040012;
    }
    public static final class array {
        public static final int umeng_fb_contact_key_array=0x7f0b0001;
        public static final int umeng_fb_contact_type_array=0x7f0b0000;
    }

    public static final class attr {
    }
    public static final class color {

        /**
         * 蓝色
         */
        public static final int bright_blue=0x7f080000;

        /**
         * 选中高亮色
         */
        public static final int selection_background_color=0x7f080001;

        /**
         * 粉红色
         */
        public static final int fenhongse=0x7f080002;
        public static final int bg=0x7f080003;

        /**
         * 白色
         */
        public static final int white=0x7f080005;
        public static final int set_bg=0x7f080004;

        /**
         * 灰色
         */
        public static final int huise=0x7f080006;

        /**
         * 深灰色
         */
        public static final int shenhuise=0x7f080007;
        public static final int tianyi=0x7f080008;

        /**
         * 青色
         */
        public static final int cyan=0x7f080009;
        public static final int bty=0x7f08000a;

        /**
         * 粉红色
         */
        public static final int fenhong_line=0x7f08000b;
        public static final int tb_munion_item_force=0x7f08000c;
        public static final int umeng_fb_lightblue=0x7f08000d;
        public static final int umeng_fb_gray=0x7f08000e;
        public static final int umeng_fb_line=0x7f08000f;
        public static final int umeng_fb_secondary_text_light=0x7f080010;
        public static final int umeng_fb_white=0x7f080011;
        public static final int umeng_fb_audo_dialog_bg=0x7f080012;
    }
    public static final class dimen {
        public static final int browser_title_bar_height=0x7f09009b;
        public static final int browser_address_bar_height=0x7f09009c;
        public static final int addressbar_height=0x7f0900bc;
        public static final int addressbar_progressbar_y=0x7f0900be;
        public static final int addressbar_fake_animation_step=0x7f0900bf;
        public static final int addressbar_fake_animation_fast_step=0x7f0900c0;
        public static final int addressbar_fake_animation_min_Velocity=0x7f0900c1;
        public static final int addressbar_fake_animation_max_Velocity=0x7f0900c2;
        public static final int addressbar_margin_top=0x7f0900c3;
        public static final int addressbar_show_distance=0x7f0900bd;
        public static final int addressbar_searchengine_icon_width=0x7f090107;
        public static final int addressbar_search_direct_text_btn_padding=0x7f0900ed;
        public static final int addressbar_search_direct_text_btn_margin=0x7f0900ee;
        public static final int addressbar_search_direct_text_btn_height=0x7f0900ef;
        public static final int addressbar_search_engine_icon_size=0x7f0900ec;
        public static final int addressbar_safesite_popup_right_margin=0x7f0900eb;
        public static final int addressbar_safesite_popup_left_margin=0x7f0900ea;
        public static final int addressbar_safesite_popup_icon_margin=0x7f0900e9;
        public static final int addressbar_safesite_popup_offset_y=0x7f0900e8;
        public static final int addressbar_safesite_popup_offset_x=0x7f0900e7;
        public static final int addressbar_safesite_icon_width=0x7f0900e6;
        public static final int addressbar_sitesafe_pay_top_bottom_gap=0x7f09051c;
        public static final int addressbar_input_vertical_line_bottom_margin=0x7f0900e5;
        public static final int addressbar_input_vertical_line_top_margin=0x7f0900e4;
        public static final int addressbar_input_vertical_line_right_margin=0x7f0900e3;
        public static final int addressbar_input_list_shadow_padding=0x7f0900e2;
        public static final int addressbar_input_list_item_button_width=0x7f0900e1;
        public static final int addressbar_input_list_item_button_bottom_margin=0x7f0900e0;
        public static final int addressbar_input_list_item_button_top_margin=0x7f0900df;
        public static final int addressbar_input_list_item_button_right_margin=0x7f0900de;
        public static final int addressbar_input_list_item_note_text_width=0x7f0900dc;
        public static final int addressbar_input_list_item_url_icon_horizon_margin=0x7f0900dd;
        public static final int addressbar_input_list_item_icon_margin_left=0x7f0900db;
        public static final int addressbar_input_list_item_icon_width=0x7f0900da;
        public static final int addressbar_input_list_item_icon_height=0x7f0900d9;
        public static final int addressbar_input_list_item_hidden_band=0x7f0900d8;
        public static final int addressbar_input_list_item_hidden_y=0x7f0900d7;
        public static final int addressbar_input_list_item_height_2=0x7f0900d6;
        public static final int addressbar_input_list_item_height=0x7f0900d5;
        public static final int addressbar_input_vertical_line_left_margin=0x7f0900d3;
        public static final int addressbar_input_line_height=0x7f0900d4;
        public static final int addressbar_input_clear_button_width=0x7f0900d0;
        public static final int addressbar_input_clear_button_height=0x7f0900d1;
        public static final int addressbar_input_reader_button_width=0x7f0900ce;
        public static final int addressbar_input_reader_button_height=0x7f0900cf;
        public static final int addressbar_input_margin_bottom=0x7f0900cb;
        public static final int addressbar_input_margin_horizontal=0x7f0900c8;
        public static final int addressbar_input_margin_top=0x7f0900c9;
        public static final int addressbar_input_text_margin_top=0x7f0900ca;
        public static final int addressbar_padding_top=0x7f0900cc;
        public static final int addressbar_button_width_new=0x7f0900c5;
        public static final int addressbar_button_height=0x7f0900c4;
        public static final int addressbar_button_icon_width=0x7f0900c6;
        public static final int addressbar_button_margin=0x7f0900c7;
        public static final int addressbar_button_margin_internal=0x7f0900cd;
        public static final int addressbar_button_width=0x7f0900d2;
        public static final int alert_dialog_button_width=0x7f0901a2;
        public static final int alert_radio_list_item_margin_left=0x7f0900a7;
        public static final int anchor_touch_offset=0x7f09056e;
        public static final int arrow_height=0x7f0901da;
        public static final int barcode_pic_scan_dialog_width=0x7f090238;
        public static final int barcode_pic_scan_dialog_hight=0x7f090239;
        public static final int barcode_view_status_message_text_size=0x7f090228;
        public static final int barcode_view_hint_text_size=0x7f090229;
        public static final int batch_dl_item_left_margin=0x7f09020a;
        public static final int batch_dl_select_button_width=0x7f09020b;
        public static final int batch_dl_select_button_bottom_margin=0x7f09020c;
        public static final int batch_dl_select_button_gap=0x7f09020d;
        public static final int batch_dl_dash_line_height=0x7f09020e;
        public static final int batch_dl_dash_line_gap=0x7f09020f;
        public static final int batch_dl_dash_line_top_margin=0x7f090210;
        public static final int batch_dl_round_height=0x7f090211;
        public static final int batch_dl_gradient_area_height=0x7f090212;
        public static final int batch_dl_detail_height=0x7f090209;
        public static final int bottom_button_distance=0x7f09052d;
        public static final int beginner_page_button_height=0x7f0904c5;
        public static final int beginner_page_button_bottom_margin=0x7f0904c7;
        public static final int beginner_page_button_bottom_margin_small=0x7f0904c8;
        public static final int beginner_page_button_width=0x7f0904c4;
        public static final int beginner_page_indicator_margin=0x7f0904c6;
        public static final int beginner_home_read_icon_width=0x7f0904c9;
        public static final int beginner_home_read_icon_height=0x7f0904ca;
        public static final int beginner_home_read_icon_offset_x=0x7f0904cb;
        public static final int beginner_home_read_icon_offset_y=0x7f0904cc;
        public static final int beginner_home_read_tips_offset_x=0x7f0904cd;
        public static final int beginner_home_read_tips_offset_y=0x7f0904ce;
        public static final int beginner_home_sliding_user_guide_height=0x7f0904cf;
        public static final int beginner_home_sliding_user_guide_margin=0x7f0904d0;
        public static final int beginner_home_sliding_user_guide_left_arrow_margin=0x7f0904d1;
        public static final int beginner_home_sliding_user_guide_bg_padding=0x7f0904d2;
        public static final int beginner_home_sliding_user_guide_arrow_margin=0x7f0904d3;
        public static final int bg_alpha_height=0x7f0902da;
        public static final int bookmark_add_fastlink_confirm_dialog_title_height=0x7f0902f8;
        public static final int bookmark_add_fastlink_confirm_dialog_title_margin_top=0x7f0902f9;
        public static final int bookmark_add_fastlink_confirm_dialog_checkbox_margin_top=0x7f0902fa;
        public static final int bookmark_add_fastlink_confirm_dialog_button_margin_top=0x7f0902fb;
        public static final int bookmark_add_fastlink_confirm_dialog_button_margin_bottom=0x7f0902fc;
        public static final int bookmark_add_fastlink_confirm_dialog_width=0x7f0902fd;
        public static final int bookmark_add_fastlink_confirm_dialog_button_width=0x7f0902fe;
        public static final int bookmark_add_fastlink_confirm_dialog_height=0x7f0902ff;
        public static final int bookmark_add_fastlink_confirm_dialog_margin_bottom=0x7f090300;
        public static final int bookmark_add_fastlink_animation_icon_offset_x=0x7f090301;
        public static final int bookmark_add_fastlink_animation_done_offset_x=0x7f090302;
        public static final int bookmark_add_fastlink_animation_done_offset_y=0x7f090303;
        public static final int bookmark_add_fastlink_animation_tips_offset_y=0x7f090304;
        public static final int bookmark_add_fastlink_animation_tips_width=0x7f090305;
        public static final int bookmark_add_fastlink_animation_tips_height=0x7f090306;
        public static final int bookmark_add_fastlink_animation_done_width=0x7f090307;
        public static final int bookmark_add_fastlink_animation_done_height=0x7f090308;
        public static final int bookmark_dialog_margin_top=0x7f0902f2;
        public static final int bookmark_dialog_margin_bottom=0x7f0902f3;
        public static final int bookmark_dialog_margin_left=0x7f0902f4;
        public static final int bookmark_dialog_margin_right=0x7f0902f5;
        public static final int bookmark_dialog_pop_offset_x=0x7f0902f6;
        public static final int bookmark_dialog_pop_offset_y=0x7f0902f7;
        public static final int bookmark_folder_dir_item_height=0x7f0902ed;
        public static final int bookmark_folder_dir_item_margin_left=0x7f0902ee;
        public static final int bookmark_folder_dir_item_padding=0x7f0902ef;
        public static final int bookmark_folder_dir_item_text_right_margin=0x7f0902f0;
        public static final int bookmark_move_padding_top=0x7f0902f1;
        public static final int bookmark_new_add_fastlink_item_width=0x7f090309;
        public static final int bookmark_new_add_fastlink_item_height=0x7f09030a;
        public static final int bookmark_new_add_fastlink_width=0x7f09030b;
        public static final int bookmark_new_add_fastlink_height=0x7f09030c;
        public static final int bookmark_new_add_fastlink_left_margin=0x7f09030d;
        public static final int bookmark_new_add_fastlink_right_margin=0x7f09030e;
        public static final int bookmark_new_add_fastlink_right_margin_offset=0x7f09030f;
        public static final int bookmark_new_add_fastlink_top_margin=0x7f090310;
        public static final int bookmark_new_add_fastlink_bottom_margin=0x7f090311;
        public static final int bookmark_new_add_fastlink_title_height=0x7f090312;
        public static final int bookmark_new_add_fastlink_item_margin=0x7f090313;
        public static final int bookmark_new_add_fastlink_text_offset_y=0x7f090314;
        public static final int bookmark_new_add_fastlink_width_offset=0x7f090315;
        public static final int bookmark_sync_bar_text_height=0x7f0902e9;
        public static final int bookmark_sync_bar_text_margin=0x7f0902ea;
        public static final int bookmark_sync_bar_left_margin=0x7f0902eb;
        public static final int bookmark_sync_progress_bar_height=0x7f0902ec;
        public static final int bottompop_text_padding=0x7f09003a;
        public static final int bottompop_text_size=0x7f09003b;
        public static final int capture_guide_margin_bottom=0x7f09059e;
        public static final int center_pop_item_padding=0x7f0903f9;
        public static final int center_pop_menu_width_bookmark=0x7f0903eb;
        public static final int center_pop_menu_width_text_context=0x7f0903ec;
        public static final int center_pop_menu_width=0x7f0903ed;
        public static final int center_pop_menu_plugin_width=0x7f0903ee;
        public static final int center_pop_menu_item_height=0x7f0903ef;
        public static final int center_pop_menu_folder_chooser_icon_witdh=0x7f0903f0;
        public static final int center_pop_menu_left_margin=0x7f0903f1;
        public static final int center_pop_menu_right_margin=0x7f0903f2;
        public static final int center_pop_menu_top_margin=0x7f0903f3;
        public static final int center_pop_menu_bottom_margin=0x7f0903f4;
        public static final int center_pop_menu_top_margin_night=0x7f0903f5;
        public static final int center_pop_menu_bottom_margin_night=0x7f0903f6;
        public static final int center_pop_menu_line_margin=0x7f0903f7;
        public static final int center_pop_menu_title_line_margin=0x7f0903f8;
        public static final int center_pop_menu_item_margin_left=0x7f0903fa;
        public static final int center_pop_menu_item_margin_right=0x7f0903fb;
        public static final int center_pop_menu_item_new_padding_left=0x7f0903fc;
        public static final int center_pop_menu_item_text_padding_left=0x7f0903fd;
        public static final int center_pop_menu_item_text_padding_right=0x7f0903fe;
        public static final int center_pop_menu_item_first_title_margin_top=0x7f0903ff;
        public static final int center_pop_menu_item_second_title_margin_top=0x7f090400;
        public static final int center_pop_menu_item_second_title_margin_bottom=0x7f090401;
        public static final int clip_win_top_shadow_height=0x7f090511;
        public static final int clip_win_title_height=0x7f090512;
        public static final int clip_win_title_margin_right=0x7f090513;
        public static final int clip_win_title_icon_margin_left=0x7f090514;
        public static final int clip_win_title_tag_margin_right=0x7f090515;
        public static final int clip_win_clear_button_width=0x7f090516;
        public static final int clip_win_clear_button_height=0x7f090517;
        public static final int clip_win_list_item_height=0x7f090518;
        public static final int clip_win_list_item_inner_button_width=0x7f090519;
        public static final int clip_win_list_item_inner_button_height=0x7f09051a;
        public static final int collect_item_label_margin_top=0x7f09081b;
        public static final int collect_item_label_text_size=0x7f09081c;
        public static final int collect_item_margin_top=0x7f090820;
        public static final int collect_item_label_height=0x7f090821;
        public static final int collect_item_label_width=0x7f090822;
        public static final int collection_add_btn_size=0x7f0905a2;
        public static final int collection_addlist_text_size=0x7f0905a3;
        public static final int collection_list_up_textsize=0x7f0905a0;
        public static final int collection_list_bottom_textsize=0x7f0905a1;
        public static final int common_btn_default_width=0x7f090040;
        public static final int common_btn_default_height=0x7f090041;
        public static final int common_list_edge_space=0x7f090042;
        public static final int common_list_spring_back_space=0x7f090043;
        public static final int common_function_window_titlebar_height=0x7f09050e;
        public static final int control_textsize_default=0x7f090096;
        public static final int control_textspace_default=0x7f090097;
        public static final int control_scrollbar_width=0x7f090098;
        public static final int control_scrollbar_left_offset=0x7f090099;
        public static final int control_scrollbar_min_height=0x7f09009a;
        public static final int control_edittext_action_popup_text_width=0x7f09009d;
        public static final int control_edittext_action_popup_text_padding_left=0x7f09009e;
        public static final int control_edittext_action_popup_text_padding_top=0x7f09009f;
        public static final int control_edittext_action_popup_text_padding_right=0x7f0900a0;
        public static final int control_edittext_action_popup_text_padding_bottom=0x7f0900a1;
        public static final int control_edittext_holder_width=0x7f0900a2;
        public static final int control_edittext_holder_height=0x7f0900a3;
        public static final int control_edittext_holder_touch_expand=0x7f0900a4;
        public static final int control_loading_default=0x7f0900a5;
        public static final int core_update_title_margin_top=0x7f09054e;
        public static final int core_update_shining_light_leftright_offset=0x7f09054f;
        public static final int core_update_shining_light_top_offset=0x7f090550;
        public static final int core_update_shining_light_bottom_offset=0x7f090551;
        public static final int core_update_detail_margin_top=0x7f090552;
        public static final int core_update_detail_margin_bottom=0x7f090553;
        public static final int core_update_detail_margin_left=0x7f090554;
        public static final int debug_item_height=0x7f09052a;
        public static final int debug_item_margin=0x7f09052b;
        public static final int debug_item_title_width=0x7f09052c;
        public static final int desktop_bookmark_width=0x7f0901a0;
        public static final int desktop_bookmark_height=0x7f0901a1;
        public static final int dialog_central_text_size=0x7f0905d1;
        public static final int dialog_title_height=0x7f090133;
        public static final int dialog_title_space=0x7f090134;
        public static final int dialog_title_left_margin=0x7f090135;
        public static final int dialog_content_top_bottom_margin=0x7f090136;
        public static final int dialog_content_line_height=0x7f090137;
        public static final int dialog_content_night_bottom_margin=0x7f090138;
        public static final int dialog_content_night_left_margin=0x7f090139;
        public static final int dialog_content_left_des=0x7f09013a;
        public static final int dialog_content_checkbox_padding=0x7f09013b;
        public static final int dialog_content_checkbox_text_padding=0x7f09013c;
        public static final int dialog_content_checkbox_padding_twoColume=0x7f09013d;
        public static final int dialog_content_checkbox_padding_between_twoColume=0x7f09013e;
        public static final int dialog_button_height=0x7f09013f;
        public static final int dialog_alert_height_offset=0x7f090140;
        public static final int dialog_alert_width_offset=0x7f090141;
        public static final int dialog_alert_left_offset=0x7f090142;
        public static final int dialog_alert_right_offset=0x7f090143;
        public static final int dialog_alert_top_offset=0x7f090144;
        public static final int dialog_alert_bottom_offset=0x7f090145;
        public static final int dialog_alert_night_left_offset=0x7f090146;
        public static final int dialog_alert_plugin_night_left_offset=0x7f090147;
        public static final int dialog_alert_plugin_night_right_offset=0x7f090148;
        public static final int dialog_alert_night_right_offset=0x7f090149;
        public static final int dialog_alert_night_top_offset=0x7f09014a;
        public static final int dialog_alert_night_bottom_offset=0x7f09014b;
        public static final int dialog_list_item_height=0x7f09014c;
        public static final int dialog_list_top_margin=0x7f09014d;
        public static final int dialog_btn_height=0x7f09014e;
        public static final int dialog_one_btn_width=0x7f09014f;
        public static final int dialog_two_btn_width=0x7f090150;
        public static final int dialog_three_btn_width=0x7f090151;
        public static final int dialog_margin=0x7f090152;
        public static final int dialog_view_height_day_offset=0x7f090153;
        public static final int dialog_view_height_night_offset=0x7f090154;
        public static final int dialog_content_margin=0x7f090155;
        public static final int dialog_button_wrapper_margin=0x7f090156;
        public static final int dialog_button_width_margin=0x7f090157;
        public static final int dialog_button_margin=0x7f090158;
        public static final int dialog_content_area_margin=0x7f090159;
        public static final int dialog_content_area_top_margin_without_title=0x7f09015a;
        public static final int dialog_content_area_bottom_margin_without_title=0x7f09015b;
        public static final int dialog_item_margin=0x7f09015c;
        public static final int dialog_min_height_p=0x7f09015d;
        public static final int dialog_max_height_p=0x7f09015e;
        public static final int dialog_min_height_l=0x7f09015f;
        public static final int dialog_max_height_l=0x7f090160;
        public static final int dialog_custom_view_margin_bottom=0x7f090161;
        public static final int dialogtest_head_image_size=0x7f0905c9;
        public static final int dialogtest_mic_btn_size=0x7f0905ca;
        public static final int dialogtest_pause_btn_size=0x7f0905cb;
        public static final int dialogtest_text_size=0x7f0905cc;
        public static final int dialogtest_text_padding=0x7f0905cd;
        public static final int dialogtest_margin_top=0x7f090816;
        public static final int distance_between_fastpagebtn=0x7f0902a0;
        public static final int dl_download_recom_webview_height=0x7f0901f0;
        public static final int dl_ed_arrow_item_height=0x7f0901f9;
        public static final int dl_ed_file_top_margin=0x7f0901f7;
        public static final int dl_ed_filesize_top_margin=0x7f0901f8;
        public static final int dl_ed_list_item_height=0x7f0901ef;
        public static final int dl_list_item_height=0x7f0901ee;
        public static final int dl_item_left_margin=0x7f0901f1;
        public static final int dl_item_right_margin=0x7f0901f3;
        public static final int dl_filename_left_margin=0x7f0901f4;
        public static final int dl_filename_right_margin=0x7f0901f5;
        public static final int dl_filesize_top_margin=0x7f0901f6;
        public static final int dl_save_flow_height=0x7f09021b;
        public static final int dl_save_flow_left_margin=0x7f09021c;
        public static final int dl_save_flow_left_padding=0x7f09021d;
        public static final int dl_select_button_top_margin=0x7f090200;
        public static final int dl_select_button_width=0x7f090201;
        public static final int dl_select_button_height=0x7f090202;
        public static final int dl_select_button_gap=0x7f090203;
        public static final int dl_select_button_bottom_margin=0x7f090204;
        public static final int dl_select_filesize_top_margin=0x7f0901ff;
        public static final int dl_select_safe_title_height=0x7f090205;
        public static final int dl_select_safe_shade_height=0x7f090206;
        public static final int dl_select_safe_tips_left_margin=0x7f090207;
        public static final int dl_select_safe_note_line_gap=0x7f090208;
        public static final int dl_set_text_clear_left_margin=0x7f0901fa;
        public static final int activity_home_top_height=0x7f09058c;
        public static final int activity_main_btn_return=0x7f09058d;
        public static final int activity_horizontal_margin=0x7f090826;
    }

}
