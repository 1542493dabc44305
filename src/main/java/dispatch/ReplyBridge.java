package dispatch;

import java.util.Collections;

import replies.Reply;

/** Answers a pending channel request through its reply: a result goes back as a one-element list. */
public final class ReplyBridge {
    public final Reply reply;
    public final int type;

    public ReplyBridge(Reply reply, int type) {
        this.reply = reply;
        this.type = type;
    }

    public void success(Object result) {
        reply.send(Collections.singletonList(result));
    }
}
