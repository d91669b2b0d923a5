/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshLayout), which is
 * not served here. Written from the app's callers: the refresh listener of ChooseZBDetailsAct calls
 * these two members on the layout it is handed.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends the refresh in progress, so a new pull can start one. */
    RefreshLayout finishRefresh(boolean success);

    /** While true, pulling up at the end asks for no more data. */
    RefreshLayout setNoMoreData(boolean noMoreData);
}
