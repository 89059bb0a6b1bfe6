// Stand-in for the Aliendroid ad library, an outside ad service that is not rebuilt here:
// each method only writes one log line (tag "Aliendroid") naming itself and the ad unit id it was given.
package com.aliendroid.alienads;

import android.app.Activity;
import android.util.Log;
import android.widget.RelativeLayout;

public class AliendroidBanner {

    public static void SmallBannerFAN(Activity activity, RelativeLayout layAds, String selectBackupAds, String idBanner, String idBannerBackup) {
        Log.i("Aliendroid", "SmallBannerFAN " + idBanner);
    }

    public static void SmallBannerIron(Activity activity, RelativeLayout layAds, String selectBackupAds, String idBanner, String idBannerBackup) {
        Log.i("Aliendroid", "SmallBannerIron " + idBanner);
    }

    public static void SmallBannerStartApp(Activity activity, RelativeLayout layAds, String selectBackupAds, String idBanner, String idBannerBackup) {
        Log.i("Aliendroid", "SmallBannerStartApp " + idBanner);
    }

    public static void SmallBannerUnity(Activity activity, RelativeLayout layAds, String selectBackupAds, String idBanner, String idBannerBackup) {
        Log.i("Aliendroid", "SmallBannerUnity " + idBanner);
    }

    public static void SmallBannerApplovinDis(Activity activity, RelativeLayout layAds, String selectBackupAds, String idBanner, String idBannerBackup) {
        Log.i("Aliendroid", "SmallBannerApplovinDis " + idBanner);
    }

    public static void SmallBannerGoogleAds(Activity activity, RelativeLayout layAds, String selectBackupAds, String idBanner, String idBannerBackup) {
        Log.i("Aliendroid", "SmallBannerGoogleAds " + idBanner);
    }
}
