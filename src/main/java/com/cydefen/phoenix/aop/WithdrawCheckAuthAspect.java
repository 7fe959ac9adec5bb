/*
 * Matches marked methods with any parameters; if the body is skipped, it returns null.
 */
package com.cydefen.phoenix.aop;

import com.cydefen.phoenix.pojo.User;
import com.cydefen.phoenix.utils.UserHelper;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

import kotlin.jvm.functions.Function0;

@Aspect
public class WithdrawCheckAuthAspect {

    /** authenStatus 2 is a verified user. */
    @Around("execution(@com.cydefen.phoenix.aop.annotation.WithdrawCheckAuth * *(..))")
    public Object checkAuth(ProceedingJoinPoint joinPoint) throws Throwable {
        User user = UserHelper.INSTANCE.getUser();
        if (user != null && user.getAuthenStatus() != null && user.getAuthenStatus() == 2) {
            return joinPoint.proceed();
        }
        // Every Function0 argument is invoked, in order; if there is none, the refusal is silent.
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof Function0) {
                ((Function0<?>) arg).invoke();
            }
        }
        return null;
    }
}
