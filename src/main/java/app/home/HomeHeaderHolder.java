/*
 * Plain view holder wrapping the inflated home header layout, adding no fields.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HomeHeaderHolder extends RecyclerView.ViewHolder {

    public HomeHeaderHolder(View itemView) {
        super(itemView);
    }
}
