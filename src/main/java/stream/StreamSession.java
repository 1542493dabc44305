package stream;

/** A stream session; generation changes each time the stream restarts. */
public class StreamSession {
    public final SessionGuard guard = new SessionGuard();
    public long generation;

    /** Marks a closed session; callbacks must not reach one. */
    public static final class SessionGuard {
        public boolean closed;

        public void verify() {
            if(closed) {
                throw new IllegalStateException("session closed");
            }
        }
    }
}
