package app.core;

/** The message type whose fields the encoders register. */
public final class ProtoMessage {
}
