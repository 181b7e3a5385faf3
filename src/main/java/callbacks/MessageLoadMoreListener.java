/*
 * Adds no behaviour; the kind and fragment go straight to LoadMoreListener, which does all the
 * work.
 */
package callbacks;

import com.fenvavel.freight.ui.base.BaseFragment;

/**
 * The message list's load-more (kind 28); see listener.LoadMoreListener.
 */
public final class MessageLoadMoreListener extends listener.LoadMoreListener {
    public MessageLoadMoreListener(int kind, BaseFragment<?> fragment) {
        super(kind, fragment);
    }
}
