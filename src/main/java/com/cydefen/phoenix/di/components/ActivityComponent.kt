package com.cydefen.phoenix.di.components

import com.cydefen.phoenix.modules.business.BusinessSetupActivity
import com.cydefen.phoenix.modules.business.apply.BusinessApplyActivity
import com.cydefen.phoenix.modules.business.apply.result.ApplyResultActivity
import com.cydefen.phoenix.modules.business.shop.BusinessInfoActivity
import com.cydefen.phoenix.modules.business.shop.OrderListActivity
import com.cydefen.phoenix.modules.business.shop.ShopManageActivity
import com.cydefen.phoenix.modules.college.CollegeActivity
import com.cydefen.phoenix.modules.college.detail.CollegeDetailActivity
import com.cydefen.phoenix.modules.qrcode.receipt.set.ReceiptSetActivity
import com.cydefen.phoenix.modules.qrcode.receiptquota.ReceiptQuotaActivity
import com.cydefen.phoenix.modules.qrcode.share.ShareCodeActivity
import dagger.Component

@Component(dependencies = [AppComponent::class])
interface ActivityComponent {
    // business, qrcode, college
    fun inject(x: BusinessSetupActivity)
    fun inject(x: BusinessApplyActivity)
    fun inject(x: ApplyResultActivity)
    fun inject(x: ShopManageActivity)
    fun inject(x: BusinessInfoActivity)
    fun inject(x: OrderListActivity)
    fun inject(x: ReceiptSetActivity)
    fun inject(x: ReceiptQuotaActivity)
    fun inject(x: ShareCodeActivity)
    fun inject(x: CollegeActivity)
    fun inject(x: CollegeDetailActivity)
}
