// Stand-in for com.github.jdsjlzx (LRecyclerView library, not served): pull-to-refresh callback.
package com.github.jdsjlzx.interfaces;

public interface OnRefreshListener {
    void onRefresh();
}
