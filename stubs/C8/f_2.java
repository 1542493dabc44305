// Stand-in for the Flutter Crashlytics plug-in's result map.
package C8;

import java.util.HashMap;

public class f_2 extends HashMap<String, Object> {
}
