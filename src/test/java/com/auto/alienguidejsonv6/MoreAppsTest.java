/*
 * Checks the more-apps list: after btnMore it shows two app cards, and clicking a card's cd_more
 * view starts an ACTION_VIEW intent for that app's market link.
 */
package com.auto.alienguidejsonv6;

import static com.auto.alienguidejsonv6.AppDriver.rowViews;
import static com.auto.alienguidejsonv6.AppDriver.rows;
import static com.auto.alienguidejsonv6.AppDriver.start;
import static com.auto.alienguidejsonv6.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.auto.alienguidejsonv6.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

    @Test
    public void moreAppsAreListedAndACardOpensItsLink() {
        MainActivity main = start().get();
        main.findViewById(R.id.btnMore).performClick();
        assertEquals(Arrays.asList("AlienGuide Maps", "AlienGuide Quiz"), rows(main));
        // Typing "maps" still leaves both cards, so this list does not change with the search box.
        type(main, "maps");
        assertEquals(Arrays.asList("AlienGuide Maps", "AlienGuide Quiz"), rows(main));

        // Row 1 is AlienGuide Quiz, so the link names com.auto.alienguidequiz.
        rowViews(main).get(1).findViewById(R.id.cd_more).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.auto.alienguidequiz", intent.getDataString());
    }
}
