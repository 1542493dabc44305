// Stand-in for the Flutter core plug-in's app message: name, options, flag, constants.
package B8;

import java.util.Map;

public class g_2 {
    public String a;
    public Object b;
    public Boolean c;
    public Map<?, ?> d;
}
