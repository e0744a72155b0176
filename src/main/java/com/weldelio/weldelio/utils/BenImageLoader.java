/*
 * Loads images into an ImageView through Picasso, from either a URL or a resource id, and skips
 * the load when the source is empty or zero.
 */
package com.weldelio.weldelio.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class BenImageLoader {

    public static void displayImage(Context context, String url, ImageView imageView) {
        // A null or empty URL leaves the view showing whatever it already had.
        if (!TextUtils.isEmpty(url)) {
            Log.i("BenImageLoader", "当前的头像url是:" + url);
            Picasso.with(context).load(url).into(imageView);
        }
    }

    public static void displayImage(Context context, int rId, ImageView imageView) {
        if (rId != 0) {
            Picasso.with(context).load(rId).into(imageView);
        }
    }

}
