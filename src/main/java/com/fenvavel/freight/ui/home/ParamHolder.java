package com.fenvavel.freight.ui.home;

public final class ParamHolder implements ClickHandlers.ClickHandler {
    public final int type;
    public final Object galaxy;

    /**
     * Only stores the two values passed to its constructor.
     */
    public ParamHolder(int type, Object smartDev) {
        this.type = type;
        this.galaxy = smartDev;
    }
}
