// Stand-in for the fragment library's effect and its operation (names invented).
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    public final Operation c;

    public f_2(Operation c) {
        this.c = c;
    }

    public static class Operation {
        public final Controller a = new Controller();
    }

    public static class Controller {
        public final List<f_2> completed = new ArrayList<>();

        public void c(f_2 effect) {
            completed.add(effect);
        }
    }
}
