package dispatch;

/** Makes the value of the given type when a LazyValue first needs it. */
public final class Factory {
    public final int type;

    public Factory(int type) {
        this.type = type;
    }
}
