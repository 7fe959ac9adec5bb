/*
 * The view callback that receives collection counts, possibly null.
 */
package com.cydefen.phoenix.modules.collect

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.CollectionNum

interface CollectionContract {
    interface View : IBaseView {
        fun loadCollectionNum(data: CollectionNum?)
    }
}
