// Stand-in for Firestore's query.
package X5;

public class H_2 {
    public final Object path, collectionGroup, filters, orderBy, limit, limitType, startAt, endAt;

    public H_2(Object path, Object collectionGroup, Object filters, Object orderBy, Object limit,
            Object limitType, Object startAt, Object endAt) {
        this.path = path;
        this.collectionGroup = collectionGroup;
        this.filters = filters;
        this.orderBy = orderBy;
        this.limit = limit;
        this.limitType = limitType;
        this.startAt = startAt;
        this.endAt = endAt;
    }
}
