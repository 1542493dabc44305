/*
 * Drives InfoWindowTapApi through an in-process messenger. answer registers a handler that records
 * each decoded message in sent and replies with an encoded list. tap returns the Result handed to
 * the send callback. An empty reply means success, a three-item reply an ApiError, and an
 * unanswered channel a channel error.
 */
package app.maps.pigeon

import channel.LocalMessenger
import codecs.CodecProvider
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InfoWindowTapApiTest {
    private val channel = "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.onInfoWindowTap"
    private val codec = CodecProvider.codec()
    private val messenger = LocalMessenger()
    private val sent = mutableListOf<Any?>()

    private fun answer(name: String, reply: List<Any?>) =
        messenger.setMessageHandler(name) { message, r ->
            sent.add(codec.decode(message as ByteBuffer))
            r.send(codec.encode(reply))
        }

    private fun tap(suffix: String): Result<Unit> {
        var result: Result<Unit>? = null
        InfoWindowTapApi(messenger, suffix).sendInfoWindowTap("m1", { r: Result<Unit> -> result = r })
        // The !! requires the messenger to run the callback before sendInfoWindowTap returns; a
        // deferred reply would leave result null and throw here.
        return result!!
    }

    /**
     * Casting a null exception to ApiError throws, so this works only on failed results.
     */
    private fun error(result: Result<Unit>) = (result.exceptionOrNull() as ApiError).let { listOf(it.code, it.errorMessage, it.details) }

    @Test
    fun sendsMarkerIdAndHandsTheReplyToTheCallback() {
        answer("$channel.map1", listOf())
        assertTrue(tap("map1").isSuccess)
        answer("$channel.map1", listOf("bad-marker", "No marker m1", null))
        assertEquals(listOf("bad-marker", "No marker m1", null), error(tap("map1")))
        assertEquals(listOf(listOf("m1"), listOf("m1")), sent)
    }

    @Test
    fun emptySuffixAddsNothingAndNoAnswerIsAChannelError() {
        answer(channel, listOf())
        assertTrue(tap("").isSuccess)
        // Only the bare channel has a handler, so suffix "map2" targets "$channel.map2", gets no
        // reply and fails with empty details.
        assertEquals(listOf("channel-error", "Unable to establish connection on channel: '$channel.map2'.", ""), error(tap("map2")))
    }

    @Test
    fun codecCarriesListsStringsNumbersBooleansAndNull() {
        // Int 1 and Long 2L must come back as their own types, since an Integer never equals a
        // Long in the list comparison.
        val message = listOf("é", 1, 2L, 1.5, true, false, null, listOf(listOf<Any>()))
        assertEquals(message, codec.decode(codec.encode(message)))
    }
}
