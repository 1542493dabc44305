package work;

/** A job on an IndexManager's queue; kind 4 deletes all its indexes. */
public class IndexTask implements Runnable {
    private final IndexManager manager;
    private final int kind;

    public IndexTask(IndexManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) {
            manager.indexes.clear();
        }
    }
}
