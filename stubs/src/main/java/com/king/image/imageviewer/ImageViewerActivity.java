// Stand-in for com.king.image.imageviewer (ImageViewer library): full-screen pages of c.INSTANCE's images; a tap closes.
package com.king.image.imageviewer;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Collections;
import java.util.List;

public class ImageViewerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        final c viewer = c.INSTANCE;
        if (viewer.c != 0) setTheme(viewer.c);
        super.onCreate(savedInstanceState);
        final List<?> sources = viewer.a != null ? viewer.a : Collections.emptyList();
        ViewPager2 pager = new ViewPager2(this);
        pager.setBackgroundColor(Color.BLACK);
        if (viewer.d > 0) pager.setOffscreenPageLimit(viewer.d);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        supportFinishAfterTransition();
                    }
                });
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                if (viewer.b != null) {
                    viewer.b.loadImage(ImageViewerActivity.this, (ImageView) holder.itemView, sources.get(position));
                }
            }

            @Override
            public int getItemCount() {
                return sources.size();
            }
        });
        setContentView(pager);
    }
}
