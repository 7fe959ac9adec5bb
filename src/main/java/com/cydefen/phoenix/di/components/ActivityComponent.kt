package com.cydefen.phoenix.di.components

import dagger.Component

@Component(dependencies = [AppComponent::class])
interface ActivityComponent
