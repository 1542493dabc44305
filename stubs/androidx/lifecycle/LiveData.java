// Stand-in for the lifecycle library's live data: j observes for good.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LiveData {
    public Object value;
    public final List<E_2> observers = new ArrayList<>();

    public void j(E_2 observer) {
        observers.add(observer);
        if(value != null) {
            observer.a(value);
        }
    }
}
