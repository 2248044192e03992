// Stand-in for com.scwang.smartrefresh (SmartRefreshLayout 1.x, not served): the refresh layout as its listeners receive it.
package com.scwang.smartrefresh.layout.api;

/**
 * Declares no methods, unlike the library's interface.
 */
public interface RefreshLayout {
}
