/*
 * Callbacks the address edit screen receives: the area list to choose from, and a finished save.
 */
package com.cydefen.phoenix.modules.address.create

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.LocalArea

interface AddressCreateContract {
    interface View : IBaseView {
        fun editSuccessful()
        fun loadLocalAreas(areas: List<LocalArea>?)
    }
}
