package shared;

import channel.Reply;

import java.util.concurrent.ExecutionException;

/** Replies with a failure: a task's own failure rather than the ExecutionException around it. */
public final class ErrorReplies {
    private ErrorReplies() {}

    public static void sendError(Reply reply, Exception exception) {
        Throwable cause = exception.getCause();
        reply.error(exception instanceof ExecutionException && cause != null ? cause : exception);
    }

    public static void sendVoidError(Reply reply, Exception exception) {
        sendError(reply, exception);
    }
}
