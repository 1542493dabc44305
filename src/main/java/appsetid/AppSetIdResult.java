package appsetid;

/** An app set id with its detail code. */
public final class AppSetIdResult {
    public final String id;
    public final int detail;

    public AppSetIdResult(String id, int detail) {
        this.id = id;
        this.detail = detail;
    }
}
