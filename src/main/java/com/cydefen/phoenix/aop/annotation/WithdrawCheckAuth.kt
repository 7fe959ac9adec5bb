package com.cydefen.phoenix.aop.annotation

/** The method runs only for a verified user; for anyone else its () -> Unit argument is called instead. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class WithdrawCheckAuth
