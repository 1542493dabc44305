package channel;

import java.nio.ByteBuffer;

/** Sends binary messages on named channels; the listener gets the reply's bytes, or null when nothing answers. */
public interface Messenger {
    void send(String channel, ByteBuffer message, ReplyListener callback);
}
