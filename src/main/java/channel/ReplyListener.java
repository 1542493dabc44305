package channel;

/** Gets the reply to a message sent on a channel. */
public interface ReplyListener {
    void reply(Object value);
}
