/*
 * Declares the search landing view. It receives the hot keywords, which may be null, and the
 * stored history, and is told when one history row was deleted or all rows were cleared.
 */
package com.cydefen.phoenix.modules.search.record

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.greendao.model.SearchHistory
import com.cydefen.phoenix.pojo.HotSearch

interface SearchRecordContract {
    interface View : IBaseView {
        fun loadRecords(list: List<HotSearch>?)
        fun loadSearchHistory(result: List<SearchHistory>)
        fun deleteSearchHistorySuccessful(position: Int)
        fun clearSearchHistorySuccessful()
    }
}
