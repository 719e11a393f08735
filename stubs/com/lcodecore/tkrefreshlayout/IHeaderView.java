// Stand-in for TwinklingRefreshLayout's IHeaderView (com.lcodecore.tkrefreshlayout, not served): the pull header contract; not the real library.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

/**
 * A header shown above the content while it is pulled down. The layout reports the pull as a
 * fraction of headHeight (1 = far enough to refresh).
 */
public interface IHeaderView {
    View getView();

    void onPullingDown(float fraction, float maxHeadHeight, float headHeight);

    void onPullReleasing(float fraction, float maxHeadHeight, float headHeight);

    void startAnim(float maxHeadHeight, float headHeight);

    void onFinish(OnAnimEndListener animEndListener);

    void reset();
}
