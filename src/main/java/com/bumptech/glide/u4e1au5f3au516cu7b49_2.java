package com.bumptech.glide;

public final class u4e1au5f3au516cu7b49_2 extends Registry.MissingComponentException {
    // kind 3 reports a missing source encoder, any other kind a missing result encoder
    public u4e1au5f3au516cu7b49_2(int kind, Class componentClass) {
        // componentClass is joined by string concatenation, so a null class reads as "null" in the
        // message.
        super(kind != 3
                ? "Failed to find result encoder for resource class: " + componentClass
                        + ", you may need to consider registering a new Encoder for the requested type or DiskCacheStrategy.DATA/DiskCacheStrategy.NONE if caching your transformed resource is unnecessary."
                : "Failed to find source encoder for data class: " + componentClass);
    }

    public u4e1au5f3au516cu7b49_2(String msg) {
        super(msg);
    }
}
