// Stand-in for the Firebase timestamp.
package n5;

import java.util.Date;

public class n_2 {
    public final Date a;

    public n_2(Date a) {
        this.a = a;
    }
}
