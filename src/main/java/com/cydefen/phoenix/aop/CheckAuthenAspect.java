/*
 * Runs around each method marked @CheckAuthen whose parameters are a Context and a Function0, and
 * lets the signed-in user decide whether the body runs. Whenever the body is skipped, the call
 * returns null.
 */
package com.cydefen.phoenix.aop;

import android.content.Context;

import com.cydefen.phoenix.modules.auth.AuthActivity;
import com.cydefen.phoenix.pojo.User;
import com.cydefen.phoenix.utils.ActivityUtils;
import com.cydefen.phoenix.utils.UserHelper;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

import kotlin.jvm.functions.Function0;

/** Woven after compiling (aspectj-maven-plugin) around the methods marked @CheckAuthen. */
@Aspect
public class CheckAuthenAspect {

    /** authenStatus of a user whose identification passed. */
    private static final int IDENTIFIED = 2;

    /**
     * The pointcut matches only that parameter list, so casting args[0] to Context and args[1] to
     * Function0 holds.
     */
    @Around("execution(@com.cydefen.phoenix.aop.annotation.CheckAuthen * *(android.content.Context, kotlin.jvm.functions.Function0))")
    public Object checkAuthen(ProceedingJoinPoint point) throws Throwable {
        Object[] args = point.getArgs();
        User user = UserHelper.INSTANCE.getUser();
        // The status is tested for null before it is compared, because the comparison unboxes it;
        // a null status takes the Function0 branch.
        if (user == null) {
            ActivityUtils.startActivity((Context) args[0], AuthActivity.class, null);
        } else if (user.getAuthenStatus() != null && user.getAuthenStatus() == IDENTIFIED) {
            return point.proceed();
        } else {
            ((Function0<?>) args[1]).invoke();
        }
        return null;
    }
}
