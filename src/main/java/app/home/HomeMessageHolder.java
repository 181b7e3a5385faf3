/*
 * Plain view holder wrapping an inflated home ticker row, adding no fields.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HomeMessageHolder extends RecyclerView.ViewHolder {

    public HomeMessageHolder(View itemView) {
        super(itemView);
    }
}
