package app.maps.pigeon;

import java.util.Arrays;

import dispatch.ReplyBridge;

/** Answers a pending request with an error as the three-element list code, message, details. */
public final class ErrorReplies {
    private ErrorReplies() {}

    public static void send(ReplyBridge callback, ApiError error) {
        callback.reply.send(Arrays.asList(error.code, error.errorMessage, error.details));
    }
}
