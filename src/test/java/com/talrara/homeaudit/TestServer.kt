package com.talrara.homeaudit

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import java.net.URI
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A MockWebServer on the port of the app's base_url setting: it answers each path with what the
 * test set, and keeps the requests.
 */
class TestServer : ExternalResource() {

    private val server = MockWebServer()
    private val answers = ConcurrentHashMap<String, MockResponse>()
    val requests = CopyOnWriteArrayList<RecordedRequest>()

    override fun before() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                return answers[request.path!!.substringBefore('?').trimStart('/')]
                    ?: MockResponse().setResponseCode(404).setBody("""{"message":"no such call"}""")
            }
        }
        server.start(URI(RuntimeEnvironment.getApplication().getString(R.string.base_url)).port)
    }

    override fun after() = stop()

    fun stop() = server.shutdown()

    fun answer(path: String, code: Int, body: String) {
        answers[path] = MockResponse().setResponseCode(code).setBody(body)
    }

    /** The first request to the path, once it came. */
    fun request(path: String): RecordedRequest {
        waitUntil { requests.any { it.path!!.substringBefore('?').trimStart('/') == path } }
        return requests.first { it.path!!.substringBefore('?').trimStart('/') == path }
    }

    fun storeToken(token: String) = (RuntimeEnvironment.getApplication() as App).component.token().saveToken(token)

    fun storedToken(): String = (RuntimeEnvironment.getApplication() as App).component.token().token
}

/**
 * Runs the main looper, a little time at a time, until the condition holds: Retrofit answers on an
 * io thread.
 */
fun waitUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 5000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        if (condition()) return
        check(System.currentTimeMillis() < deadline) { "the screen did not change in time" }
        Thread.sleep(10)
    }
}

fun Activity.snackbarText(): String? =
    window.decorView.findViewById<TextView>(android.support.design.R.id.snackbar_text)?.text?.toString()

/** Waits for the activity that this one starts, and opens it as the system would. */
fun <T : Activity> Activity.nextActivity(type: Class<T>): T {
    var next: Intent? = null
    waitUntil { next = shadowOf(this).nextStartedActivity; next != null }
    check(next!!.component!!.className == type.name) { "started ${next!!.component} instead of $type" }
    return Robolectric.buildActivity(type, next).setup().get()
}
