/*
 * Feeds a list of Custom_Items to a RecyclerView: onCreateViewHolder inflates custom_items with no
 * wrapper, the holder uses that root view as the image, and onBindViewHolder has Picasso fetch the
 * item's URL, sized to the tile's measured bounds by fit() and cropped around the centre.
 */
package com.calbevel.Kawasaki_Ninja_650_Wallpapers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Shows each wallpaper of the list as a tile and loads its image from its URL. Until the image
 * comes, the tile is a solid block of the theme's primary colour.
 */
public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

    private List<Custom_Items> list;
    private Context context;

    public CustomAdapter(List<Custom_Items> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the tile the parent's layout params but
        // leaves attaching it to RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.custom_items, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Picasso.with(context).load(list.get(position).getUrl()).fit().centerCrop().into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            // This holds only while custom_items' root is an ImageView; any other root makes
            // creating a holder throw ClassCastException.
            imageView = (ImageView) itemView;
        }
    }
}
