/*
 * Tests InitializeHandler, whose reply goes to a callback captured by send. With type 0 it
 * initializes the RendererSetup from the preference in the message and replies with that
 * preference, refusing a second request. With type 1 it runs execute and replies [null] or an
 * error list.
 */
package app.maps.pigeon

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import renderer.RendererSetup

@RunWith(RobolectricTestRunner::class)
class InitializeHandlerTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun send(handler: InitializeHandler, message: Any?): Any? {
        var reply: Any? = null
        // send returns null unless handle calls the callback before returning.
        handler.handle(message) { reply = it }
        return reply
    }

    @Test
    fun startsTheRendererOnceAndRejectsASecondRequest() {
        val setup = RendererSetup(context)
        val handler = InitializeHandler(setup, 0)
        assertEquals(listOf(RendererPreference.LEGACY), send(handler, listOf(RendererPreference.LEGACY)))
        assertTrue(setup.initialized)
        assertEquals(listOf("Renderer already initialized", "Renderer initialization called multiple times", null),
            send(handler, listOf(RendererPreference.LATEST)))
        // A null preference on a fresh handler falls back to LATEST.
        assertEquals(listOf(RendererPreference.LATEST), send(InitializeHandler(RendererSetup(context), 0), listOf(null)))
    }

    @Test
    fun otherTypesRunExecuteAndReplyNullOrTheError() {
        var failure: Throwable? = null
        val setup = object : RendererSetup(context) {
            // This throws whatever failure holds at call time, so one setup covers all three
            // cases.
            override fun execute() { failure?.let { throw it } }
        }
        assertEquals(listOf(null), send(InitializeHandler(setup, 1), null))
        failure = ApiError("busy", "Map busy", "m1")
        assertEquals(listOf("busy", "Map busy", "m1"), send(InitializeHandler(setup, 1), null))
        failure = IllegalStateException("broken")
        val reply = send(InitializeHandler(setup, 1), null) as List<*>
        assertEquals(listOf("IllegalStateException", "java.lang.IllegalStateException: broken"), reply.take(2))
        // A non-ApiError becomes its simple class name, its toString and a cause-and-stacktrace
        // string; only the prefix is checked because the trace varies.
        assertTrue((reply[2] as String).startsWith("Cause: null, Stacktrace: java.lang.IllegalStateException: broken"))
    }
}
