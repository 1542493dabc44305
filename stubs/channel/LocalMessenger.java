/*
 * Stand-in for the Flutter engine's binary messenger, which the host hands to the plug-in: in process,
 * it delivers a message sent on a channel to the handler registered under that name and hands its
 * reply back; with no handler the reply is null.
 */
package channel;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LocalMessenger implements Messenger {
    private final Map<String, IncomingHandler> handlers = new ConcurrentHashMap<>();

    public void setMessageHandler(String channel, IncomingHandler handler) {
        handlers.put(channel, handler);
    }

    @Override
    public void send(String channel, ByteBuffer message, ReplyListener callback) {
        IncomingHandler handler = handlers.get(channel);
        if (handler == null) {
            callback.reply(null);
        } else {
            handler.handle(message, callback::reply);
        }
    }
}
