/*
 * Lists other apps, each with a title and a Picasso-loaded image, and opens the entry's URL
 * through an ACTION_VIEW intent when its card is tapped.
 */
package com.auto.alienguidejsonv6.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.auto.alienguidejsonv6.R;
import com.auto.alienguidejsonv6.model.MoreApp;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MoreAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Static, so constructing a new adapter replaces the list seen by every instance.
     */
    public static List<MoreApp> webLists;

    public MoreAdapter(List<MoreApp> webLists, Context context) {
        this.webLists = webLists;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_more, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns this ViewHolder, so this check always passes.
        if (holder instanceof ViewHolder) {
            final MoreApp webList = webLists.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.txtTitle.setText(webList.getTitle_more());
            Picasso.get().load(webList.getImage_more()).into(viewHolder.img_more);
            viewHolder.cdMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String url = webList.getUrl_more();
                    // startActivity throws ActivityNotFoundException when no installed app handles
                    // the parsed URI.
                    Intent intentWeb = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    context.startActivity(intentWeb);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count is read straight from the constructor's list, so that list must not be null.
        return webLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtTitle;
        public ImageView img_more;
        public CardView cdMore;

        public ViewHolder(View view) {
            super(view);
            txtTitle = view.findViewById(R.id.txtMore);
            img_more = view.findViewById(R.id.imgMore);
            cdMore = view.findViewById(R.id.cd_more);
        }
    }
}
