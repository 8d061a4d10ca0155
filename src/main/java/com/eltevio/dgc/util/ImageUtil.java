/*
 * Loads a drawable resource into an ImageView through Glide, with the load tied to the given
 * fragment.
 */
package com.eltevio.dgc.util;

import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageUtil {

    /**
     * 随页面生命周期加载资源图片
     */
    public static void loadImage(Fragment fragment, int resId, ImageView imageView) {
        Glide.with(fragment).load(resId).into(imageView);
    }
}
