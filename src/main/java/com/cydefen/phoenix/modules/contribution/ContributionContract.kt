/*
 * Callbacks for the contribution-value list: end refresh or load-more, and receive a page of
 * Wallet records.
 */
package com.cydefen.phoenix.modules.contribution

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.Wallet

interface ContributionContract {
    interface View : IBaseView {
        fun cancelRefreshingOrLoadingMore()
        fun loadContributionValues(data: List<Wallet>?)
    }
}
