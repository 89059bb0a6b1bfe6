/*
 * Shows a list of saved guides in a RecyclerView, mixing three kinds of rows: guide cards, ad
 * slots and a progress spinner, chosen by each Guide's own view type. The constructor stores the
 * source list in static fields, and a text filter swaps in a narrowed copy that every other method
 * reads through mFilteredList. Tapping a guide card opens DetailsActivity with the row's position
 * and then asks the configured ad network for an interstitial. Ad rows load their ad once, when
 * their holder is constructed, based on the SettingsAlien values for network, size and border
 * style.
 */
package com.auto.alienguidejsonv6.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliendroid.alienads.AliendroidBanner;
import com.aliendroid.alienads.AliendroidIntertitial;
import com.aliendroid.alienads.AliendroidMediumBanner;
import com.aliendroid.alienads.AliendroidNative;
import com.auto.alienguidejsonv6.R;
import com.auto.alienguidejsonv6.model.Guide;
import com.auto.alienguidejsonv6.ui.DetailsActivity;
import com.auto.alienguidejsonv6.ui.MainActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import static com.auto.alienguidejsonv6.cofigs.SettingsAlien.ADMOB_NATIVE;
import static com.auto.alienguidejsonv6.cofigs.SettingsAlien.BACKUP_ADS_BANNER;
import static com.auto.alienguidejsonv6.cofigs.SettingsAlien.BACKUP_ADS_INTER;
import static com.auto.alienguidejsonv6.cofigs.SettingsAlien.HIGH_PAYING_KEYWORD1;
import static com.auto.alienguidejsonv6.cofigs.SettingsAlien.HIGH_PAYING_KEYWORD2;
import static com.auto.alienguidejsonv6.cofigs.SettingsAlien.HIGH_PAYING_KEYWORD3;
import static com.auto.alienguidejsonv6.cofigs.SettingsAlien.HIGH_PAYING_KEYWORD4;
import static com.auto.alienguidejsonv6.cofigs.SettingsAlien.HIGH_PAYING_KEYWORD5;
import static com.auto.alienguidejsonv6.cofigs.SettingsAlien.INTERVAL;
import static com.auto.alienguidejsonv6.cofigs.SettingsAlien.MAIN_ADS_BANNER;
import static com.auto.alienguidejsonv6.cofigs.SettingsAlien.MAIN_ADS_INTER;
import static com.auto.alienguidejsonv6.cofigs.SettingsAlien.NATIVE_ADS_COLOR;
import static com.auto.alienguidejsonv6.cofigs.SettingsAlien.SELECT_ADS;
import static com.auto.alienguidejsonv6.cofigs.SettingsAlien.SELECT_BACKUP_ADS;
import static com.auto.alienguidejsonv6.cofigs.SettingsAlien.SIZE_NATIVE;
import static com.auto.alienguidejsonv6.cofigs.SettingsAlien.STROKE_LINE_NATIVE_ADS;

/**
 * Uses the raw RecyclerView.Adapter type, so holders arrive as the base ViewHolder and are cast by
 * view type in onBindViewHolder.
 */
