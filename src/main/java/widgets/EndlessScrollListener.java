package widgets;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the user scrolls down to within one screen of the end, unless a
 * load is running or the last page is in. Works with LinearLayoutManager and its GridLayoutManager.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    private final RecyclerView.LayoutManager layoutManager;

    public EndlessScrollListener(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract boolean isLastPage();

    public abstract boolean isLoading();

    protected abstract void loadMoreItems();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || !(layoutManager instanceof LinearLayoutManager) || isLoading() || isLastPage()) return;
        int visible = layoutManager.getChildCount();
        int total = layoutManager.getItemCount();
        int first = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        if (first >= 0 && visible + first + visible >= total) {
            loadMoreItems();
        }
    }
}
