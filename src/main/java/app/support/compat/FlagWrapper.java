/*
 * Immutable wrapper around a single boolean value; either constructor sets only that flag.
 */
package app.support.compat;

public final class FlagWrapper {

    public final boolean value;

    public FlagWrapper(boolean flag) {
        this.value = flag;
    }

    public FlagWrapper(boolean flag, int unused) {
        this.value = flag;
    }
}
