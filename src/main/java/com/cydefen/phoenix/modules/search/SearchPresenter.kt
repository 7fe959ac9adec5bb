/*
 * Presenter of the search screen; its only action passes a searched keyword unchanged to
 * SearchHistoryHelper.save.
 */
package com.cydefen.phoenix.modules.search

import com.cydefen.phoenix.base.BasePresenter
import com.cydefen.phoenix.greendao.SearchHistoryHelper
import javax.inject.Inject

class SearchPresenter @Inject constructor() : BasePresenter<SearchContract.View>() {

    fun saveKeyword(keyword: String) {
        SearchHistoryHelper.save(keyword)
    }
}
