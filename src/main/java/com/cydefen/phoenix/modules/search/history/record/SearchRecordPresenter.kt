/*
 * Works on the local search history through SearchHistoryHelper with no network request, and
 * reports each change to the view.
 */
package com.cydefen.phoenix.modules.search.history.record

import com.cydefen.phoenix.base.BasePresenter
import com.cydefen.phoenix.greendao.SearchHistoryHelper
import javax.inject.Inject

class SearchRecordPresenter @Inject constructor() : BasePresenter<SearchRecordContract.View>() {

    /**
     * True when at least one keyword is stored; it checks the count instead of loading the list.
     */
    fun hasHistory() = SearchHistoryHelper.count() > 0

    fun loadSearchHistory() {
        view?.loadSearchHistory(SearchHistoryHelper.list())
    }

    /**
     * The delete itself goes by keyword, and the position is only passed back so the view can
     * remove that row.
     */
    fun deleteSearchHistory(keyword: String, position: Int) {
        SearchHistoryHelper.delete(keyword)
        view?.deleteSearchHistorySuccessful(position)
    }

    fun clearSearchHistory() {
        SearchHistoryHelper.clear()
        view?.clearSearchHistorySuccessful()
    }
}
