/*
 * Feeds a RecyclerView with guide entries mixed with ad rows and a loading row, picking each row's
 * layout from the entry's own view type. Both lists are static, so every instance shares them:
 * guideLists holds the full data and mFilteredList holds what is shown, and the item, count,
 * view-type and bind methods all read mFilteredList. The search filter rebuilds mFilteredList from
 * guideLists by matching title, description and category, then redraws. Tapping a guide row opens
 * DetailsActivity with its row index, then shows an interstitial for the network named in
 * SettingsAlien.SELECT_ADS. Ad rows load a native ad or banner for that same network when their
 * holder is created.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aliendroid.alienads.AliendroidBanner;
import com.aliendroid.alienads.AliendroidIntertitial;
import com.aliendroid.alienads.AliendroidMediumBanner;
import com.aliendroid.alienads.AliendroidNative;
import com.auto.alienguidejsonv6.R;
import com.auto.alienguidejsonv6.cofigs.SettingsAlien;
import com.auto.alienguidejsonv6.model.Guide;
import com.auto.alienguidejsonv6.ui.DetailsActivity;
import com.auto.alienguidejsonv6.ui.MainActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class GuideAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * These two codes are compared with Guide.getViewType(); any other value gets the progress-bar
     * layout in onCreateViewHolder.
     */
    private final int VIEW_ITEM = 0;
    private final int VIEW_ADS = 1;
    /**
     * Rows currently shown; set to the same list object as guideLists by the constructor, and
     * replaced by the filter.
     */
    public static ArrayList<Guide> mFilteredList;
    public static ArrayList<Guide> guideLists;

    /**
     * Writes both static lists, so a new adapter replaces the data for every existing instance
     * too.
     */
    public GuideAdapter(ArrayList<Guide> guideLists, Context context) {
        this.guideLists = guideLists;
        this.context = context;
        mFilteredList = guideLists;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guide, parent, false);
            return new ViewHolder(view);
        } else if (viewType == VIEW_ADS) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_admob, parent, false);
            return new AdmobNativeHolder(view);
        } else {
            // Reached for any view type other than 0 or 1.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progressbar, parent, false);
            return new ProgressViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only entries whose view type is VIEW_ITEM are bound here; ad and progress rows get their
        // content when their holder is created, not on bind.
        if (getItem(position).getViewType() == VIEW_ITEM) {
            final Guide guide = mFilteredList.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            // When SELECTOR_CATEGORY is "1", row 0 is made fully visible and other rows keep
            // whatever visibility they already had; otherwise row 0's title, category, description
            // and layout are set to GONE and every other row is shown.
            if (MainActivity.SELECTOR_CATEGORY.equals("1")) {
                if (position == 0) {
                    viewHolder.txtTitle.setVisibility(View.VISIBLE);
                    viewHolder.txtCategory.setVisibility(View.VISIBLE);
                    viewHolder.txtDescription.setVisibility(View.VISIBLE);
                    viewHolder.layGuide.setVisibility(View.VISIBLE);
                }
            } else {
                int visibility = position == 0 ? View.GONE : View.VISIBLE;
                viewHolder.txtTitle.setVisibility(visibility);
                viewHolder.txtCategory.setVisibility(visibility);
                viewHolder.txtDescription.setVisibility(visibility);
                viewHolder.layGuide.setVisibility(visibility);
            }
            viewHolder.txtTitle.setText(guide.getTitle_post());
            viewHolder.txtCategory.setText(guide.getName_category());
            viewHolder.txtDescription.setText(guide.getDescription());
            // Picasso loads the image URL asynchronously into the row's ImageView.
            Picasso.get().load(guide.getImage_url()).into(viewHolder.imgGuide);
            viewHolder.layGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // FAV_RECENT is set to "0" before DetailsActivity starts.
                    MainActivity.FAV_RECENT = "0";
                    Intent intent = new Intent(context, DetailsActivity.class);
                    // The index is taken from mFilteredList at bind time, so after a search it
                    // points into the filtered list: if the filter leaves three rows, tapping the
                    // second sends 1, whatever that guide's place in guideLists.
                    intent.putExtra("position", position);
                    context.startActivity(intent);
                    // Each branch casts context to Activity, so the adapter needs an Activity
                    // context; a SELECT_ADS value matching no case shows no interstitial. Only the
                    // ADMOB branch passes the five keyword settings.
                    switch (SettingsAlien.SELECT_ADS) {
                        case "ADMOB":
                            AliendroidIntertitial.ShowIntertitialAdmob((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL,
                                    SettingsAlien.HIGH_PAYING_KEYWORD1,
                                    SettingsAlien.HIGH_PAYING_KEYWORD2,
                                    SettingsAlien.HIGH_PAYING_KEYWORD3,
                                    SettingsAlien.HIGH_PAYING_KEYWORD4,
                                    SettingsAlien.HIGH_PAYING_KEYWORD5);
                            break;
                        case "FACEBOOK":
                            AliendroidIntertitial.ShowIntertitialFAN((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        case "IRON":
                            AliendroidIntertitial.ShowIntertitialIron((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        case "STARTAPP":
                            AliendroidIntertitial.ShowIntertitialSartApp((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        case "UNITY":
                            AliendroidIntertitial.ShowIntertitialUnity((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        case "APPLOVIN-D":
                            AliendroidIntertitial.ShowIntertitialApplovinDis((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        case "APPLOVIN-M":
                            AliendroidIntertitial.ShowIntertitialApplovinMax((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        case "GOOGLE-ADS":
                            AliendroidIntertitial.ShowIntertitialGoogleAds((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        case "MOPUB":
                            AliendroidIntertitial.ShowIntertitialMopub((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        // The "-NB" variants call the same methods as APPLOVIN-D and APPLOVIN-M.
                        case "APPLOVIN-D-NB":
                            AliendroidIntertitial.ShowIntertitialApplovinDis((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                        case "APPLOVIN-M-NB":
                            AliendroidIntertitial.ShowIntertitialApplovinMax((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER, SettingsAlien.INTERVAL);
                            break;
                    }
                }
            });
        }
    }

    /**
     * Indexes the filtered list, so positions match what the RecyclerView shows.
     */
    public Guide getItem(int position) {
        return mFilteredList.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mFilteredList == null ? 0 : mFilteredList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The entry decides its own layout; see onCreateViewHolder for the mapping.
        return mFilteredList.get(position).getViewType();
    }

    /**
     * Returns a new Filter on each call; Android runs performFiltering on a worker thread and
     * publishResults on the UI thread.
     */
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Lower-casing both the query and each field makes the match case-insensitive, so
                // "boss" finds a title "Final BOSS Guide".
                String charString = charSequence.toString().toLowerCase();
                // An empty query restores the full list object itself rather than a copy.
                if (charString.isEmpty()) {
                    mFilteredList = guideLists;
                } else {
                    ArrayList<Guide> filteredList = new ArrayList<>();
                    for (Guide guideList : guideLists) {
                        // A guide is kept if any of the three fields contains the query as a
                        // substring; ad and progress entries are tested the same way, so they stay
                        // only when their text matches. Each tested field must be non-null, since
                        // toLowerCase is called on it.
                        if (guideList.getTitle_post().toLowerCase().contains(charString) || guideList.getDescription().toLowerCase().contains(charString) || guideList.getName_category().toLowerCase().contains(charString)) {
                            filteredList.add(guideList);
                        }
                    }
                    // mFilteredList is already replaced here, before publishResults assigns the
                    // same list again.
                    mFilteredList = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = mFilteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults results) {
                // The cast holds because performFiltering always stores an ArrayList<Guide> in
                // values.
                mFilteredList = (ArrayList<Guide>) results.values;
                // A full redraw, since the row count and order may both change.
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Holds the views of the item_guide layout for one guide row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtTitle;
        public TextView txtDescription;
        public TextView txtCategory;
        public ImageView imgGuide;
        public LinearLayout layGuide;

        public ViewHolder(View view) {
            super(view);
            txtTitle = view.findViewById(R.id.txtTitle);
            txtDescription = view.findViewById(R.id.txtDescription);
            imgGuide = view.findViewById(R.id.imgGuide);
            txtCategory = view.findViewById(R.id.txtCategory);
            layGuide = view.findViewById(R.id.layGuide);
        }
    }

    /**
     * The ad is requested once, in the constructor, so a recycled holder keeps showing the ad it
     * loaded instead of requesting a new one on each bind.
     */
    public class AdmobNativeHolder extends RecyclerView.ViewHolder {
        public AdmobNativeHolder(View view) {
            super(view);
            RelativeLayout rlNative = view.findViewById(R.id.fl_adplaceholder);
            RelativeLayout layBanner = view.findViewById(R.id.layBanner);
            // Color.parseColor throws IllegalArgumentException when NATIVE_ADS_COLOR is not a
            // colour string such as "#RRGGBB".
            rlNative.setBackgroundColor(Color.parseColor(SettingsAlien.NATIVE_ADS_COLOR));
            // ADMOB and both APPLOVIN-M values fill rlNative with a native ad; FACEBOOK, IRON,
            // STARTAPP, UNITY, APPLOVIN-D and GOOGLE-ADS fill layBanner with a banner; any other
            // value, such as MOPUB or APPLOVIN-D-NB, loads nothing.
            switch (SettingsAlien.SELECT_ADS) {
                case "ADMOB":
                    // SIZE_NATIVE "1" picks the small ad and anything else the medium one;
                    // STROKE_LINE_NATIVE_ADS "1" picks the outlined variant, giving four possible
                    // calls.
                    if (SettingsAlien.SIZE_NATIVE.equals("1")) {
                        if (SettingsAlien.STROKE_LINE_NATIVE_ADS.equals("1")) {
                            AliendroidNative.SmallNativeAdmob((Activity) context, rlNative,
                                    SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.ADMOB_NATIVE,
                                    SettingsAlien.BACKUP_ADS_BANNER,

                                    SettingsAlien.HIGH_PAYING_KEYWORD1,
                                    SettingsAlien.HIGH_PAYING_KEYWORD2,
                                    SettingsAlien.HIGH_PAYING_KEYWORD3,
                                    SettingsAlien.HIGH_PAYING_KEYWORD4,
                                    SettingsAlien.HIGH_PAYING_KEYWORD5);
                        } else {
                            AliendroidNative.SmallNativeAdmobNonStroke((Activity) context, rlNative,
                                    SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.ADMOB_NATIVE,
                                    SettingsAlien.BACKUP_ADS_BANNER,

                                    SettingsAlien.HIGH_PAYING_KEYWORD1,
                                    SettingsAlien.HIGH_PAYING_KEYWORD2,
                                    SettingsAlien.HIGH_PAYING_KEYWORD3,
                                    SettingsAlien.HIGH_PAYING_KEYWORD4,
                                    SettingsAlien.HIGH_PAYING_KEYWORD5);
                        }
                    } else {
                        if (SettingsAlien.STROKE_LINE_NATIVE_ADS.equals("1")) {
                            AliendroidNative.MediumNative((Activity) context, rlNative,
                                    SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.ADMOB_NATIVE,
                                    SettingsAlien.BACKUP_ADS_BANNER,

                                    SettingsAlien.HIGH_PAYING_KEYWORD1,
                                    SettingsAlien.HIGH_PAYING_KEYWORD2,
                                    SettingsAlien.HIGH_PAYING_KEYWORD3,
                                    SettingsAlien.HIGH_PAYING_KEYWORD4,
                                    SettingsAlien.HIGH_PAYING_KEYWORD5);
                        } else {
                            AliendroidNative.MediumNativeNonStroke((Activity) context, rlNative,
                                    SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.ADMOB_NATIVE,
                                    SettingsAlien.BACKUP_ADS_BANNER,

                                    SettingsAlien.HIGH_PAYING_KEYWORD1,
                                    SettingsAlien.HIGH_PAYING_KEYWORD2,
                                    SettingsAlien.HIGH_PAYING_KEYWORD3,
                                    SettingsAlien.HIGH_PAYING_KEYWORD4,
                                    SettingsAlien.HIGH_PAYING_KEYWORD5);
                        }
                    }
                    break;

                case "FACEBOOK":
                    // For banner networks SIZE_NATIVE chooses a small banner or a medium one.
                    if (SettingsAlien.SIZE_NATIVE.equals("1")) {
                        AliendroidBanner.SmallBannerFAN((Activity) context, layBanner,
                                SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                    } else {
                        AliendroidMediumBanner.MediumBannerFAN((Activity) context, layBanner,
                                SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                    }
                    break;
                case "IRON":
                    if (SettingsAlien.SIZE_NATIVE.equals("1")) {
                        AliendroidBanner.SmallBannerIron((Activity) context, layBanner,
                                SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                    } else {
                        AliendroidMediumBanner.MediumBannerIron((Activity) context, layBanner,
                                SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                    }
                    break;
                case "STARTAPP":
                    if (SettingsAlien.SIZE_NATIVE.equals("1")) {
                        AliendroidBanner.SmallBannerStartApp((Activity) context, layBanner,
                                SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                    } else {
                        AliendroidMediumBanner.MediumBannerStartApp((Activity) context, layBanner,
                                SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                    }
                    break;
                case "UNITY":
                    if (SettingsAlien.SIZE_NATIVE.equals("1")) {
                        AliendroidBanner.SmallBannerUnity((Activity) context, layBanner,
                                SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                    } else {
                        AliendroidMediumBanner.MediumBannerUnity((Activity) context, layBanner,
                                SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                    }
                    break;
                case "APPLOVIN-D":
                    if (SettingsAlien.SIZE_NATIVE.equals("1")) {
                        AliendroidBanner.SmallBannerApplovinDis((Activity) context, layBanner,
                                SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                    } else {
                        AliendroidMediumBanner.MediumBannerApplovinDis((Activity) context, layBanner,
                                SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                    }
                    break;
                case "APPLOVIN-M":
                // Both MAX variants share this branch and pass ADMOB_NATIVE as the main unit,
                // without the keyword settings.
                case "APPLOVIN-M-NB":
                    if (SettingsAlien.SIZE_NATIVE.equals("1")) {
                        if (SettingsAlien.STROKE_LINE_NATIVE_ADS.equals("1")) {
                            AliendroidNative.SmallNativeMax((Activity) context, rlNative,
                                    SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.ADMOB_NATIVE,
                                    SettingsAlien.BACKUP_ADS_BANNER);
                        } else {
                            AliendroidNative.SmallNativeMaxNonStroke((Activity) context, rlNative,
                                    SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.ADMOB_NATIVE,
                                    SettingsAlien.BACKUP_ADS_BANNER);
                        }
                    } else {
                        if (SettingsAlien.STROKE_LINE_NATIVE_ADS.equals("1")) {
                            AliendroidNative.MediumNativeMax((Activity) context, rlNative,
                                    SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.ADMOB_NATIVE,
                                    SettingsAlien.BACKUP_ADS_BANNER);
                        } else {
                            AliendroidNative.MediumNativeMaxNonStroke((Activity) context, rlNative,
                                    SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.ADMOB_NATIVE,
                                    SettingsAlien.BACKUP_ADS_BANNER);
                        }
                    }
                    break;
                case "GOOGLE-ADS":
                    if (SettingsAlien.SIZE_NATIVE.equals("1")) {
                        AliendroidBanner.SmallBannerGoogleAds((Activity) context, layBanner,
                                SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                    } else {
                        AliendroidMediumBanner.MediumBannerGoogleAds((Activity) context, layBanner,
                                SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                    }
                    break;
            }
        }
    }

    /**
     * Holder for every view type other than 0 and 1, inflating the progress-bar layout.
     */
    private static class ProgressViewHolder extends RecyclerView.ViewHolder {
        private static ProgressBar progressBar;

        private ProgressViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar);
        }
    }
}
