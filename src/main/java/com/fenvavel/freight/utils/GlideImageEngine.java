/*
 * Implements PictureSelector's ImageEngine on top of Glide, plus a static avatar loader outside
 * that interface. Every load method returns silently when ActivityCompatHelper.assertValidRequest
 * rejects the context or when the URL is empty, so no request starts in those cases. Otherwise
 * each method builds one Glide request, sized and transformed for its use. The pause and resume
 * methods apply only the context check.
 */
package com.fenvavel.freight.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.fenvavel.freight.Drawables;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

public final class GlideImageEngine implements ImageEngine {
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull ImageView imageView, @NonNull String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }

        /**
         * 设置图片尺寸
         */
        RequestBuilder<Drawable> builder = Glide.with(context).load(url).override(maxWidth, maxHeight);
        builder.into(imageView);
    }

    @Override
    public void loadAlbumCover(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // A 180 by 180 target with sizeMultiplier 0.5 loads at 90 by 90 pixels. CenterCrop runs
        // before RoundedCorners, so the 8 px corners are cut on the cropped square. The library
        // placeholder shows while the image loads.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    public static void loadAvatar(Context context, String uri, ImageView avatarIv) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        if (TextUtils.isEmpty(uri)) {
            return;
        }

        // Uses the same sizing as album covers, but with a 90 px corner radius and the app's own
        // user icon as the placeholder.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(90))
                .placeholder(Drawables.icon_user)
                .into(avatarIv);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Grid cells are cropped to fill a 200 by 200 target.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Pauses the Glide requests tied to this context, and resumeRequests restarts them, each
        // only when the context passes the same check.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }

}
