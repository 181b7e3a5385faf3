// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker): reads the address JSON from the app's assets.
package com.github.gzuliyujiang.wheelpicker.utility;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AssetAddressLoader {
    private final Context context;
    private final String path;

    public AssetAddressLoader(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    /** The asset's text, or "[]" when it can't be read. */
    public String loadJson() {
        // Reads on the calling thread and returns the text, unlike AndroidPicker's loader, which
        // hands parsed data to a receiver asynchronously.
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            return "[]";
        }
    }
}
