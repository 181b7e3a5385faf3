/*
 * Adds nothing to LoadMoreListener; the kind and fragment it is given are passed straight up.
 */
package listeners;

import com.fenvavel.freight.ui.base.BaseFragment;

/**
 * The home list's load-more (kind 26); see listener.LoadMoreListener.
 */
public final class HomeLoadMoreListener extends listener.LoadMoreListener {
    public HomeLoadMoreListener(int kind, BaseFragment<?> fragment) {
        super(kind, fragment);
    }
}
