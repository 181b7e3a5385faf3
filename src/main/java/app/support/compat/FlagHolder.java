/*
 * Immutable holder for one boolean; both constructors store only the flag.
 */
package app.support.compat;

public final class FlagHolder {

    public final boolean value;

    public FlagHolder(boolean flag) {
        this.value = flag;
    }

    public FlagHolder(boolean flag, int unused) {
        this.value = flag;
    }
}
