/*
 * Checks MainActivity's guides list against the guide data the app loads. It covers row order with
 * an ad after every third guide, the fields a row shows, search, opening a guide, and which ad
 * call each network, size and stroke setting leads to. Tests change public static settings in
 * SettingsAlien and MainActivity.SELECTOR_CATEGORY. Their values are therefore saved into fields
 * when each test object is built and written back after every test, so no later test in the same
 * run sees a changed value.
 */
package com.auto.alienguidejsonv6;

import static com.auto.alienguidejsonv6.AppDriver.adLog;
import static com.auto.alienguidejsonv6.AppDriver.open;
import static com.auto.alienguidejsonv6.AppDriver.rowViews;
import static com.auto.alienguidejsonv6.AppDriver.rows;
import static com.auto.alienguidejsonv6.AppDriver.start;
import static com.auto.alienguidejsonv6.AppDriver.text;
import static com.auto.alienguidejsonv6.AppDriver.type;
import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.auto.alienguidejsonv6.cofigs.SettingsAlien;
import com.auto.alienguidejsonv6.ui.DetailsActivity;
import com.auto.alienguidejsonv6.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class GuidesTest {
    private final String selectAds = SettingsAlien.SELECT_ADS;
    private final String sizeNative = SettingsAlien.SIZE_NATIVE;
    private final String strokeLine = SettingsAlien.STROKE_LINE_NATIVE_ADS;
    private final String adsColor = SettingsAlien.NATIVE_ADS_COLOR;
    private final String selectorCategory = MainActivity.SELECTOR_CATEGORY;

    @After
    public void restoreSettings() {
        SettingsAlien.SELECT_ADS = selectAds;
        SettingsAlien.SIZE_NATIVE = sizeNative;
        SettingsAlien.STROKE_LINE_NATIVE_ADS = strokeLine;
        SettingsAlien.NATIVE_ADS_COLOR = adsColor;
        MainActivity.SELECTOR_CATEGORY = selectorCategory;
    }

    @Test
    public void browseListsEveryGuideInOrderWithAnAdAfterEveryThird() {
        MainActivity main = start().get();
        // The expected list has nine rows: guides 1 to 3, ad, guides 4 to 6, ad, guide 7. Guide n
        // sits at row n - 1 plus the number of ads before it. For example, Plasma Rifle is guide
        // 4, so it sits at row 3 + 1 = 4.
        assertEquals(Arrays.asList("Getting Started", "Gathering Resources", "Building a Base", "ad",
                "Plasma Rifle", "Shield Generator", "Mothership Boss", "ad", "Hidden Cave"), rows(main));
        View row = rowViews(main).get(4);
        assertEquals("Weapons", text(main, row, R.id.txtCategory));
        assertEquals("How to unlock the plasma rifle and keep it charged.", text(main, row, R.id.txtDescription));
    }

    @Test
    public void withTheFirstGuideHiddenScrollingStillShowsEveryOtherGuide() {
        // With SELECTOR_CATEGORY set to "0" before start, the expected set below leaves out
        // Getting Started, the first guide.
        MainActivity.SELECTOR_CATEGORY = "0";
        MainActivity main = start().get();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // A list only 300 pixels tall holds a few rows at a time. Thirty scrolls of 100 pixels
        // each, 3000 pixels in all, must bring every other guide into view.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 300);
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < 30; i++) {
            list.scrollBy(0, 100);
            for (int c = 0; c < list.getChildCount(); c++) {
                View row = list.getChildAt(c);
                // Ad rows carry another id, and a guide row that is bound but not visible adds no
                // title.
                if (row.getId() == R.id.layGuide && row.getVisibility() == View.VISIBLE) {
                    shown.add(text(main, row, R.id.txtTitle));
                }
            }
        }
        assertEquals(new HashSet<>(Arrays.asList("Gathering Resources", "Building a Base", "Plasma Rifle",
                "Shield Generator", "Mothership Boss", "Hidden Cave")), shown);
    }

    @Test
    public void searchMatchesTitleDescriptionOrCategoryCaseAside() {
        MainActivity main = start().get();
        // "CAVE" matches the title Hidden Cave despite case. "crystal" matches two guides whose
        // titles lack it, so descriptions are searched. "weapons" matches the category Weapons.
        // Each result has fewer than three guides, so no ad row appears.
        type(main, "CAVE");
        assertEquals(Collections.singletonList("Hidden Cave"), rows(main));
        type(main, "crystal");
        assertEquals(Arrays.asList("Gathering Resources", "Hidden Cave"), rows(main));
        type(main, "weapons");
        assertEquals(Arrays.asList("Plasma Rifle", "Shield Generator"), rows(main));
        type(main, "no such guide");
        assertEquals(Collections.emptyList(), rows(main));
        // Clearing the box restores all nine rows, ads included.
        type(main, "");
        assertEquals(9, rows(main).size());
    }

    @Test
    public void openingAGuideShowsItAlsoAfterASearchAndAsksForTheInterstitial() {
        MainActivity main = start().get();
        // Row 4 is Plasma Rifle. With SELECT_ADS at its default "ADMOB", the last Aliendroid
        // message is the AdMob interstitial for MAIN_ADS_INTER.
        DetailsActivity details = open(main, 4);
        assertEquals("Plasma Rifle", text(details, null, R.id.txtTitleDetail));
        assertEquals("Weapons", text(details, null, R.id.txtCategoryDetail));
        assertEquals("How to unlock the plasma rifle and keep it charged.", text(details, null, R.id.txtDescriptionDetail));
        assertEquals("ShowIntertitialAdmob " + SettingsAlien.MAIN_ADS_INTER, adLog().get(adLog().size() - 1));

        // After searching "secret", row 0 is Hidden Cave. This shows the opened guide comes from
        // the filtered list, not from the full list.
        type(main, "secret");
        details = open(main, 0);
        assertEquals("Hidden Cave", text(details, null, R.id.txtTitleDetail));
    }

    @Test
    public void adRowsAskForTheSelectedNativeAdOnTheSettingsColour() {
        // The colour is set before start so the ad row uses it when bound; "#FF0000" parses to
        // Color.RED.
        SettingsAlien.NATIVE_ADS_COLOR = "#FF0000";
        MainActivity main = start().get();
        View ad = rowViews(main).get(3);
        assertEquals(R.id.fl_adplaceholder, ad.getId());
        assertEquals(Color.RED, ((ColorDrawable) ad.getBackground()).getColor());
        // The first logged line is the native request for the first ad row. With the defaults
        // ADMOB, size "1" and stroke "1", that request is SmallNativeAdmob.
        assertEquals("SmallNativeAdmob " + SettingsAlien.ADMOB_NATIVE, adLog().get(0));
    }

    @Test
    public void adsAndInterstitialFollowTheSelectedNetworkSizeAndStroke() {
        // Each case holds SELECT_ADS, SIZE_NATIVE, STROKE_LINE_NATIVE_ADS, the expected ad-row
        // message and the expected interstitial call. FACEBOOK and UNITY log banners with
        // MAIN_ADS_BANNER, while the Max native call still receives ADMOB_NATIVE.
        String[][] cases = {
                {"ADMOB", "2", "1", "MediumNative " + SettingsAlien.ADMOB_NATIVE, "ShowIntertitialAdmob"},
                {"ADMOB", "1", "0", "SmallNativeAdmobNonStroke " + SettingsAlien.ADMOB_NATIVE, "ShowIntertitialAdmob"},
                {"APPLOVIN-M-NB", "2", "0", "MediumNativeMaxNonStroke " + SettingsAlien.ADMOB_NATIVE, "ShowIntertitialApplovinMax"},
                {"FACEBOOK", "1", "1", "SmallBannerFAN " + SettingsAlien.MAIN_ADS_BANNER, "ShowIntertitialFAN"},
                {"UNITY", "2", "1", "MediumBannerUnity " + SettingsAlien.MAIN_ADS_BANNER, "ShowIntertitialUnity"},
        };
        for (String[] c : cases) {
            SettingsAlien.SELECT_ADS = c[0];
            SettingsAlien.SIZE_NATIVE = c[1];
            SettingsAlien.STROKE_LINE_NATIVE_ADS = c[2];
            // Resetting the log limits each case to its own activity. The LinkedHashSet below then
            // drops the repeated line that each ad row logs, keeping first-seen order.
            ShadowLog.reset();
            MainActivity main = start().get();
            open(main, 0);
            assertEquals(Arrays.asList(c[3], c[4] + " " + SettingsAlien.MAIN_ADS_INTER), new ArrayList<>(new LinkedHashSet<>(adLog())));
        }
    }
}
