package com.talrara.homeaudit

import android.os.Looper

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

import java.net.URI
import java.util.concurrent.TimeUnit

/**
 * A MockWebServer on the port of the app's base_url setting, and waits for the screens.
 */
class TestServer : ExternalResource() {

    val server = MockWebServer()

    override fun before() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        server.start(URI(app.getString(R.string.base_url)).port)
    }

    override fun after() = server.shutdown()

    fun answer(code: Int, body: String) = server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    fun request(): RecordedRequest = server.takeRequest(5, TimeUnit.SECONDS)!!

    fun signIn(token: String = "token-1") {
        (org.robolectric.RuntimeEnvironment.getApplication() as App).component.token().saveToken(token)
    }
}

/**
 * Runs the main looper until the condition holds; Retrofit answers on an io thread.
 */
fun waitUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 5000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < deadline) { "the screen did not change in time" }
        Thread.sleep(20)
    }
}
