package client;

import com.google.android.gms.internal.ads.C7;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The client's flag values and active experiments. */
public final class ClientSettings {
    public static final ClientSettings INSTANCE = new ClientSettings();
    public final FlagStore flagStore = new FlagStore();
    public final ExperimentStore experimentStore = new ExperimentStore();

    /** Flag values set for this client; an unset flag reads as its default. */
    public static final class FlagStore {
        public final Map<C7, Object> values = new HashMap<>();

        public Object getValue(C7 flag) {
            return values.getOrDefault(flag, flag.defaultValue);
        }
    }

    public static final class ExperimentStore {
        public final List<String> ids = new ArrayList<>();

        public List<String> activeIds() {
            return new ArrayList<>(ids);
        }
    }
}
