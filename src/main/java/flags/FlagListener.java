package flags;

/** Told whether a value should be reported. */
public interface FlagListener {
    void reportIfValid(boolean shouldReport);
}
