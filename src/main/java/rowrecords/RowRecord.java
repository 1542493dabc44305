package rowrecords;

import wrapped.WrappedValue;

/** A record built from one database row under a name. */
public record RowRecord(String name, int id, WrappedValue value, int state, long timestamp) {
}
