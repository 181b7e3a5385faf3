/*
 * A trailing-footer listener shared by four paged lists, with kind choosing the fragment whose
 * page counter and fetch method are used. The fragment class must match its kind, or the casts
 * throw. Each fetch reads the fragment's currentPage, so the counter is the only state this
 * listener changes.
 */
package listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.fenvavel.freight.ViewIds;
import com.fenvavel.freight.ui.base.BaseFragment;
import com.fenvavel.freight.ui.home.FindGoodsLogFragment;
import com.fenvavel.freight.ui.home.HomeFragment;
import com.fenvavel.freight.ui.home.HomeHallFragment;
import com.fenvavel.freight.ui.home.MessageCenterFragment;

/**
 * Load-more of a paged list, by kind: 25 find log, 26 home, 27 goods hall, 28 messages. Loading
 * moves to the next page and fetches it; a retry fetches the current page again; no load starts
 * while the list is refreshing.
 */
public class LoadMoreListener implements TrailingLoadStateAdapter.OnTrailingListener {
    public final int kind;
    public final BaseFragment<?> fragment;

    public LoadMoreListener(int kind, BaseFragment<?> fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onLoad() {
        // Any kind other than 25 to 27, including 28, is treated as a message list.
        if (kind == 25) ((FindGoodsLogFragment) fragment).currentPage++;
        else if (kind == 26) ((HomeFragment) fragment).currentPage++;
        else if (kind == 27) ((HomeHallFragment) fragment).currentPage++;
        else ((MessageCenterFragment) fragment).currentPage++;
        // Loading bumps the page and then reuses the retry path, so a retry after a failure
        // fetches the bumped page again without bumping it twice.
        onFailRetry();
    }

    @Override
    public void onFailRetry() {
        if (kind == 25) ((FindGoodsLogFragment) fragment).getLog();
        else if (kind == 26) ((HomeFragment) fragment).getGoodsSource();
        else if (kind == 27) ((HomeHallFragment) fragment).getGoodsSource();
        else ((MessageCenterFragment) fragment).getMessageList();
    }

    @Override
    public boolean isAllowLoading() {
        // The lookup runs on every check, so each fragment's layout must contain a
        // SwipeRefreshLayout with the swipe_refresh id, or this returns null.
        SwipeRefreshLayout swipeRefresh = fragment.mBinding.getRoot().findViewById(ViewIds.swipe_refresh);
        return !swipeRefresh.isRefreshing();
    }
}
