/*
 * Static helpers that load an image into an ImageView with Glide using one shared recipe: only the
 * transformed resource is cached on disk, the memory cache is skipped, the image is center-cropped
 * and no fade animation runs. Variants add an error image, a circle crop or a placeholder, and
 * take a URL string, a resource id or a Uri as the source.
 */
package com.ice.datousandf.imrice.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {

    private static RequestOptions commOptions;


    /**
     * 加载普通图片
     *
     * @param context
     * @param imageView
     * @param picUrl
     */
    public static void loadCommonImage(Context context, ImageView imageView, String picUrl) {
        // Built lazily on the first call and then reused by every later call of this overload; the
        // other overloads build new options on each call.
        if (commOptions == null) {
            commOptions = RequestOptions
                    .diskCacheStrategyOf(DiskCacheStrategy.RESOURCE).centerCrop().dontAnimate().skipMemoryCache(true);
        }
        Glide.with(context).load(picUrl).apply(commOptions).into(imageView);
    }

    /**
     * 加载普通图片
     *
     * @param context
     * @param imageView
     * @param picUrl
     */
    public static void loadCommonImage(Context context, ImageView imageView, String picUrl, int defalt) {

        RequestOptions options = RequestOptions
                .diskCacheStrategyOf(DiskCacheStrategy.RESOURCE).centerCrop().error(defalt).dontAnimate().skipMemoryCache(true);
        Glide.with(context).load(picUrl).apply(options).into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param context
     * @param imageView
     * @param resId
     */
    public static void loadpicCircle(Context context, ImageView imageView, int resId) {

        RequestOptions options = RequestOptions
            .diskCacheStrategyOf(DiskCacheStrategy.RESOURCE).centerCrop().circleCrop().dontAnimate().skipMemoryCache(true);
        Glide.with(context).load(resId).apply(options).into(imageView);

    }

    /**
     * 加载圆形图片
     *
     * @param context
     * @param imageView
     * @param uri
     */
    public static void loadpicCircleUri(Context context, ImageView imageView, Uri uri) {

        RequestOptions options = RequestOptions
            .diskCacheStrategyOf(DiskCacheStrategy.RESOURCE).centerCrop().circleCrop().dontAnimate().skipMemoryCache(true);
        // Same options as the resource-id variant; only the source type differs.
        Glide.with(context).load(uri).apply(options).into(imageView);

    }

    /**
     * 加载头像图片
     *
     * @param context
     * @param imageView
     * @param uri
     */
    public static void loadpicCircleUri(Context context, ImageView imageView, String uri,int resId) {

        RequestOptions options = RequestOptions
            .diskCacheStrategyOf(DiskCacheStrategy.RESOURCE).centerCrop().circleCrop().error(resId)//异常时候显示的图片
            .placeholder(resId)//加载成功前显示的图片
            .dontAnimate().skipMemoryCache(true);
        Glide.with(context).load(uri).apply(options).into(imageView);

    }


}
