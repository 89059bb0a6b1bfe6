package com.auto.alienguidejsonv6.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.auto.alienguidejsonv6.R;
import com.auto.alienguidejsonv6.adapter.FavoriteAdapter;
import com.auto.alienguidejsonv6.adapter.GuideAdapter;
import com.auto.alienguidejsonv6.model.Guide;
import com.squareup.picasso.Picasso;

public class DetailsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        int position = getIntent().getIntExtra("position", 0);
        Guide guide = MainActivity.FAV_RECENT.equals("1") ? FavoriteAdapter.mFilteredList.get(position) : GuideAdapter.mFilteredList.get(position);
        Picasso.get().load(guide.getImage_url()).into((ImageView) findViewById(R.id.imgDetail));
        ((TextView) findViewById(R.id.txtTitleDetail)).setText(guide.getTitle_post());
        ((TextView) findViewById(R.id.txtCategoryDetail)).setText(guide.getName_category());
        ((TextView) findViewById(R.id.txtDescriptionDetail)).setText(guide.getDescription());
    }
}
