// Stand-in for the Aliendroid ad library, an outside ad service that is not rebuilt here:
// each method only writes one log line (tag "Aliendroid") naming itself and the ad unit id it was given.
package com.aliendroid.alienads;

import android.app.Activity;
import android.util.Log;
import android.widget.RelativeLayout;

public class AliendroidMediumBanner {

    public static void MediumBannerFAN(Activity activity, RelativeLayout layAds, String selectBackupAds, String idBanner, String idBannerBackup) {
        Log.i("Aliendroid", "MediumBannerFAN " + idBanner);
    }

    public static void MediumBannerIron(Activity activity, RelativeLayout layAds, String selectBackupAds, String idBanner, String idBannerBackup) {
        Log.i("Aliendroid", "MediumBannerIron " + idBanner);
    }

    public static void MediumBannerStartApp(Activity activity, RelativeLayout layAds, String selectBackupAds, String idBanner, String idBannerBackup) {
        Log.i("Aliendroid", "MediumBannerStartApp " + idBanner);
    }

    public static void MediumBannerUnity(Activity activity, RelativeLayout layAds, String selectBackupAds, String idBanner, String idBannerBackup) {
        Log.i("Aliendroid", "MediumBannerUnity " + idBanner);
    }

    public static void MediumBannerApplovinDis(Activity activity, RelativeLayout layAds, String selectBackupAds, String idBanner, String idBannerBackup) {
        Log.i("Aliendroid", "MediumBannerApplovinDis " + idBanner);
    }

    public static void MediumBannerGoogleAds(Activity activity, RelativeLayout layAds, String selectBackupAds, String idBanner, String idBannerBackup) {
        Log.i("Aliendroid", "MediumBannerGoogleAds " + idBanner);
    }
}
