package replies;

/** Sends the answer to an incoming channel message. */
public interface Reply {
    void send(Object reply);
}
