// Stand-in for the Aliendroid ad library, an outside ad service that is not rebuilt here:
// each method only writes one log line (tag "Aliendroid") naming itself and the ad unit id it was given.
package com.aliendroid.alienads;

import android.app.Activity;
import android.util.Log;
import android.widget.RelativeLayout;

public class AliendroidNative {

    public static void SmallNativeAdmob(Activity activity, RelativeLayout layNative, String selectBackupAds, String nativeId, String idBannerBackup, String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
        Log.i("Aliendroid", "SmallNativeAdmob " + nativeId);
    }

    public static void SmallNativeAdmobNonStroke(Activity activity, RelativeLayout layNative, String selectBackupAds, String nativeId, String idBannerBackup, String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
        Log.i("Aliendroid", "SmallNativeAdmobNonStroke " + nativeId);
    }

    public static void MediumNative(Activity activity, RelativeLayout layNative, String selectBackupAds, String nativeId, String idBannerBackup, String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
        Log.i("Aliendroid", "MediumNative " + nativeId);
    }

    public static void MediumNativeNonStroke(Activity activity, RelativeLayout layNative, String selectBackupAds, String nativeId, String idBannerBackup, String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
        Log.i("Aliendroid", "MediumNativeNonStroke " + nativeId);
    }

    public static void SmallNativeMax(Activity activity, RelativeLayout layNative, String selectBackupAds, String nativeId, String idBannerBackup) {
        Log.i("Aliendroid", "SmallNativeMax " + nativeId);
    }

    public static void SmallNativeMaxNonStroke(Activity activity, RelativeLayout layNative, String selectBackupAds, String nativeId, String idBannerBackup) {
        Log.i("Aliendroid", "SmallNativeMaxNonStroke " + nativeId);
    }

    public static void MediumNativeMax(Activity activity, RelativeLayout layNative, String selectBackupAds, String nativeId, String idBannerBackup) {
        Log.i("Aliendroid", "MediumNativeMax " + nativeId);
    }

    public static void MediumNativeMaxNonStroke(Activity activity, RelativeLayout layNative, String selectBackupAds, String nativeId, String idBannerBackup) {
        Log.i("Aliendroid", "MediumNativeMaxNonStroke " + nativeId);
    }
}
