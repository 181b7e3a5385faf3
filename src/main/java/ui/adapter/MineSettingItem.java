/*
 * Holds icon and title resource ids for one setting row.
 */
package ui.adapter;

public final class MineSettingItem {
    public final int iconRes;
    public final int titleRes;

    public MineSettingItem(int iconRes, int titleRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }
}
