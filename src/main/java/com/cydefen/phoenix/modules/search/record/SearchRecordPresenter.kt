/*
 * Combines hot keywords fetched from the server with the locally stored search history, which is
 * read, deleted and cleared through SearchHistoryHelper.
 */
package com.cydefen.phoenix.modules.search.record

import com.cydefen.phoenix.base.BasePresenter
import com.cydefen.phoenix.greendao.SearchHistoryHelper
import javax.inject.Inject

class SearchRecordPresenter @Inject constructor() : BasePresenter<SearchRecordContract.View>() {

    fun getHotSearch() {
        request(api.searchHot()) { view?.loadRecords(it) }
    }

    fun getSearchHistory() {
        view?.loadSearchHistory(SearchHistoryHelper.list())
    }

    /**
     * The history entry is deleted by keyword, and the position is only passed back so the view
     * can drop that row.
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
