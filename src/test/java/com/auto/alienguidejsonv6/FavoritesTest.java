/*
 * Checks MainActivity's favourites list: marking guides from their details screen, how marked
 * guides are listed and ordered, and searching within them. The tests also check that switching
 * lists clears the search. A guide is marked or unmarked by opening its row and clicking
 * btnFavorite.
 */
package com.auto.alienguidejsonv6;

import static com.auto.alienguidejsonv6.AppDriver.adLog;
import static com.auto.alienguidejsonv6.AppDriver.open;
import static com.auto.alienguidejsonv6.AppDriver.rows;
import static com.auto.alienguidejsonv6.AppDriver.start;
import static com.auto.alienguidejsonv6.AppDriver.text;
import static com.auto.alienguidejsonv6.AppDriver.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.auto.alienguidejsonv6.cofigs.SettingsAlien;
import com.auto.alienguidejsonv6.ui.DetailsActivity;
import com.auto.alienguidejsonv6.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    /**
     * Clicks the button once, so calling this twice on the same guide unmarks it. Returns the
     * details screen so the button's label can be checked.
     */
    private static DetailsActivity toggle(Activity activity, int row) {
        DetailsActivity details = open(activity, row);
        details.findViewById(R.id.btnFavorite).performClick();
        return details;
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    @Test
    public void markedGuidesAreListedInDataOrderAndUnmarkingRemovesThem() {
        ActivityController<MainActivity> controller = start();
        MainActivity main = controller.get();
        tap(main, R.id.btnFavorites);
        assertEquals(Collections.emptyList(), rows(main));

        tap(main, R.id.btnGuides);
        // Browse rows 8, 4, 0 and 2 are Hidden Cave, Plasma Rifle, Getting Started and Building a
        // Base. They are marked out of order to show that favourites follow data order, not
        // marking order.
        for (int row : new int[]{8, 4, 0, 2}) {
            assertEquals("Remove from favorites", text(toggle(main, row), null, R.id.btnFavorite));
        }
        tap(main, R.id.btnFavorites);
        // Four favourites put an ad after the third, as in the browse list.
        assertEquals(Arrays.asList("Getting Started", "Building a Base", "Plasma Rifle", "ad", "Hidden Cave"), rows(main));

        // Favourites row 1 is Building a Base.
        DetailsActivity details = open(main, 1);
        assertEquals("Remove from favorites", text(details, null, R.id.btnFavorite));
        tap(details, R.id.btnFavorite);
        assertEquals("Add to favorites", text(details, null, R.id.btnFavorite));
        // The list is checked again only after MainActivity is paused and resumed. The three
        // guides left keep data order, and an ad still follows the third even though nothing comes
        // after it.
        controller.pause().resume();
        assertEquals(Arrays.asList("Getting Started", "Plasma Rifle", "Hidden Cave", "ad"), rows(main));
    }

    @Test
    public void tappingAFavoriteOpensItAndAsksForTheInterstitial() {
        MainActivity main = start().get();
        // Browse row 6 is Mothership Boss. As the only favourite, it becomes favourites row 0.
        toggle(main, 6);
        tap(main, R.id.btnFavorites);
        DetailsActivity details = open(main, 0);
        assertEquals("1", MainActivity.FAV_RECENT);
        assertEquals("Mothership Boss", text(details, null, R.id.txtTitleDetail));
        assertEquals("ShowIntertitialAdmob " + SettingsAlien.MAIN_ADS_INTER, adLog().get(adLog().size() - 1));
    }

    @Test
    public void searchNarrowsTheFavoritesAndSwitchingListsClearsIt() {
        MainActivity main = start().get();
        // Browse rows 5 and 6 are Shield Generator and Mothership Boss.
        toggle(main, 5);
        toggle(main, 6);
        tap(main, R.id.btnFavorites);
        // "BOSS" in upper case still matches, so the favourites search ignores case.
        type(main, "BOSS");
        assertEquals(Collections.singletonList("Mothership Boss"), rows(main));
        type(main, "no such guide");
        assertEquals(Collections.emptyList(), rows(main));
        type(main, "");
        assertEquals(Arrays.asList("Shield Generator", "Mothership Boss"), rows(main));

        type(main, "boss");
        // Switching to the guides list with "boss" still typed empties the box and shows all nine
        // browse rows again.
        tap(main, R.id.btnGuides);
        assertEquals("", text(main, null, R.id.edtSearch));
        assertEquals(9, rows(main).size());
    }
}
