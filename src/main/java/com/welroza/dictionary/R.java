package com.welroza.dictionary;

public final class R {

    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
        public static final int circleCrop = 2130771973;
        public static final int imageAspectRatio = 2130771972;
        public static final int imageAspectRatioAdjust = 2130771971;
    }

    public static final class array {
        public static final int arrBildirimTuru = 2131230720;
        public static final int arrBildirimTuru_val = 2131230721;
        public static final int arrDilSec = 2131230722;
        public static final int arrDilSec_val = 2131230723;
        public static final int strDialogSozlukSecItems = 2131230724;
    }

    public static final class color {
        public static final int AcikMavi = 2131296256;
        public static final int AliceBlue = 2131296257;
        public static final int AntiqueWhite = 2131296258;
        public static final int Aqua = 2131296259;
        public static final int Aquamarine = 2131296260;
        public static final int Azure = 2131296261;
        public static final int Beige = 2131296262;
        public static final int Bisque = 2131296263;
        public static final int Black = 2131296264;
        public static final int BlanchedAlmond = 2131296265;
        public static final int Blue = 2131296266;
        public static final int BlueViolet = 2131296267;
        public static final int Brown = 2131296268;
        public static final int BurlyWood = 2131296269;
        public static final int CadetBlue = 2131296270;
        public static final int Chartreuse = 2131296271;
        public static final int Chocolate = 2131296272;
        public static final int Coral = 2131296273;
        public static final int CornflowerBlue = 2131296274;
        public static final int Cornsilk = 2131296275;
        public static final int Crimson = 2131296276;
        public static final int Cyan = 2131296277;
        public static final int DarkBlue = 2131296278;
        public static final int DarkCyan = 2131296279;
        public static final int DarkGoldenrod = 2131296280;
        public static final int DarkGray = 2131296281;
        public static final int DarkGreen = 2131296282;
        public static final int DarkKhaki = 2131296283;
        public static final int DarkMagenta = 2131296284;
        public static final int DarkOliveGreen = 2131296285;
        public static final int DarkOrange = 2131296286;
        public static final int DarkOrchid = 2131296287;
        public static final int DarkRed = 2131296288;
        public static final int DarkSalmon = 2131296289;
        public static final int DarkSeaGreen = 2131296290;
        public static final int DarkSlateBlue = 2131296291;
        public static final int DarkSlateGray = 2131296292;
        public static final int DarkTurquoise = 2131296293;
        public static final int DarkViolet = 2131296294;
        public static final int DeepPink = 2131296295;
        public static final int DeepSkyBlue = 2131296296;
        public static final int DimGray = 2131296297;
        public static final int DodgerBlue = 2131296298;
        public static final int FireBrick = 2131296299;
        public static final int FloralWhite = 2131296300;
        public static final int ForestGreen = 2131296301;
        public static final int Fuchsia = 2131296302;
        public static final int Gainsboro = 2131296303;
        public static final int GhostWhite = 2131296304;
        public static final int GokYuzuMavi = 2131296305;
        public static final int Gold = 2131296306;
        public static final int Goldenrod = 2131296307;
        public static final int Gray = 2131296308;
        public static final int Green = 2131296309;
        public static final int GreenYellow = 2131296310;
        public static final int Honeydew = 2131296311;
        public static final int HotPink = 2131296312;
        public static final int IndianRed = 2131296313;
        public static final int Indigo = 2131296314;
        public static final int Ivory = 2131296315;
        public static final int Khaki = 2131296316;
        public static final int Lavender = 2131296317;
        public static final int LavenderBlush = 2131296318;
        public static final int LawnGreen = 2131296319;
        public static final int LemonChiffon = 2131296320;
        public static final int LightBlue = 2131296321;
        public static final int LightCoral = 2131296322;
        public static final int LightCyan = 2131296323;
        public static final int LightGoldenrodYellow = 2131296324;
        public static final int LightGreen = 2131296325;
        public static final int LightGrey = 2131296326;
        public static final int LightPink = 2131296327;
        public static final int LightSalmon = 2131296328;
        public static final int LightSeaGreen = 2131296329;
        public static final int LightSkyBlue = 2131296330;
        public static final int LightSlateGray = 2131296331;
        public static final int LightSteelBlue = 2131296332;
        public static final int LightYellow = 2131296333;
        public static final int Lime = 2131296334;
        public static final int LimeGreen = 2131296335;
        public static final int Linen = 2131296336;
        public static final int Magenta = 2131296337;
        public static final int Maroon = 2131296338;
        public static final int MediumAquamarine = 2131296339;
        public static final int MediumBlue = 2131296340;
        public static final int MediumOrchid = 2131296341;
        public static final int MediumPurple = 2131296342;
        public static final int MediumSeaGreen = 2131296343;
        public static final int MediumSlateBlue = 2131296344;
        public static final int MediumSpringGreen = 2131296345;
        public static final int MediumTurquoise = 2131296346;
        public static final int MediumVioletRed = 2131296347;
        public static final int MidnightBlue = 2131296348;
        public static final int MintCream = 2131296349;
        public static final int MistyRose = 2131296350;
        public static final int Moccasin = 2131296351;
        public static final int NavajoWhite = 2131296352;
        public static final int Navy = 2131296353;
        public static final int OldLace = 2131296354;
        public static final int Olive = 2131296355;
        public static final int OliveDrab = 2131296356;
        public static final int Orange = 2131296357;
        public static final int OrangeRed = 2131296358;
        public static final int Orchid = 2131296359;
        public static final int PaleGoldenrod = 2131296360;
        public static final int PaleGreen = 2131296361;
        public static final int PaleTurquoise = 2131296362;
        public static final int PaleVioletRed = 2131296363;
        public static final int PapayaWhip = 2131296364;
        public static final int PeachPuff = 2131296365;
        public static final int Peru = 2131296366;
        public static final int Pink = 2131296367;
        public static final int Plum = 2131296368;
        public static final int PowderBlue = 2131296369;
        public static final int Purple = 2131296370;
        public static final int Red = 2131296371;
        public static final int RosyBrown = 2131296372;
        public static final int RoyalBlue = 2131296373;
        public static final int SaddleBrown = 2131296374;
        public static final int Salmon = 2131296375;
        public static final int SandyBrown = 2131296376;
        public static final int SeaGreen = 2131296377;
        public static final int Seashell = 2131296378;
        public static final int Sienna = 2131296379;
        public static final int Silver = 2131296380;
        public static final int SkyBlue = 2131296381;
        public static final int SlateBlue = 2131296382;
        public static final int SlateGray = 2131296383;
        public static final int Snow = 2131296384;
        public static final int SpringGreen = 2131296385;
        public static final int SteelBlue = 2131296386;
        public static final int Tan = 2131296387;
        public static final int Teal = 2131296388;
        public static final int Thistle = 2131296389;
        public static final int Tomato = 2131296390;
        public static final int Turquoise = 2131296391;
        public static final int Violet = 2131296392;
        public static final int Wheat = 2131296393;
        public static final int White = 2131296394;
        public static final int WhiteSmoke = 2131296395;
        public static final int Yellow = 2131296396;
        public static final int YellowGreen = 2131296397;
        public static final int aqua = 2131296398;
        public static final int black = 2131296399;
        public static final int blue = 2131296400;
        public static final int fuchsia = 2131296401;
        public static final int gray = 2131296402;
        public static final int green = 2131296403;
        public static final int lime = 2131296404;
        public static final int maroon = 2131296405;
        public static final int navy = 2131296406;
        public static final int olive = 2131296407;
        public static final int purple = 2131296408;
        public static final int red = 2131296409;
        public static final int silver = 2131296410;
        public static final int teal = 2131296411;
        public static final int white = 2131296412;
        public static final int yellow = 2131296413;
    }

    public static final class drawable {
        public static final int appwidget_bg = 2130837504;
        public static final int appwidget_bg_clickable = 2130837505;
        public static final int appwidget_bg_focused = 2130837506;
        public static final int appwidget_bg_pressed = 2130837507;
        public static final int appwidget_button_center = 2130837508;
        public static final int appwidget_button_left = 2130837509;
        public static final int appwidget_button_right = 2130837510;
        public static final int appwidget_dark_bg = 2130837511;
        public static final int appwidget_dark_bg_clickable = 2130837512;
        public static final int appwidget_dark_bg_focused = 2130837513;
        public static final int appwidget_dark_bg_pressed = 2130837514;
        public static final int appwidget_fast_forward = 2130837515;
        public static final int appwidget_inner_focused_c = 2130837516;
        public static final int appwidget_inner_focused_l = 2130837517;
        public static final int appwidget_inner_focused_r = 2130837518;
        public static final int appwidget_inner_pressed_c = 2130837519;
        public static final int appwidget_inner_pressed_l = 2130837520;
        public static final int appwidget_inner_pressed_r = 2130837521;
        public static final int appwidget_replay = 2130837522;
        public static final int appwidget_search = 2130837523;
        public static final int appwidget_search_dark = 2130837524;
        public static final int baslikback = 2130837525;
        public static final int bg1 = 2130837526;
        public static final int bg2 = 2130837527;
        public static final int bg3 = 2130837528;
        public static final int bg4 = 2130837529;
        public static final int bgbtnblue = 2130837530;
        public static final int btnayarlar = 2130837531;
        public static final int btnayarlar1 = 2130837532;
        public static final int btnayarlar2 = 2130837533;
        public static final int btnfavori = 2130837534;
        public static final int btnfavoriac = 2130837535;
        public static final int btnfavoriac1 = 2130837536;
        public static final int btnfavoriac2 = 2130837537;
        public static final int btnresimhoparlor = 2130837538;
        public static final int btnresimhoparlor1 = 2130837539;
        public static final int btnresimhoparlor2 = 2130837540;
        public static final int btnsaat = 2130837541;
        public static final int btnsaat1 = 2130837542;
        public static final int btnsaat2 = 2130837543;
        public static final int btnsozluksec = 2130837544;
        public static final int button_kapat = 2130837545;
        public static final int changedic = 2130837546;
        public static final int delete = 2130837547;
        public static final int eng = 2130837548;
        public static final int ic_launcher = 2130837549;
        public static final int tabdictsearch = 2130837550;
        public static final int tabwork = 2130837551;
        public static final int tr = 2130837552;
        public static final int tvback = 2130837553;
    }

    public static final class id {
        public static final int LinLayKelimeList = 2131492869;
        public static final int LinLayMain = 2131492867;
        public static final int LinLaySagTaraf = 2131492871;
        public static final int LinlblKelime = 2131492872;
        public static final int adView = 2131492885;
        public static final int adjust_height = 2131492864;
        public static final int adjust_width = 2131492865;
        public static final int btnAyarlar = 2131492882;
        public static final int btnFavoriGoster = 2131492879;
        public static final int btnGecmis = 2131492880;
        public static final int btnOku = 2131492876;
        public static final int btnSozlukSec = 2131492881;
        public static final int btnkapat = 2131492883;
        public static final int btnlblSil = 2131492874;
        public static final int btntFavori = 2131492877;
        public static final int etKelime = 2131492873;
        public static final int layMainActivityAds = 2131492884;
        public static final int lblKelime = 2131492875;
        public static final int linLayMain = 2131492889;
        public static final int lstKelime = 2131492870;
        public static final int menu_settings = 2131492892;
        public static final int mnArkaZemin = 2131492893;
        public static final int none = 2131492866;
        public static final int specphoto = 2131492887;
        public static final int spectitle = 2131492888;
        public static final int textView1 = 2131492868;
        public static final int title = 2131492886;
        public static final int wbTahta = 2131492878;
        public static final int wbtnUpdate = 2131492891;
        public static final int wlblKelime = 2131492890;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131361792;
    }

    public static final class layout {
        public static final int ctmain = 2130903040;
        public static final int custlist = 2130903041;
        public static final int tabspecxml = 2130903042;
        public static final int widget_kelime_layout = 2130903043;
    }

    public static final class menu {
        public static final int ctmain = 2131427328;
    }

    public static final class raw {
        public static final int dic1 = 2131034112;
        public static final int dic1_i = 2131034113;
        public static final int dic2 = 2131034114;
        public static final int dic2_i = 2131034115;
    }

    public static final class string {
        public static final int accept = 2131099649;
        public static final int app_name = 2131099650;
        public static final int auth_google_play_services_client_facebook_display_name = 2131099651;
        public static final int auth_google_play_services_client_google_display_name = 2131099652;
        public static final int banner_ad_unit_id = 2131099653;
        public static final int common_google_play_services_unknown_issue = 2131099648;
        public static final int create_calendar_message = 2131099654;
        public static final int create_calendar_title = 2131099655;
        public static final int decline = 2131099656;
        public static final int hintENG = 2131099657;
        public static final int hintTR = 2131099658;
        public static final int lblNone = 2131099659;
        public static final int menu_settings = 2131099660;
        public static final int store_picture_message = 2131099661;
        public static final int store_picture_title = 2131099662;
        public static final int strDialogSozlukSecBaslik = 2131099663;
        public static final int strTitle = 2131099664;
        public static final int yeni_surum = 2131099665;
        public static final int yeni_versiyon_mevcut = 2131099666;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131165184;
        public static final int AppTheme = 2131165185;
        public static final int Theme_IAPTheme = 2131165186;
    }

    public static final class styleable {
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] AdsAttrs = {R.attr.adSize, R.attr.adSizes, R.attr.adUnitId};
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] LoadingImageView = {R.attr.imageAspectRatioAdjust, R.attr.imageAspectRatio, R.attr.circleCrop};
    }

    public static final class xml {
        public static final int prefs = 2130968576;
        public static final int widget_kelime_xml = 2130968577;
    }
}
