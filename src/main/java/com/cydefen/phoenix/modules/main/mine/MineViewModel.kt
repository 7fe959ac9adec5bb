/*
 * Backs fragment_mine with four observable fields. Each one re-notifies every binding when
 * assigned.
 */
package com.cydefen.phoenix.modules.main.mine

import android.databinding.BaseObservable
import com.cydefen.phoenix.pojo.OrderNum
import com.cydefen.phoenix.pojo.SignStatus
import com.cydefen.phoenix.pojo.TransactionData
import com.cydefen.phoenix.pojo.User
import javax.inject.Inject
import kotlin.properties.Delegates

/** What fragment_mine shows: the user, the order counts, today's sign-in and the shop's takings. */
class MineViewModel @Inject constructor() : BaseObservable() {
    /**
     * Delegates.observable fires on every assignment, so notifyChange runs even when the same
     * value is set again, and every bound field is re-read.
     */
    var user: User? by Delegates.observable<User?>(null) { _, _, _ -> notifyChange() }
    var orderNum: OrderNum? by Delegates.observable<OrderNum?>(null) { _, _, _ -> notifyChange() }
    var signStatus: SignStatus? by Delegates.observable<SignStatus?>(null) { _, _, _ -> notifyChange() }
    var transactionData: TransactionData? by Delegates.observable<TransactionData?>(null) { _, _, _ -> notifyChange() }
}
