// Stand-in for an obfuscated helper whose list c holds the listeners.
package I;

import java.util.ArrayList;

public class y_2 {
    public final ArrayList<Object> c = new ArrayList<>();
}
