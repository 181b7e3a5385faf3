/*
 * PictureSelector's compress step, reduced to reporting each source back under the key
 * PictureSelector expects, with no compressed file.
 */
package com.fenvavel.freight.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.util.ArrayList;

/**
 * PictureSelector's compress step: hands every source back uncompressed (no compressed path).
 */
public final class ImageCompressEngine implements CompressFileEngine {
    /** kind: the callers' engine number (15), no setting of its own here. */
    public ImageCompressEngine(int kind) {
    }

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        // The key PictureSelector waits for is the media's path: the content URI as text, or the file path.
        for (Uri uri : source) {
            // The null compressed path leaves LocalMedia without one, so PictureResultCallback
            // falls back to the real path.
            call.onCallback(ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) ? uri.toString() : uri.getPath(), null);
        }
    }
}
