/*
 * Receives PictureSelector's pick and passes the first image as a File, plus the target ImageView,
 * to the upload method of the fragment that kind names. The fragment, view and kind are fixed at
 * construction, and the fragment must be of the class its kind expects or the cast fails.
 */
package com.fenvavel.freight.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.fenvavel.freight.ui.mine.DrivingCardFragment;
import com.fenvavel.freight.ui.mine.MineFragment;
import com.fenvavel.freight.ui.mine.RealCarFragment;
import com.fenvavel.freight.ui.mine.RealNameFragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

/**
 * Hands the first picked image (compressed path, else real path) to the fragment's upload; kind
 * picks the fragment: 8 DrivingCard, 9 Mine, 10 RealCar, 11 RealName.
 */
public final class PictureResultCallback implements OnResultCallbackListener<LocalMedia> {
    public final Fragment fragment;
    public final ImageView view;
    public final int kind;

    public PictureResultCallback(Fragment fragment, ImageView view, int kind) {
        this.fragment = fragment;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // No pick or an empty one does nothing.
        if (result == null || result.isEmpty()) return;
        LocalMedia media = result.get(0);
        // TextUtils.isEmpty treats null and "" alike, so a media item without a compressed path
        // uses its real path.
        File file = new File(TextUtils.isEmpty(media.getCompressPath()) ? media.getRealPath() : media.getCompressPath());
        switch (kind) {
            case 8:
                ((DrivingCardFragment) fragment).upload(file, view);
                return;
            case 9:
                ((MineFragment) fragment).upload(file, view);
                return;
            case 10:
                ((RealCarFragment) fragment).upload(file, view);
                return;
            // Kind 11 and any kind not listed land here, so the fragment must then be a
            // RealNameFragment.
            default:
                ((RealNameFragment) fragment).upload(file, view);
        }
    }

    @Override
    public void onCancel() {
    }
}
