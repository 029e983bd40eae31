package com.talnenia.android.game.imti;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int bg=0x7f020000;
        public static final int bg_appwidget_error=0x7f020001;
        public static final int bg_logo=0x7f020002;
        public static final int cloudy=0x7f020003;
        public static final int dust=0x7f020004;
        public static final int few_rain=0x7f020005;
        public static final int few_rain2=0x7f020006;
        public static final int few_snow=0x7f020007;
        public static final int few_sun=0x7f020008;
        public static final int fog=0x7f020009;
        public static final int frigid=0x7f02000a;
        public static final int haze=0x7f02000b;
        public static final int heavy_rain=0x7f02000c;
        public static final int heavy_snow=0x7f02000d;
        public static final int ice_rain=0x7f02000e;
        public static final int ice_snow_rain=0x7f02000f;
        public static final int icon=0x7f020010;
        public static final int meddle_rain=0x7f020011;
        public static final int meddle_snow=0x7f020012;
        public static final int menu_about=0x7f020013;
        public static final int menu_exit=0x7f020014;
        public static final int none=0x7f020015;
        public static final int smoke=0x7f020016;
        public static final int snow=0x7f020017;
        public static final int snow_rain=0x7f020018;
        public static final int sun=0x7f020019;
        public static final int sun_cloudy=0x7f02001a;
        public static final int sun_cloudy2=0x7f02001b;
        public static final int sun_hot=0x7f02001c;
        public static final int sun_rain=0x7f02001d;
        public static final int sun_thunder=0x7f02001e;
        public static final int thunder=0x7f02001f;
        public static final int thunder_rain=0x7f020020;
        public static final int tqqk=0x7f020021;
        public static final int windy=0x7f020022;
        public static final int windy_rain=0x7f020023;
        public static final int windy_snow=0x7f020024;
    }
    public static final class id {
        public static final int city=0x7f050009;
        public static final int cityname=0x7f050007;
        public static final int getweather=0x7f050008;
        public static final int img=0x7f050003;
        public static final int jintian=0x7f05000a;
        public static final int logoimg=0x7f050001;
        public static final int mingtian=0x7f050014;
        public static final int mycityname=0x7f050004;
        public static final int mylogo=0x7f050000;
        public static final int mytext=0x7f050005;
        public static final int mywidget=0x7f050002;
        public static final int today_data=0x7f05000b;
        public static final int today_fengxiang=0x7f050012;
        public static final int today_fx=0x7f050013;
        public static final int today_sd=0x7f050011;
        public static final int today_shidu=0x7f050010;
        public static final int today_tq=0x7f05000d;
        public static final int today_tq_img=0x7f05000c;
        public static final int today_wd=0x7f05000f;
        public static final int today_wendu=0x7f05000e;
        public static final int todayweathertext=0x7f050006;
        public static final int tomorrow_data=0x7f050015;
        public static final int tomorrow_tq=0x7f050017;
        public static final int tomorrow_tq_img=0x7f050016;
        public static final int tomorrow_wd=0x7f050019;
        public static final int tomorrow_wendu=0x7f050018;
    }
    public static final class layout {
        public static final int logo=0x7f030000;
        public static final int main=0x7f030001;
        public static final int setting=0x7f030002;
    }
    public static final class string {
        public static final int aboutstr=0x7f060013;
        public static final int app_name=0x7f060002;
        public static final int city=0x7f060005;
        public static final int findthecity=0x7f060012;
        public static final int getPage=0x7f060010;
        public static final int getweather=0x7f060003;
        public static final int hello=0x7f060000;
        public static final int info=0x7f060001;
        public static final int lab_fx=0x7f06000c;
        public static final int lab_jintian=0x7f060006;
        public static final int lab_mingtian=0x7f060007;
        public static final int lab_sd=0x7f06000b;
        public static final int lab_tianqi=0x7f060008;
        public static final int lab_tianqi1=0x7f060009;
        public static final int lab_wd=0x7f06000a;
        public static final int menu_about=0x7f06000d;
        public static final int menu_exit=0x7f06000e;
        public static final int ok_dialog=0x7f06000f;
        public static final int proglab=0x7f060011;
        public static final int title=0x7f060004;
    }
    public static final class xml {
        public static final int appwidget=0x7f040000;
    }
}
