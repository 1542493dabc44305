/*
 * Handles incoming calls for renderer setup in two modes, chosen by type. Type 0 starts a renderer
 * load through RendererLoader, keeps its reply in the shared RendererSetup.pendingResult and
 * returns without answering. Any other type runs owner.execute() and answers at once with a list.
 * That list is [null] on success, or code, message and details on failure, which is the format
 * that ReplyHandler.reply decodes.
 */
package app.maps.pigeon

import android.util.Log

import channel.IncomingHandler
import dispatch.ReplyBridge
import mapsrenderer.RendererKind
import mapsrenderer.RendererLoader
import renderer.RendererSetup
import replies.Reply

class InitializeHandler(@JvmField val owner: RendererSetup, @JvmField val type: Int) : IncomingHandler {
    override fun handle(message: Any?, reply: Reply) {
        when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val mapRenderer = (message as List<Any?>)[0] as RendererPreference?
                val callback = ReplyBridge(reply, 20)
                // A load starts only when the owner is not initialized and no earlier reply is
                // parked. Because pendingResult is static, it blocks a second call from any
                // instance.
                if (!owner.initialized && RendererSetup.pendingResult == null) {
                    RendererSetup.pendingResult = callback
                    // A null or unrecognized preference is passed to the loader as null.
                    val preferredRenderer: RendererKind? =
                        when (mapRenderer) {
                            RendererPreference.LATEST -> RendererKind.LATEST
                            RendererPreference.LEGACY -> RendererKind.LEGACY
                            else -> null
                        }

                    RendererLoader.load(owner.context, preferredRenderer, owner)
                    return
                }
                // A repeated call gets this error, and nothing is loaded.
                ErrorReplies.send(callback, ApiError("Renderer already initialized", "Renderer initialization called multiple times", null))
                return
            }
            else -> {
                reply.send(try {
                    owner.execute()
                    listOf(null)
                } catch (failure: Throwable) {
                    // A throwable that is not an ApiError becomes its simple class name, its
                    // toString text and a string holding its cause and stack trace.
                    if (failure is ApiError) {
                        listOf(failure.code, failure.errorMessage, failure.details)
                    } else {
                        listOf(failure.javaClass.simpleName, failure.toString(),
                            "Cause: ${failure.cause}, Stacktrace: ${Log.getStackTraceString(failure)}")
                    }
                })
            }
        }
    }
}
