/*
 * Stand-in for an obfuscated basic message channel class. Over a channel.Messenger it encodes a
 * message with its codec, sends it on its name and hands the decoded reply to the listener; over
 * the host's v8.f_2 messenger, whose codec is the host's, it hands the message on as it is.
 */
package com.google.firebase.messaging;

import java.nio.ByteBuffer;
import java.util.function.Consumer;

import channel.Messenger;
import channel.ReplyListener;
import codecs.CodecProvider;

public final class u_2 {
    public final Object messenger;
    public final String name;
    public final Object codec;

    public u_2(Messenger messenger, String name, CodecProvider codec, Object taskQueue, int type) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public u_2(v8.f_2 messenger, String name, Object codec, Object taskQueue, int type) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void l(Object message, ReplyListener callback) {
        CodecProvider provider = (CodecProvider) codec;
        ((Messenger) messenger).send(name, provider.encode(message),
                reply -> callback.reply(provider.decode((ByteBuffer) reply)));
    }

    public void l(Object message, Consumer<Object> reply) {
        ((v8.f_2) messenger).send(name, message, reply);
    }
}
