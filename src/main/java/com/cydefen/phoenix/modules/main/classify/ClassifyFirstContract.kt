/*
 * The view receives the first-level classification names together with the full list they came
 * from.
 */
package com.cydefen.phoenix.modules.main.classify

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.ClasFirst

interface ClassifyFirstContract {
    interface View : IBaseView {
        fun loadClassifications(clasFirst: List<String>?, data: List<ClasFirst>?)
    }
}
