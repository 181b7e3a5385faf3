/*
 * Click handler for a status view in the screening list that passes the row position captured at
 * bind time, and the adapter's callback fragment, to FindGoodsLogFragment.onItemCancel.
 */
package app.home;

import android.view.View;

import com.fenvavel.freight.ui.home.FindGoodsLogFragment;

public final class FindLogClickListener implements View.OnClickListener {

    public final FindLogAdapter adapter;

    public final int position;

    public FindLogClickListener(FindLogAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        FindGoodsLogFragment.onItemCancel(adapter.logCallback.fragment, position);
    }
}
