// Stand-in for TwinklingRefreshLayout's OnAnimEndListener (com.lcodecore.tkrefreshlayout, not served); not the real library.
package com.lcodecore.tkrefreshlayout;

/**
 * Given to a header's onFinish; the header calls it when its finishing animation is over.
 */
public interface OnAnimEndListener {
    void onAnimEnd();
}
