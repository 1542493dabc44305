package config;

/** Settings for a Firestore instance, as the Dart side sends them. */
public class Configuration {
    public final boolean persistenceEnabled;

    public Configuration(boolean persistenceEnabled) {
        this.persistenceEnabled = persistenceEnabled;
    }
}
