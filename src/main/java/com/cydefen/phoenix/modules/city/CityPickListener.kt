/*
 * Handles a tap on a city row. It returns the tapped city's name to the caller under the "city"
 * extra with RESULT_OK, then closes the picker.
 */
package com.cydefen.phoenix.modules.city

import android.app.Activity
import android.content.Intent
import android.view.View
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder

class CityPickListener(private val cityAdapter: CityAdapter, private val activity: CityActivity) : (View, DataBindingViewHolder, Int) -> Unit {
    override fun invoke(view: View, holder: DataBindingViewHolder, position: Int) {
        // position indexes this group's own adapter data.
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("city", cityAdapter.getData()[position].name))
        activity.finish()
    }
}
