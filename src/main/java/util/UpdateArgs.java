package util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Collects an update's arguments into one list of alternating field paths and values. */
public final class UpdateArgs {
    private UpdateArgs() {}

    public static List<Object> collectUpdateArguments(Object field, Object value, Object[] moreFieldsAndValues) {
        List<Object> arguments = new ArrayList<>(Arrays.asList(field, value));
        arguments.addAll(Arrays.asList(moreFieldsAndValues));
        return arguments;
    }
}
