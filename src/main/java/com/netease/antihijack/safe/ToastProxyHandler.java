/*
 * Handler for the proxy that showWarning installs: for calls to either of two fixed method names,
 * it overwrites the first argument with a fixed string. It then forwards every call to the wrapped
 * target; exceptions from the target come back wrapped in InvocationTargetException.
 */
package com.netease.antihijack.safe;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ToastProxyHandler implements InvocationHandler
{
    public final Object target;
    public ToastProxyHandler(Object target)
    {
        this.target = target;
    }
    @Override
    public Object invoke(Object proxy, Method method, Object[] args)
            throws IllegalAccessException, InvocationTargetException
    {

        if(a.auu.a_2.c("").equals(method.getName())){
            args[0] = a.auu.a_2.c("");
        }else if(a.auu.a_2.c("").equals(method.getName())){
            args[0] = a.auu.a_2.c("");
        }

        return method.invoke(target, args);
    }
}
