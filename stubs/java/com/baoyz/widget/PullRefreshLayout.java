// Stand-in for the PullRefreshLayout library, which no registry serves: the support library's
// SwipeRefreshLayout does the pull, with one spinner for every refresh style.
package com.baoyz.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

public class PullRefreshLayout extends SwipeRefreshLayout {

    public interface OnRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here, unlike the library, which swaps the spinner's drawable.
     */
    public void setRefreshStyle(int type) {
    }
}
