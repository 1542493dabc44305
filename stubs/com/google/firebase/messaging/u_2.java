/*
 * Stand-in for an obfuscated basic message channel class: it encodes a message with its codec, sends
 * it on its name over the messenger and hands the decoded reply to the listener.
 */
package com.google.firebase.messaging;

import java.nio.ByteBuffer;

import channel.Messenger;
import channel.ReplyListener;
import codecs.CodecProvider;

public final class u_2 {
    public final Messenger messenger;
    public final String name;
    public final CodecProvider codec;

    public u_2(Messenger messenger, String name, CodecProvider codec, Object taskQueue, int type) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void l(Object message, ReplyListener callback) {
        messenger.send(name, codec.encode(message), reply -> callback.reply(codec.decode((ByteBuffer) reply)));
    }
}
