/*
 * Stand-in for the maps SDK's renderer loading (the real maps renderer is not rebuilt): it chooses
 * the preferred renderer, LATEST when none is given, and reports it to the listener at once.
 */
package mapsrenderer;

import android.content.Context;

public final class RendererLoader {
    private RendererLoader() {}

    public interface Listener {
        void onRendererLoaded(RendererKind renderer);
    }

    public static void load(Context context, RendererKind preferred, Listener listener) {
        listener.onRendererLoaded(preferred != null ? preferred : RendererKind.LATEST);
    }
}
