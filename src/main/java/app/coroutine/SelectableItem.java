package app.coroutine;

/**
 * It declares no members of its own, so its whole contract comes from Marker.
 */
public interface SelectableItem extends Marker {}
