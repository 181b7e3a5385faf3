/*
 * Holds one drawable resource id as a mutable static int.
 */
package app.util.drawable;

public abstract class ResourceIds {
    public static int abc_vector_test = 2131230838;
}
