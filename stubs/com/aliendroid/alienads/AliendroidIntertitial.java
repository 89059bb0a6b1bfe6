// Stand-in for the Aliendroid ad library, an outside ad service that is not rebuilt here:
// each method only writes one log line (tag "Aliendroid") naming itself and the ad unit id it was given.
package com.aliendroid.alienads;

import android.app.Activity;
import android.util.Log;

public class AliendroidIntertitial {

    public static void ShowIntertitialAdmob(Activity activity, String selectBackupAds, String idIntertitial, String idBackupIntertitial, int interval, String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
        Log.i("Aliendroid", "ShowIntertitialAdmob " + idIntertitial);
    }

    public static void ShowIntertitialFAN(Activity activity, String selectBackupAds, String idIntertitial, String idBackupIntertitial, int interval) {
        Log.i("Aliendroid", "ShowIntertitialFAN " + idIntertitial);
    }

    public static void ShowIntertitialIron(Activity activity, String selectBackupAds, String idIntertitial, String idBackupIntertitial, int interval) {
        Log.i("Aliendroid", "ShowIntertitialIron " + idIntertitial);
    }

    public static void ShowIntertitialSartApp(Activity activity, String selectBackupAds, String idIntertitial, String idBackupIntertitial, int interval) {
        Log.i("Aliendroid", "ShowIntertitialSartApp " + idIntertitial);
    }

    public static void ShowIntertitialUnity(Activity activity, String selectBackupAds, String idIntertitial, String idBackupIntertitial, int interval) {
        Log.i("Aliendroid", "ShowIntertitialUnity " + idIntertitial);
    }

    public static void ShowIntertitialApplovinDis(Activity activity, String selectBackupAds, String idIntertitial, String idBackupIntertitial, int interval) {
        Log.i("Aliendroid", "ShowIntertitialApplovinDis " + idIntertitial);
    }

    public static void ShowIntertitialApplovinMax(Activity activity, String selectBackupAds, String idIntertitial, String idBackupIntertitial, int interval) {
        Log.i("Aliendroid", "ShowIntertitialApplovinMax " + idIntertitial);
    }

    public static void ShowIntertitialGoogleAds(Activity activity, String selectBackupAds, String idIntertitial, String idBackupIntertitial, int interval) {
        Log.i("Aliendroid", "ShowIntertitialGoogleAds " + idIntertitial);
    }

    public static void ShowIntertitialMopub(Activity activity, String selectBackupAds, String idIntertitial, String idBackupIntertitial, int interval) {
        Log.i("Aliendroid", "ShowIntertitialMopub " + idIntertitial);
    }
}
