package com.cydefen.phoenix.di.components

import com.cydefen.phoenix.modules.main.MainActivity
import com.cydefen.phoenix.modules.main.classify.second.search.ClassifyThirdActivity
import com.cydefen.phoenix.modules.main.nearby.shops.ShopsActivity
import dagger.Component

@Component(dependencies = [AppComponent::class])
interface ActivityComponent {
    // main
    fun inject(activity: MainActivity)
    fun inject(activity: ClassifyThirdActivity)
    fun inject(activity: ShopsActivity)
}
