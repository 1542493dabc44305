package rowvalues;

/** The count and size read from a row. */
public record RowValue(int count, long size) {
}
