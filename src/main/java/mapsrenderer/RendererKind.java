package mapsrenderer;

/** The maps renderers that can be loaded. */
public enum RendererKind {
    LATEST,
    LEGACY
}
