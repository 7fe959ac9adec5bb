/*
 * Declares the history view, which receives the stored keywords and is told after the fact that
 * the row at a position was deleted or that all rows were cleared.
 */
package com.cydefen.phoenix.modules.search.history.record

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.greendao.model.SearchHistory

interface SearchRecordContract {
    interface View : IBaseView {
        fun loadSearchHistory(result: List<SearchHistory>)
        fun deleteSearchHistorySuccessful(position: Int)
        fun clearSearchHistorySuccessful()
    }
}
