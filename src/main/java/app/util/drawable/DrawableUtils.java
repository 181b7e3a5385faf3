/*
 * Each method forwards its arguments unchanged to one framework call, and the XML-based ones pass
 * parser and IO exceptions on to the caller.
 */
package app.util.drawable;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * DrawableUtils 提供操作Drawables的静态方法.
 */
public abstract class DrawableUtils {

    public static void inflateDrawable(Drawable drawable, Resources res, XmlPullParser parser, AttributeSet attrs,
                                       Resources.Theme theme) throws XmlPullParserException, IOException {
        drawable.inflate(res, parser, attrs, theme);
    }

    /**
     * Returns the bitmask of configuration changes that may alter the array's resolved values.
     */
    public static int getChangingConfigs(TypedArray typedArray) {
        return typedArray.getChangingConfigurations();
    }

    /**
     * The parser must already be positioned at the drawable's start tag.
     */
    public static Drawable createDrawableFromXml(Resources res, XmlPullParser parser, AttributeSet attrs,
                                                 Resources.Theme theme) throws XmlPullParserException, IOException {
        return Drawable.createFromXmlInner(res, parser, attrs, theme);
    }
}
