package channel;

import replies.Reply;

/** Handles a message that arrives on a channel and answers it through the reply. */
public interface IncomingHandler {
    void handle(Object message, Reply reply);
}
