/*
 * Reuses the product grid for points-mall results and changes only the price text and the tap
 * action.
 */
package com.cydefen.phoenix.modules.search.history.integral

import android.view.View
import com.cydefen.basecore.custom.view.recyclerview.SimpleItemClickListener
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.modules.search.products.product.ProductAdapter
import com.cydefen.phoenix.pojo.Product
import javax.inject.Inject

/** Points-mall products, priced in points; a tap opens the product. */
class IntegralSearchAdapter @Inject constructor() : ProductAdapter() {

    /**
     * The click listener reads the item at the tapped position and opens that product's detail by
     * its proCode.
     */
    init {
        setOnItemClickListener(object : SimpleItemClickListener() {
            override fun onItemClick(view: View?, position: Int) = EventBusHelper.openProductDetail(items[position].proCode)
        })
    }

    /**
     * Shows the point value with no decimals plus the points suffix, so 120.6 becomes 121, in
     * place of the parent's currency price.
     */
    override fun priceText(product: Product) = String.format("%.0f积分", product.point)
}
