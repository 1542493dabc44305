// Stand-in for the performance library's obfuscated counter: d is its name, e its count.
package J6;

import java.util.concurrent.atomic.AtomicLong;

public class c_2 {
    public final String d;
    public final AtomicLong e = new AtomicLong();

    public c_2(String d) {
        this.d = d;
    }
}
