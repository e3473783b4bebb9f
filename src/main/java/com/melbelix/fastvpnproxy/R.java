package com.melbelix.fastvpnproxy;

/* AAPT generated file. DO NOT MODIFY */
public final class R {
  private R() {}
  public static final class color {
    private color() {}
    public static final int black=0x7f060049;
    public static final int colorAccent=0x7f06005b;
    public static final int colorBackground=0x7f06005c;
    public static final int colorGradient_1=0x7f06005d;
    public static final int colorGradient_2=0x7f06005e;
    public static final int colorList=0x7f06005f;
    public static final int colorTextPrimary=0x7f060062;
    public static final int colorTextSecondary=0x7f060063;
    public static final int color_button_connect=0x7f060065;
    public static final int color_button_disconnect=0x7f060066;
    public static final int white=0x7f0602ff;
  }
  public static final class dimen {
    private dimen() {}
    public static final int size_10=0x7f0702a9;
    public static final int size_12=0x7f0702aa;
    public static final int size_14=0x7f0702ab;
    public static final int size_15=0x7f0702ac;
    public static final int size_16=0x7f0702ad;
    public static final int size_18=0x7f0702ae;
    public static final int size_2=0x7f0702af;
    public static final int size_20=0x7f0702b0;
    public static final int size_200=0x7f0702b1;
    public static final int size_22=0x7f0702b2;
    public static final int size_3=0x7f0702b3;
    public static final int size_50=0x7f0702b4;
    public static final int size_6=0x7f0702b5;
    public static final int size_60=0x7f0702b6;
    public static final int size_70=0x7f0702b7;
    public static final int size_8=0x7f0702b8;
  }
  public static final class drawable {
    private drawable() {}
    public static final int bg_circle=0x7f080105;
    public static final int bg_connect_vpn=0x7f080106;
    public static final int bg_connection_time=0x7f080107;
    public static final int bg_dialog=0x7f080108;
    public static final int bg_disconnect_vpn=0x7f080109;
    public static final int bg_list=0x7f08010a;
    public static final int bg_speed_bar=0x7f08010b;
    public static final int bg_speed_main=0x7f08010c;
    public static final int ic_arrow_right_icon=0x7f080130;
    public static final int ic_back_arrow=0x7f080131;
    public static final int ic_baseline_refresh_24=0x7f080132;
    public static final int ic_flag_icon=0x7f080134;
    public static final int ic_icon_connect=0x7f080135;
    public static final int ic_icon_disconnect=0x7f080136;
    public static final int ic_launcher_background=0x7f080138;
    public static final int ic_launcher_foreground=0x7f080139;
    public static final int ic_outline_info=0x7f080149;
    public static final int ic_outline_rate_review=0x7f08014a;
    public static final int ic_outline_share=0x7f08014b;
    public static final int ic_outline_storefront=0x7f08014c;
    public static final int icon=0x7f080152;
    public static final int icon_connecting=0x7f080153;
    public static final int menu=0x7f080166;
    public static final int speed_test=0x7f0801bb;
  }
  public static final class font {
    private font() {}
    public static final int gilroy_bold=0x7f090000;
  }
  public static final class id {
    private id() {}
    public static final int activity_main=0x7f0a0048;
    public static final int ad_desc=0x7f0a0054;
    public static final int ad_icon=0x7f0a0056;
    public static final int ad_options_view=0x7f0a0059;
    public static final int ad_title=0x7f0a005e;
    public static final int ad_video=0x7f0a0060;
    public static final int ads_view=0x7f0a0065;
    public static final int advertiser_textView=0x7f0a0066;
    public static final int appbar_title=0x7f0a009e;
    public static final int barImageView=0x7f0a00c0;
    public static final int btn1=0x7f0a00d4;
    public static final int btn2=0x7f0a00d5;
    public static final int btnCancel=0x7f0a00d7;
    public static final int btnClose=0x7f0a00d8;
    public static final int btnOke=0x7f0a00dc;
    public static final int btn_menu=0x7f0a00df;
    public static final int btn_server=0x7f0a00e0;
    public static final int btn_speedtest=0x7f0a00e1;
    public static final int cardNative=0x7f0a00ea;
    public static final int change_server_refresh_btn=0x7f0a00f4;
    public static final int color=0x7f0a0101;
    public static final int connect_button=0x7f0a0104;
    public static final int connection_detail_block=0x7f0a0105;
    public static final int connection_text_status=0x7f0a0106;
    public static final int creative_btn=0x7f0a0113;
    public static final int downloadTextView=0x7f0a0131;
    public static final int download_speed=0x7f0a0132;
    public static final int fl_adplaceholder=0x7f0a0163;
    public static final int icon_status=0x7f0a0180;
    public static final int imageView=0x7f0a0186;
    public static final int ipTextView=0x7f0a0198;
    public static final int layAbout=0x7f0a019e;
    public static final int layMore=0x7f0a019f;
    public static final int layRate=0x7f0a01a0;
    public static final int layShare=0x7f0a01a1;
    public static final int linear_layout_rate=0x7f0a01ad;
    public static final int main_botttom=0x7f0a01b2;
    public static final int main_toolbar=0x7f0a01b4;
    public static final int msg=0x7f0a01dd;
    public static final int pingTextView=0x7f0a0233;
    public static final int progress_bar=0x7f0a023c;
    public static final int server_back_button=0x7f0a0274;
    public static final int server_flag_extend=0x7f0a0275;
    public static final int server_flag_image=0x7f0a0276;
    public static final int server_flag_name=0x7f0a0277;
    public static final int server_selection_block=0x7f0a0278;
    public static final int startButton=0x7f0a02ae;
    public static final int started_button=0x7f0a02b2;
    public static final int tab_layout=0x7f0a02bf;
    public static final int textView=0x7f0a02d6;
    public static final int textView2=0x7f0a02d7;
    public static final int textView3=0x7f0a02d8;
    public static final int toolbar_servers=0x7f0a02ec;
    public static final int tvCustom=0x7f0a040e;
    public static final int tv_country_name=0x7f0a0410;
    public static final int txtButton=0x7f0a0411;
    public static final int txtPriv=0x7f0a0412;
    public static final int txt_app_version=0x7f0a0415;
    public static final int txt_status=0x7f0a0416;
    public static final int uploadTextView=0x7f0a041c;
    public static final int upload_speed=0x7f0a041d;
    public static final int view_pager=0x7f0a0424;
    public static final int vpn_connection_time=0x7f0a042c;
  }
  public static final class layout {
    private layout() {}
    public static final int activity_change_server=0x7f0d001c;
    public static final int activity_first=0x7f0d001d;
    public static final int activity_main=0x7f0d0020;
    public static final int activity_speedtest=0x7f0d0021;
    public static final int activity_started=0x7f0d0022;
    public static final int dialog_about=0x7f0d0051;
    public static final int dialog_ban=0x7f0d0052;
    public static final int dialog_more=0x7f0d0053;
    public static final int dialog_reward=0x7f0d0054;
    public static final int pangle_big_native=0x7f0d00b4;
    public static final int pangle_small_native=0x7f0d00b5;
    public static final int server_list_item=0x7f0d00ca;
    public static final int server_list_item_native=0x7f0d00cb;
  }
  public static final class mipmap {
    private mipmap() {}
    public static final int ic_launcher=0x7f100001;
    public static final int ic_launcher_background=0x7f100002;
    public static final int ic_launcher_foreground=0x7f100003;
    public static final int ic_launcher_round=0x7f100004;
  }
  public static final class string {
    private string() {}
    public static final int _0_mbps=0x7f130002;
    public static final int _0_ms=0x7f130003;
    public static final int admobappid=0x7f13003e;
    public static final int app_copyright=0x7f13007d;
    public static final int app_name=0x7f13007e;
    public static final int app_name_home_1=0x7f13007f;
    public static final int app_name_home_2=0x7f130080;
    public static final int connection_close_confirm=0x7f130108;
    public static final int country_name=0x7f130118;
    public static final int country_name_text=0x7f130119;
    public static final int current_server=0x7f13011f;
    public static final int default_web_client_id=0x7f130130;
    public static final int disconnect_first=0x7f13013a;
    public static final int disconnect_text=0x7f13013b;
    public static final int download_text=0x7f130143;
    public static final int dummy_time_text=0x7f130145;
    public static final int gcm_defaultSenderId=0x7f130188;
    public static final int get_started=0x7f13018c;
    public static final int google_api_key=0x7f13018e;
    public static final int google_app_id=0x7f13018f;
    public static final int google_crash_reporting_api_key=0x7f130190;
    public static final int google_storage_bucket=0x7f130191;
    public static final int msg_about_version=0x7f130206;
    public static final int no=0x7f13024a;
    public static final int not_connected_text=0x7f13025a;
    public static final int notifcation_title=0x7f13025d;
    public static final int ping_text=0x7f130293;
    public static final int play_more_apps=0x7f130296;
    public static final int please_wait=0x7f130298;
    public static final int priv1=0x7f13029b;
    public static final int priv2=0x7f13029c;
    public static final int project_id=0x7f13029f;
    public static final int sdk_key_applovin=0x7f1302da;
    public static final int select_server_text=0x7f1302e0;
    public static final int speed_test=0x7f130301;
    public static final int start_text=0x7f130304;
    public static final int stop_text=0x7f130322;
    public static final int text_started=0x7f13032a;
    public static final int txt_premium=0x7f1303cb;
    public static final int upload_text=0x7f1303d1;
    public static final int yes=0x7f130403;
    public static final int you_are_connected_text=0x7f130405;
    public static final int zero_text=0x7f130409;
  }
  public static final class style {
    private style() {}
    public static final int AppTheme=0x7f140029;
    public static final int AppThemeDialog=0x7f14002a;
    public static final int BottomSheetStyle=0x7f140132;
    public static final int NegativeButtonStyle=0x7f14014c;
    public static final int PositiveButtonStyle=0x7f14015c;
    public static final int ReaderBottomSheelDialog=0x7f14017d;
  }
  public static final class xml {
    private xml() {}
    public static final int backup_rules=0x7f160001;
    public static final int data_extraction_rules=0x7f160002;
    public static final int network_security_config=0x7f160004;
  }
}