public class FavoriteAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Static, so it is shared by every FavoriteAdapter and readable from other classes;
     * constructing a new adapter replaces it for all of them.
     */
    public static ArrayList<Guide> guideLists;
    /**
     * View type codes that each Guide reports through getViewType(); any value other than these
     * two is drawn as a progress row.
     */
    private final int VIEW_ITEM = 0;
    private final int VIEW_ADS = 1;
    /**
     * The list actually displayed and indexed by position; it starts as the same list object as
     * guideLists and is replaced by the filter.
     */
    public static ArrayList<Guide> mFilteredList;

    /**
     * The context must be an Activity, because both the click handler and the ad holder cast it to
     * Activity, which would throw ClassCastException otherwise.
     */
    public FavoriteAdapter(ArrayList<Guide> guideLists, Context context) {
        this.guideLists = guideLists;
        this.context = context;
        // Until a filter runs, both static fields point at the same list, so items added to the
        // caller's list show up without copying.
        mFilteredList = guideLists;
    }


    /**
     * Picks the layout from the code returned by getItemViewType: 0 gives a guide card, 1 gives a
     * native ad slot, anything else gives the spinner layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_guide, parent, false);
            return new ViewHolder(view);
        } else if (viewType == VIEW_ADS) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_native_admob, parent, false);
            return new AdmobNativeHolder(view);
        } else {
            // The fallback branch covers every unknown view type, so a Guide with type 2 or -1
            // still gets a row instead of failing.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_progressbar, parent, false);
            return new ProgressViewHolder(view);
        }
    }

    /**
     * Only guide rows are filled here; ad holders do their loading in their constructor and
     * progress rows need no data.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The type is read again from the filtered list rather than from the holder, so the cast
        // below only matches when the list has not changed since the holder was created.
        if (getItem(position).getViewType() == VIEW_ITEM) {
            // Reads from mFilteredList, so while a search is active position 0 is the first match,
            // not the first saved guide.
            Guide guide = mFilteredList.get(position);

            ViewHolder guideHolder = (ViewHolder) holder;

            guideHolder.txtTitle.setText(guide.getTitle_post());
            guideHolder.txtCategory.setText(guide.getName_category());
            guideHolder.txtDescription.setText(guide.getDescription());
            Picasso.get().load(guide.getImage_url()).into(guideHolder.imgGuide);
            // A new listener is attached on each bind, replacing the one from the row's previous
            // use, so the captured position always matches the data just shown.
            guideHolder.layGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The shared static flag in MainActivity is set before startActivity, so it
                    // already holds "1" when the new activity is launched from this list.
                    MainActivity.FAV_RECENT = "1";
                    Intent i = new Intent(context, DetailsActivity.class);
                    // The extra is the index within the currently filtered list, e.g. the third
                    // search hit sends 2 even if that guide sits at index 7 in guideLists.
                    i.putExtra("position", position);
                    context.startActivity(i);
                    // The interstitial request comes after startActivity, so navigation does not
                    // wait on the ad; a SELECT_ADS value with no case here simply skips the ad.
                    switch (SELECT_ADS) {
                        case "ADMOB":
                            // Only the AdMob path passes the five HIGH_PAYING_KEYWORD values; the
                            // other networks get just the backup choice, unit ids and INTERVAL.
                            AliendroidIntertitial.ShowIntertitialAdmob((Activity) context,
                                    SELECT_BACKUP_ADS,
                                    MAIN_ADS_INTER,
                                    BACKUP_ADS_INTER, INTERVAL, HIGH_PAYING_KEYWORD1,
                                    HIGH_PAYING_KEYWORD2,
                                    HIGH_PAYING_KEYWORD3,
                                    HIGH_PAYING_KEYWORD4,
                                    HIGH_PAYING_KEYWORD5);
                            break;
                        case "GOOGLE-ADS":
                            AliendroidIntertitial.ShowIntertitialGoogleAds((Activity) context,
                                    SELECT_BACKUP_ADS,
                                    MAIN_ADS_INTER,
                                    BACKUP_ADS_INTER, INTERVAL);
                            break;
                        case "STARTAPP":
                            AliendroidIntertitial.ShowIntertitialSartApp((Activity) context,
                                    SELECT_BACKUP_ADS,
                                    MAIN_ADS_INTER,
                                    BACKUP_ADS_INTER, INTERVAL);
                            break;
                        case "IRON":
                            AliendroidIntertitial.ShowIntertitialIron((Activity) context,
                                    SELECT_BACKUP_ADS,
                                    MAIN_ADS_INTER,
                                    BACKUP_ADS_INTER, INTERVAL);
                            break;
                        case "FACEBOOK":
                            AliendroidIntertitial.ShowIntertitialFAN((Activity) context,
                                    SELECT_BACKUP_ADS,
                                    MAIN_ADS_INTER,
                                    BACKUP_ADS_INTER, INTERVAL);
                            break;
                        case "UNITY":
                            AliendroidIntertitial.ShowIntertitialUnity((Activity) context,
                                    SELECT_BACKUP_ADS,
                                    MAIN_ADS_INTER,
                                    BACKUP_ADS_INTER, INTERVAL);
                            break;
                        case "MOPUB":
                            AliendroidIntertitial.ShowIntertitialMopub((Activity) context,
                                    SELECT_BACKUP_ADS,
                                    MAIN_ADS_INTER,
                                    BACKUP_ADS_INTER, INTERVAL);
                            break;
                        // The plain and -NB variants of each AppLovin setting share one call here,
                        // so they behave the same for interstitials.
                        case "APPLOVIN-M":
                        case "APPLOVIN-M-NB":
                            AliendroidIntertitial.ShowIntertitialApplovinMax((Activity) context,
                                    SELECT_BACKUP_ADS,
                                    MAIN_ADS_INTER,
                                    BACKUP_ADS_INTER,INTERVAL);
                            break;
                        case "APPLOVIN-D":
                        case "APPLOVIN-D-NB":
                            AliendroidIntertitial.ShowIntertitialApplovinDis((Activity) context,
                                    SELECT_BACKUP_ADS,
                                    MAIN_ADS_INTER,
                                    BACKUP_ADS_INTER,INTERVAL);
                            break;

                    }

                }
            });

        }

    }

    /**
     * No bounds check: an index past the filtered list's size throws IndexOutOfBoundsException
     * from ArrayList.get.
     */
    public Guide getItem(int position) {
        return mFilteredList.get(position);
    }

    @Override
    public int getItemCount() {

        // A null list counts as empty, so the RecyclerView shows nothing instead of failing before
        // any data is set.
        return mFilteredList == null ? 0 : mFilteredList.size();
    }

    /**
     * Delegating to the model lets the data decide where ads and spinners appear; an ad row is
     * just a Guide whose getViewType() returns 1.
     */
    @Override
    public int getItemViewType(int position) {

        return mFilteredList.get(position).getViewType();

    }

    /**
     * Caches the card's views once per holder so binding only sets text, image and the click
     * listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtTitle, txtDescription, txtCategory;
        public ImageView imgGuide;
        public LinearLayout layGuide;

        public ViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtDescription = itemView.findViewById(R.id.txtDescription);
            imgGuide = itemView.findViewById(R.id.imgGuide);
            txtCategory = itemView.findViewById(R.id.txtCategory);
            layGuide = itemView.findViewById(R.id.layGuide);


        }


    }

    /**
     * The ad is requested once per holder creation, not on each bind, so a recycled ad row keeps
     * whatever ad it already loaded.
     */
    public class AdmobNativeHolder extends RecyclerView.ViewHolder {

        public AdmobNativeHolder(View itemView) {
            super(itemView);
            // Native formats render into fl_adplaceholder while banner formats use layBanner; both
            // are looked up so each network branch can pick its own container.
            RelativeLayout native_placeholder = itemView.findViewById(R.id.fl_adplaceholder);
            RelativeLayout layBanner = itemView.findViewById(R.id.layBanner);
            // Color.parseColor throws IllegalArgumentException if NATIVE_ADS_COLOR is not a
            // recognised color string such as "#FFFFFF".
            native_placeholder.setBackgroundColor(Color.parseColor(NATIVE_ADS_COLOR));

            // Any SELECT_ADS value without a case in this switch leaves both containers without an
            // ad.
            switch (SELECT_ADS) {
                case "GOOGLE-ADS":
                    // SIZE_NATIVE "1" chooses the small banner; every other value, including "2"
                    // or an empty string, falls to the medium banner.
                    if (SIZE_NATIVE.equals("1")) {
                        AliendroidBanner.SmallBannerGoogleAds((Activity) context,
                                layBanner,
                                SELECT_BACKUP_ADS,
                                MAIN_ADS_BANNER,
                                BACKUP_ADS_BANNER);
                    } else {
                        AliendroidMediumBanner.MediumBannerGoogleAds((Activity) context,
                                layBanner,
                                SELECT_BACKUP_ADS,
                                MAIN_ADS_BANNER,
                                BACKUP_ADS_BANNER);
                    }
                    break;
                case "ADMOB":

                    // AdMob is served as a true native ad in the placeholder, using ADMOB_NATIVE
                    // as the unit id rather than MAIN_ADS_BANNER.
                    if (SIZE_NATIVE.equals("1")) {
                        // STROKE_LINE_NATIVE_ADS "1" picks the bordered native layout; any other
                        // value picks the NonStroke variant of the same size.
                        if (STROKE_LINE_NATIVE_ADS.equals("1")) {
                            AliendroidNative.SmallNativeAdmob((Activity) context,
                                    native_placeholder, SELECT_BACKUP_ADS,
                                    ADMOB_NATIVE, BACKUP_ADS_BANNER,
                                    HIGH_PAYING_KEYWORD1,
                                    HIGH_PAYING_KEYWORD2,
                                    HIGH_PAYING_KEYWORD3,
                                    HIGH_PAYING_KEYWORD4,
                                    HIGH_PAYING_KEYWORD5);

                        } else {
                            AliendroidNative.SmallNativeAdmobNonStroke((Activity) context,
                                    native_placeholder, SELECT_BACKUP_ADS,
                                    ADMOB_NATIVE, BACKUP_ADS_BANNER,
                                    HIGH_PAYING_KEYWORD1,
                                    HIGH_PAYING_KEYWORD2,
                                    HIGH_PAYING_KEYWORD3,
                                    HIGH_PAYING_KEYWORD4,
                                    HIGH_PAYING_KEYWORD5);
                        }
                    } else {
                        if (STROKE_LINE_NATIVE_ADS.equals("1")) {
                            AliendroidNative.MediumNative((Activity) context,
                                    native_placeholder, SELECT_BACKUP_ADS,
                                    ADMOB_NATIVE, BACKUP_ADS_BANNER,
                                    HIGH_PAYING_KEYWORD1,
                                    HIGH_PAYING_KEYWORD2,
                                    HIGH_PAYING_KEYWORD3,
                                    HIGH_PAYING_KEYWORD4,
                                    HIGH_PAYING_KEYWORD5);

                        } else {
                            AliendroidNative.MediumNativeNonStroke((Activity) context,
                                    native_placeholder, SELECT_BACKUP_ADS,
                                    ADMOB_NATIVE, BACKUP_ADS_BANNER,
                                    HIGH_PAYING_KEYWORD1,
                                    HIGH_PAYING_KEYWORD2,
                                    HIGH_PAYING_KEYWORD3,
                                    HIGH_PAYING_KEYWORD4,
                                    HIGH_PAYING_KEYWORD5);
                        }
                    }
                    break;
                case "STARTAPP":
                    if (SIZE_NATIVE.equals("1")) {
                        AliendroidBanner.SmallBannerStartApp((Activity) context,
                                layBanner,
                                SELECT_BACKUP_ADS,
                                MAIN_ADS_BANNER,
                                BACKUP_ADS_BANNER);
                    } else {
                        AliendroidMediumBanner.MediumBannerStartApp((Activity) context,
                                layBanner,
                                SELECT_BACKUP_ADS,
                                MAIN_ADS_BANNER,
                                BACKUP_ADS_BANNER);
                    }
                    break;
                case "IRON":
                    if (SIZE_NATIVE.equals("1")) {
                        AliendroidBanner.SmallBannerIron((Activity) context,
                                layBanner,
                                SELECT_BACKUP_ADS,
                                MAIN_ADS_BANNER,
                                BACKUP_ADS_BANNER);
                    } else {
                        AliendroidMediumBanner.MediumBannerIron((Activity) context,
                                layBanner,
                                SELECT_BACKUP_ADS,
                                MAIN_ADS_BANNER,
                                BACKUP_ADS_BANNER);
                    }
                    break;
                case "FACEBOOK":
                    if (SIZE_NATIVE.equals("1")) {
                        AliendroidBanner.SmallBannerFAN((Activity) context,
                                layBanner,
                                SELECT_BACKUP_ADS,
                                MAIN_ADS_BANNER,
                                BACKUP_ADS_BANNER);
                    } else {
                        AliendroidMediumBanner.MediumBannerFAN((Activity) context,
                                layBanner,
                                SELECT_BACKUP_ADS,
                                MAIN_ADS_BANNER,
                                BACKUP_ADS_BANNER);
                    }
                    break;
                case "UNITY":
                    if (SIZE_NATIVE.equals("1")) {
                        AliendroidBanner.SmallBannerUnity((Activity) context,
                                layBanner,
                                SELECT_BACKUP_ADS,
                                MAIN_ADS_BANNER,
                                BACKUP_ADS_BANNER);
                    } else {
                        AliendroidMediumBanner.MediumBannerUnity((Activity) context,
                                layBanner,
                                SELECT_BACKUP_ADS,
                                MAIN_ADS_BANNER,
                                BACKUP_ADS_BANNER);
                    }
                    break;
                // AppLovin MAX also takes the native path with the same size and border switches
                // as AdMob, but without the keyword arguments.
                case "APPLOVIN-M":
                case "APPLOVIN-M-NB":
                    if (SIZE_NATIVE.equals("1")) {
                        if (STROKE_LINE_NATIVE_ADS.equals("1")) {
                            AliendroidNative.SmallNativeMax((Activity) context,
                                    native_placeholder, SELECT_BACKUP_ADS,
                                    ADMOB_NATIVE, BACKUP_ADS_BANNER);

                        } else {
                            AliendroidNative.SmallNativeMaxNonStroke((Activity) context,
                                    native_placeholder, SELECT_BACKUP_ADS,
                                    ADMOB_NATIVE, BACKUP_ADS_BANNER);
                        }
                    } else {
                        if (STROKE_LINE_NATIVE_ADS.equals("1")) {
                            AliendroidNative.MediumNativeMax((Activity) context,
                                    native_placeholder, SELECT_BACKUP_ADS,
                                    ADMOB_NATIVE, BACKUP_ADS_BANNER);

                        } else {
                            AliendroidNative.MediumNativeMaxNonStroke((Activity) context,
                                    native_placeholder, SELECT_BACKUP_ADS,
                                    ADMOB_NATIVE, BACKUP_ADS_BANNER);
                        }
                    }
                    break;
                case "APPLOVIN-D":
                    if (SIZE_NATIVE.equals("1")) {
                        AliendroidBanner.SmallBannerApplovinDis((Activity) context,
                                layBanner,
                                SELECT_BACKUP_ADS,
                                MAIN_ADS_BANNER,
                                BACKUP_ADS_BANNER);
                    } else {
                        AliendroidMediumBanner.MediumBannerApplovinDis((Activity) context,
                                layBanner,
                                SELECT_BACKUP_ADS,
                                MAIN_ADS_BANNER,
                                BACKUP_ADS_BANNER);
                    }
                    break;

            }

        }
    }

    /**
     * Shown for any row whose type is neither 0 nor 1, and it holds no data to bind.
     */
    private static class ProgressViewHolder extends RecyclerView.ViewHolder {
        /**
         * The field is static, so each new progress holder overwrites it and only the last
         * inflated spinner is reachable through it.
         */
        private static ProgressBar progressBar;

        private ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }

    /**
     * Returns a fresh Filter each call; the search matches on title, description and category,
     * case-insensitively.
     */
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Lower-casing both the query and the fields makes matching case-insensitive, e.g.
                // "BOSS" becomes "boss" and matches a title "Final Boss Guide".
                String charString = charSequence.toString().toLowerCase();
                // An empty query restores the full saved list rather than filtering it, so
                // clearing the search box shows everything again.
                if (charString.isEmpty()) {
                    mFilteredList = guideLists;
                } else {
                    ArrayList<Guide> filteredList = new ArrayList<>();
                    for (Guide guide : guideLists) {
                        // A guide matches when any one of the three fields contains the query as a
                        // substring; the first hit adds it once, so no guide appears twice.
                        if (guide.getTitle_post().toLowerCase().contains(charString) || guide.getDescription().toLowerCase().contains(charString) || guide.getName_category().toLowerCase().contains(charString))
                            filteredList.add(guide);
                    }
                    mFilteredList = filteredList;

                }
                FilterResults filterResults = new FilterResults();
                // The chosen list is also passed through FilterResults so publishResults can set
                // it on the UI side.
                filterResults.values = mFilteredList;
                return filterResults;
            }

            // Android calls this on the main thread after performFiltering finishes, which is why
            // the list swap and refresh happen here.
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                mFilteredList = (ArrayList<Guide>) filterResults.values;
                // A full dataset refresh is used because the filtered list can differ from the
                // previous one in any row, and ad rows are recreated only when new holders are
                // built.
                notifyDataSetChanged();
            }
        };
    }


}
