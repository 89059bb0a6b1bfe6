/*
 * Holds the app's ad settings as public static fields that are not final: the main and backup ad
 * networks, the unit ids for banner, interstitial and native ads, an interval, five keywords, and
 * the native ad row's colour, size and stroke. GuidesTest changes several of these fields and puts
 * them back after each test.
 */
package com.auto.alienguidejsonv6.cofigs;

public class SettingsAlien {
    public static String SELECT_ADS = "ADMOB";
    public static String SELECT_BACKUP_ADS = "APPLOVIN-M";
    public static String MAIN_ADS_BANNER = "ca-app-pub-3940256099942544/6300978111";
    public static String BACKUP_ADS_BANNER = "backup-banner";
    public static String MAIN_ADS_INTER = "ca-app-pub-3940256099942544/1033173712";
    public static String BACKUP_ADS_INTER = "backup-inter";
    public static String ADMOB_NATIVE = "ca-app-pub-3940256099942544/2247696110";
    public static int INTERVAL = 0;
    public static String HIGH_PAYING_KEYWORD1 = "guide";
    public static String HIGH_PAYING_KEYWORD2 = "game";
    public static String HIGH_PAYING_KEYWORD3 = "tips";
    public static String HIGH_PAYING_KEYWORD4 = "tricks";
    public static String HIGH_PAYING_KEYWORD5 = "walkthrough";
    public static String NATIVE_ADS_COLOR = "#FFE0B2";
    /**
     * The tests show that "1" leads to a small native ad call and "2" to a medium one. For stroke,
     * "0" picks the NonStroke variant.
     */
    public static String SIZE_NATIVE = "1";
    public static String STROKE_LINE_NATIVE_ADS = "1";
}
