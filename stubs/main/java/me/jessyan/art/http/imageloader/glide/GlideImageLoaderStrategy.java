/** Stand-in for MVPArt's GlideImageLoaderStrategy (library not served): loads an ImageConfigImpl with Glide 4.9. */
package me.jessyan.art.http.imageloader.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import me.jessyan.art.http.imageloader.BaseImageLoaderStrategy;

public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfigImpl> {

    @Override
    public void loadImage(Context ctx, ImageConfigImpl config) {
        // Glide refuses to start a load for a destroyed activity.
        if (ctx instanceof Activity && ((Activity) ctx).isDestroyed()) {
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(ctx).load(config.getUrl());
        if (config.getPlaceholder() != 0) {
            request = request.apply(new RequestOptions().placeholder(config.getPlaceholder()));
        }
        request.into(config.getImageView());
    }
}
