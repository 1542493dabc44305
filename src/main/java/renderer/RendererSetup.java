package renderer;

import android.content.Context;

import app.maps.pigeon.RendererPreference;
import dispatch.ReplyBridge;
import mapsrenderer.RendererKind;
import mapsrenderer.RendererLoader;

/** Owns the maps renderer start: once it is loaded, the pending request is answered with its renderer. */
public class RendererSetup implements RendererLoader.Listener {
    /** The initialize request waiting for the renderer, shared by every handler. */
    public static ReplyBridge pendingResult;

    public final Context context;
    public boolean initialized;

    public RendererSetup(Context context) {
        this.context = context;
    }

    @Override
    public void onRendererLoaded(RendererKind renderer) {
        initialized = true;
        ReplyBridge result = pendingResult;
        pendingResult = null;
        result.success(RendererPreference.valueOf(renderer.name()));
    }

    /** Runs the setup's other request; the renderer stand-in leaves nothing for it to do. */
    public void execute() {
    }
}
