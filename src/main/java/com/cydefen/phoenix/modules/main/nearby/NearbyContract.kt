/*
 * The nearby view receives the industry list, or null.
 */
package com.cydefen.phoenix.modules.main.nearby

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.Industry

interface NearbyContract {
    interface View : IBaseView {
        fun loadIndustry(data: List<Industry>?)
    }
}
