/*
 * Gives each test its own StubServer through a JUnit rule, plus a helper that pumps the main
 * looper until a condition holds.
 */
package com.cydefen.phoenix

import android.os.Looper
import com.cydefen.basecore.custom.view.loading_view.LoadingDialogActionListener
import com.cydefen.server.StubServer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * A fresh server stand-in for each test; the app's API points at it. The app's calls run on the test's
 * thread, so each answer is queued on the main looper before [idleUntil] looks.
 */
class ServerRule : ExternalResource() {
    lateinit var server: StubServer

    override fun before() {
        server = StubServer()
        System.setProperty("api.base.url", server.start())
        // The trampoline runs io work on the subscribing thread, here the test's.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    /** Spinners left up are closed while this test's looper runs: a later test's product lookup would close them on a reset one. */
    override fun after() {
        // Resetting RxJava last brings back the real io scheduler for the next test.
        LoadingDialogActionListener.dismissAll()
        server.shutdown()
        RxJavaPlugins.reset()
    }
}

/** Runs the main looper until the condition holds, while answers come back from the server. */
fun idleUntil(timeoutMs: Long = 5000, condition: () -> Boolean) {
    // Polls every 10 ms plus the time each idle takes, so 5000 ms allows at most about 500 checks.
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        // Checked after each idle, so work posted before the call has run first.
        if (condition()) return
        Thread.sleep(10)
    }
    // Throws an AssertionError, which fails the calling test.
    fail("condition not met within $timeoutMs ms")
}
