// Stand-in for an obfuscated message channel; the codec is kept as given.
package com.google.firebase.messaging;

import java.util.function.Consumer;

public final class u_2 {
    public final v8.f_2 messenger;
    public final String name;
    public final Object codec;

    public u_2(v8.f_2 messenger, String name, Object codec, Object taskQueue, int type) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void l(Object message, Consumer<Object> reply) {
        messenger.send(name, message, reply);
    }
}
