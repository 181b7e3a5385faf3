/*
 * Integer resource IDs of the four navigation graphs that MainActivity passes to setGraph.
 */
package com.fenvavel.freight;

public abstract class NavigationIds {
    public static int home_navigation = 2131755008;
    public static int login_navigation = 2131755009;
    public static int mine_navigation = 2131755010;
    public static int order_navigation = 2131755011;
}
