/*
 * Drives MainActivity under Robolectric so the tests can act as a user would. A test starts the
 * activity, reads its RecyclerView rows, types into the search box, and follows a tapped row into
 * the DetailsActivity that the tap started. The row readers lay the list out at a fixed 720 by
 * 20000 pixels, so rows are read from one layout pass. Typing drains every looper, so filter
 * results are published before the next read. Ad requests are checked through the messages logged
 * under the tag Aliendroid.
 */
package com.auto.alienguidejsonv6;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.auto.alienguidejsonv6.ui.DetailsActivity;
import com.auto.alienguidejsonv6.ui.MainActivity;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Drives the app's screens the way a person does: start, read the list, type, tap. */
public class AppDriver {

    /**
     * Registers Picasso's content provider before MainActivity is built. setup() then takes the
     * activity through create, start, postCreate, resume and visible.
     */
    public static ActivityController<MainActivity> start() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Lays the whole list out and returns its row views in order. */
    public static List<View> rowViews(Activity activity) {
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        // An exact height of 20000 pixels gives the short lists in these tests room to lay out
        // every row as a child. Otherwise only the rows that fit on one screen would be laid out,
        // and getChildAt would miss the rest.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 720, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            rows.add(recyclerView.getChildAt(i));
        }
        return rows;
    }

    /** Each row of the list: a guide's or app's title, or "ad". */
    public static List<String> rows(Activity activity) {
        List<String> rows = new ArrayList<>();
        for (View row : rowViews(activity)) {
            TextView title = row.findViewById(R.id.txtTitle);
            TextView more = row.findViewById(R.id.txtMore);
            // A row with txtTitle is a guide and a row with txtMore is a more-apps card; any other
            // row counts as "ad". For example, the browse list reads Getting Started, Gathering
            // Resources, Building a Base, ad, and so on.
            rows.add(title != null ? title.getText().toString() : more != null ? more.getText().toString() : "ad");
        }
        return rows;
    }

    /**
     * Looks the id up in the whole activity when row is null, and only inside row otherwise. A
     * missing id or a view that is not a TextView ends in an exception rather than an empty
     * string.
     */
    public static String text(Activity activity, View row, int id) {
        return ((TextView) (row == null ? activity.findViewById(id) : row.findViewById(id))).getText().toString();
    }

    /** Types into edtSearch and waits for the list's filter to publish. */
    public static void type(Activity activity, String text) {
        ((EditText) activity.findViewById(R.id.edtSearch)).setText(text);
        // Android's Filter runs its filtering on a worker looper and posts the results to the main
        // looper. The other loopers are therefore idled first and the main looper last; the
        // reverse order could leave the results still queued.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper != Looper.getMainLooper()) {
                shadowOf(looper).idle();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps row number index and starts the DetailsActivity that the tap asked for. */
    public static DetailsActivity open(Activity activity, int index) {
        // Clicks the row's layGuide view rather than the row itself. The assertion fails unless
        // the started intent names DetailsActivity. Building DetailsActivity from that same intent
        // lets it read whatever the list put into it.
        rowViews(activity).get(index).findViewById(R.id.layGuide).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
    }

    /**
     * Keeps only the message text, in logging order. Lines from several activities started in one
     * test pile up, so tests that start MainActivity more than once reset ShadowLog first.
     */
    public static List<String> adLog() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Aliendroid")) {
            lines.add(item.msg);
        }
        return lines;
    }
}
