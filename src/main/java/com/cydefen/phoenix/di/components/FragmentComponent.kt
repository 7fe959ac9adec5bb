package com.cydefen.phoenix.di.components

import com.cydefen.phoenix.modules.comment.fragment.CommentFragment
import dagger.Component

@Component(dependencies = [AppComponent::class])
interface FragmentComponent {
    // product
    fun inject(fragment: CommentFragment)
}

/** The builder that BaseFragment asks for: Dagger's generated one. */
object FragmentComponentBuilder {
    @JvmStatic
    fun builder(): DaggerFragmentComponent.Builder = DaggerFragmentComponent.builder()
}
