package box;

/** A holder of one value, tagged with the kind of value it holds. */
public class Box {
    public final int kind;
    public Object value;

    public Box(int kind) {
        this.kind = kind;
    }
}
