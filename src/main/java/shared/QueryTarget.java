package shared;

/** What a query listens to; the TargetData of an allocated target keeps it. */
public class QueryTarget {
}
