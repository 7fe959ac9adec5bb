package com.cydefen.phoenix.aop.annotation

/**
 * Marks `fun x(context: Context, func: () -> Unit)`: CheckAuthenAspect runs its body for a user who
 * passed identification, calls func for one who did not, and opens the login screen when no one is
 * signed in.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class CheckAuthen
