/*
 * Holds a single GlideImageEngine that previewImage passes to PictureSelector.
 */
package com.fenvavel.freight.utils;

public abstract class ImageEngineHolder {
    public static final GlideImageEngine engine = new GlideImageEngine();
}
