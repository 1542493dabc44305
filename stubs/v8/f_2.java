// Stand-in for the Flutter binary messenger, which the host hands in.
package v8;

import java.util.function.Consumer;

public interface f_2 {
    void send(String channel, Object message, Consumer<Object> reply);
}
