/** Stand-in for MVPArt's BaseImageLoaderStrategy (library not served). */
package me.jessyan.art.http.imageloader;

import android.content.Context;

public interface BaseImageLoaderStrategy<T extends ImageConfig> {
    void loadImage(Context ctx, T config);
}
