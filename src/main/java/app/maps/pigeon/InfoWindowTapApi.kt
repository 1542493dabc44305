/*
 * Sends one marker's info-window tap over the messenger. The channel name is a fixed base plus an
 * optional suffix, and the reply goes to a ReplyHandler that turns it into a Result for the
 * caller's callback.
 */
package app.maps.pigeon

import channel.Messenger
import codecs.CodecProvider
import dispatch.Factory
import lazyvalue.LazyValue

class InfoWindowTapApi(@JvmField val binaryMessenger: Messenger, @JvmField val messageChannelSuffix: String) {
    companion object {
        @JvmField
        val codec: LazyValue = LazyValue(Factory(4))
    }

    /**
     * Sends a tap on the info window of the marker [markerIdArg] over the
     * `onInfoWindowTap` channel.
     */
    fun sendInfoWindowTap(markerIdArg: String, callback: Function1<*, *>) {
        // An empty suffix adds nothing, while a suffix "2" appends ".2" to the base name.
        val separatedMessageChannelSuffix = if (messageChannelSuffix.isNotEmpty()) ".$messageChannelSuffix" else ""
        val channelName =
          "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.onInfoWindowTap$separatedMessageChannelSuffix"
        val channel = com.google.firebase.messaging.u_2(binaryMessenger, channelName, CodecProvider.codec(), null, 23)
        // The marker id travels as a one-element list.
        channel.l(
          listOf(markerIdArg),
          ReplyHandler(callback, channelName, 18)
        )
    }
}
