// Stand-in for TwinklingRefreshLayout's RefreshListenerAdapter (com.lcodecore.tkrefreshlayout, not served); not the real library.
package com.lcodecore.tkrefreshlayout;

/**
 * Receives the refresh started by pulling the layout's content down past the header height.
 */
public abstract class RefreshListenerAdapter {
    /**
     * Only onRefresh exists here; the library's adapter also has onLoadMore and other pull
     * callbacks.
     */
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }
}
