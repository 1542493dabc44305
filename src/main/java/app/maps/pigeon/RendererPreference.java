package app.maps.pigeon;

/** The renderer that the Flutter side asks for, and that the initialize reply names. */
public enum RendererPreference {
    LATEST,
    LEGACY
}
