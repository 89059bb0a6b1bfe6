/*
 * Shows one guide chosen by list position and lets the user toggle it as a favorite. Favorites are
 * stored as a set of titles in shared preferences, the same set MainActivity reads to build its
 * favorites list, so the title is the identity of a favorite.
 */
package com.auto.alienguidejsonv6.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.auto.alienguidejsonv6.R;
import com.auto.alienguidejsonv6.adapter.FavoriteAdapter;
import com.auto.alienguidejsonv6.adapter.GuideAdapter;
import com.auto.alienguidejsonv6.model.Guide;
import com.squareup.picasso.Picasso;

import java.util.Set;

public class DetailsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        // Falls back to position 0 when the caller passed no extra.
        int position = getIntent().getIntExtra("position", 0);
        // The position must index the list of whichever adapter launched this screen; the
        // FAV_RECENT flag decides whether the favorites or the guides filtered list is read.
        final Guide guide = MainActivity.FAV_RECENT.equals("1") ? FavoriteAdapter.mFilteredList.get(position) : GuideAdapter.mFilteredList.get(position);
        Picasso.get().load(guide.getImage_url()).into((ImageView) findViewById(R.id.imgDetail));
        ((TextView) findViewById(R.id.txtTitleDetail)).setText(guide.getTitle_post());
        ((TextView) findViewById(R.id.txtCategoryDetail)).setText(guide.getName_category());
        ((TextView) findViewById(R.id.txtDescriptionDetail)).setText(guide.getDescription());
        final Button btnFavorite = findViewById(R.id.btnFavorite);
        // The label reflects stored membership at open time.
        btnFavorite.setText(MainActivity.favoriteTitles(this).contains(guide.getTitle_post()) ? R.string.remove_favorite : R.string.add_favorite);
        btnFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // favoriteTitles returns a fresh copy, so editing it here does not touch the set
                // held by preferences until it is written back.
                Set<String> titles = MainActivity.favoriteTitles(DetailsActivity.this);
                // Toggle: remove reports false when the title was absent, in which case it is
                // added instead.
                if (!titles.remove(guide.getTitle_post())) {
                    titles.add(guide.getTitle_post());
                }
                // The same name serves as both the preferences file and the key, matching
                // favoriteTitles.
                getSharedPreferences(MainActivity.PREF_FAVORITES, MODE_PRIVATE).edit().putStringSet(MainActivity.PREF_FAVORITES, titles).apply();
                btnFavorite.setText(titles.contains(guide.getTitle_post()) ? R.string.remove_favorite : R.string.add_favorite);
            }
        });
    }
}
