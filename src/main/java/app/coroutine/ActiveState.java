package app.coroutine;

/**
 * Reports whether the holder is active, and gives its handler list.
 */
public interface ActiveState {
    boolean isActive();

    HandlerList getHandlers();
}
