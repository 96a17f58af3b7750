/*
 * Loads an image from the given URL or path into an ImageView with Glide, center-cropping it to
 * the view first and then rounding its corners with a 10-pixel radius, so the rounded corners land
 * on the cropped edges.
 */
package com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class BindUtils {

  public static void loadImageRadius(ImageView imageView, String url) {
    Glide.with(imageView.getContext()).load(url)
        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10)))
        .into(imageView);
  }

}
