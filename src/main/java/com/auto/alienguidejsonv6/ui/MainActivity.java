/*
 * Main screen that loads all guides and extra app entries once from the bundled guide.json, then
 * swaps a single RecyclerView between three adapters: all guides, favorites and more apps. The
 * guide and favorite lists get filler rows via withAds before reaching their adapters. The search
 * box filters whichever guide or favorite adapter is current, and every switch through show clears
 * the search text. Favorites are kept as a title set in shared preferences and are re-read on each
 * resume, so changes made in DetailsActivity appear on return.
 */
package com.auto.alienguidejsonv6.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.auto.alienguidejsonv6.R;
import com.auto.alienguidejsonv6.adapter.FavoriteAdapter;
import com.auto.alienguidejsonv6.adapter.GuideAdapter;
import com.auto.alienguidejsonv6.adapter.MoreAdapter;
import com.auto.alienguidejsonv6.model.Guide;
import com.auto.alienguidejsonv6.model.MoreApp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MainActivity extends Activity {
    public static String SELECTOR_CATEGORY = "1";
    /**
     * Read by DetailsActivity to pick which adapter's filtered list a position refers to.
     */
    public static String FAV_RECENT = "0";
    /**
     * Used both as the preferences file name and as the key of the title set inside it.
     */
    public static final String PREF_FAVORITES = "favorites";
    /**
     * Filled once by loadData; the favorites list is derived from it by title.
     */
    private final ArrayList<Guide> guides = new ArrayList<>();
    private final ArrayList<MoreApp> moreApps = new ArrayList<>();
    private RecyclerView recyclerView;
    private EditText edtSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        edtSearch = findViewById(R.id.edtSearch);
        // Must run before the first adapter is built, since the adapters receive copies made from
        // guides.
        loadData();
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only guide and favorite adapters are filtered; typing while the more-apps list
                // is shown does nothing.
                if (recyclerView.getAdapter() instanceof GuideAdapter) {
                    ((GuideAdapter) recyclerView.getAdapter()).getFilter().filter(s);
                } else if (recyclerView.getAdapter() instanceof FavoriteAdapter) {
                    ((FavoriteAdapter) recyclerView.getAdapter()).getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        recyclerView.setAdapter(new GuideAdapter(withAds(guides), this));
        findViewById(R.id.btnGuides).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show(new GuideAdapter(withAds(guides), MainActivity.this));
            }
        });
        findViewById(R.id.btnFavorites).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFavorites();
            }
        });
        findViewById(R.id.btnMore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show(new MoreAdapter(moreApps, MainActivity.this));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the favorites list so a favorite toggled on the details screen is added or
        // dropped when the user comes back.
        if (recyclerView.getAdapter() instanceof FavoriteAdapter) {
            showFavorites();
        }
    }

    private void showFavorites() {
        Set<String> titles = favoriteTitles(this);
        ArrayList<Guide> favorites = new ArrayList<>();
        // Keeps the JSON order of guides; titles with no matching guide are ignored.
        for (Guide guide : guides) {
            if (titles.contains(guide.getTitle_post())) {
                favorites.add(guide);
            }
        }
        show(new FavoriteAdapter(withAds(favorites), this));
    }

    public static Set<String> favoriteTitles(Context context) {
        // Returns a new set so callers can change it; an absent key yields an empty set.
        return new HashSet<>(context.getSharedPreferences(PREF_FAVORITES, MODE_PRIVATE).getStringSet(PREF_FAVORITES, new HashSet<String>()));
    }

    private void show(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        // Setting the text fires onTextChanged, which resets the new adapter's filter to the empty
        // query.
        edtSearch.setText("");
    }

    private void loadData() {
        try {
            InputStream input = getAssets().open("guide.json");
            byte[] buffer = new byte[input.available()];
            input.read(buffer);
            input.close();
            JSONObject data = new JSONObject(new String(buffer, "UTF-8"));
            JSONArray array = data.getJSONArray("guides");
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                // Real entries get viewType 0; a missing key throws JSONException.
                guides.add(new Guide(item.getString("title_post"), item.getString("name_category"),
                        item.getString("description"), item.getString("image_url"), 0));
            }
            array = data.getJSONArray("more_apps");
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                moreApps.add(new MoreApp(item.getString("title_more"), item.getString("image_more"), item.getString("url_more")));
            }
        } catch (IOException | JSONException e) {
            // Any read or parse failure stops the app, since the screen has nothing to show
            // without this data.
            throw new RuntimeException("guide.json could not be read", e);
        }
    }

    /**
     * Returns a new list with a blank Guide of viewType 1 after every third item, when i is 2, 5,
     * 8 and so on. For 7 items that gives 9 entries, with fillers after the third and sixth; fewer
     * than 3 items get no filler, and an empty input gives an empty list.
     */
    private ArrayList<Guide> withAds(List<Guide> items) {
        ArrayList<Guide> list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            list.add(items.get(i));
            if (i % 3 == 2) {
                list.add(new Guide("", "", "", "", 1));
            }
        }
        return list;
    }
}
