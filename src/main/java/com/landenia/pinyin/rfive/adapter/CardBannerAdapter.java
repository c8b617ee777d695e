/*
 * Banner adapter that shows each URL string in a full-size ImageView built in code, with no layout
 * file. Glide loads it over a placeholder as a center-cropped picture with rounded corners.
 */
package com.landenia.pinyin.rfive.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.landenia.pinyin.rfive.R;
import com.youth.banner.adapter.BannerAdapter;

public class CardBannerAdapter extends BannerAdapter<String, CardBannerAdapter.ImageViewHolder> {
    @Override
    public void onBindView(ImageViewHolder holder, String url, int position, int size) {
        // CenterCrop runs before RoundedCorners(20), so the corners are rounded on the already
        // cropped bitmap; the radius is in pixels.
        Glide.with(holder.itemView).load(url).placeholder(R.mipmap.img_default).apply(new RequestOptions().transform(new CenterCrop(),new RoundedCorners(20))).into(holder.imageView);
    }

    @Override
    public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new ImageViewHolder(imageView);
    }

    protected CardBannerAdapter() {
        // Starts with null data.
        super(null);
    }

    /**
     * The holder keeps the ImageView it was built from, so onBindView needs no lookup or cast.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageViewHolder(@NonNull ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
