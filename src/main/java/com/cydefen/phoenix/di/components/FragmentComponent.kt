package com.cydefen.phoenix.di.components

import com.cydefen.phoenix.modules.auth.forget.ForgetPwdFragment
import com.cydefen.phoenix.modules.auth.login.LoginFragment
import com.cydefen.phoenix.modules.auth.register.RegisterFragment
import com.cydefen.phoenix.modules.auth.third_party.bind.ThirdPartyBindFragment
import com.cydefen.phoenix.modules.auth.third_party.register.ThirdPartyRegisterFragment
import dagger.Component

@Component(dependencies = [AppComponent::class])
interface FragmentComponent {
    // auth
    fun inject(x: LoginFragment)
    fun inject(x: RegisterFragment)
    fun inject(x: ForgetPwdFragment)
    fun inject(x: ThirdPartyRegisterFragment)
    fun inject(x: ThirdPartyBindFragment)
}

/** The builder that BaseFragment asks for: Dagger's generated one. */
object FragmentComponentBuilder {
    @JvmStatic
    fun builder(): DaggerFragmentComponent.Builder = DaggerFragmentComponent.builder()
}
