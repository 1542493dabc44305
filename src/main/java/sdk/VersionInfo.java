package sdk;

/** The SDK's version as sent to services. */
public final class VersionInfo {
    public final String jsVersion;

    public VersionInfo(String jsVersion) {
        this.jsVersion = jsVersion;
    }
}
