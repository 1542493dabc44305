// Stand-in for an obfuscated camera info: d its id, u its state.
package R;

import androidx.lifecycle.LiveData;

public class D_2 implements L.r_2 {
    private final String id;
    private final LiveData state;

    public D_2(String id, LiveData state) {
        this.id = id;
        this.state = state;
    }

    public String d() {
        return id;
    }

    @Override
    public LiveData u() {
        return state;
    }
}
