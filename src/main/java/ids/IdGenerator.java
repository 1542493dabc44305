package ids;

/** Holds the next id to hand out; whoever hands one out moves it on. */
public class IdGenerator {
    public int nextId;

    public IdGenerator(int nextId) {
        this.nextId = nextId;
    }
}
