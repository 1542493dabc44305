/*
 * A single shared instance whose public serviceFactory can be replaced. By default it calls va's
 * constructor with the context, version info and reporter.
 */
package runtime;

import android.content.Context;

import com.google.android.gms.internal.ads.va;
import com.google.android.gms.internal.ads.vr;
import sdk.VersionInfo;

/** Where the app finds its services. */
public final class ServiceLocator {
    public static final ServiceLocator INSTANCE = new ServiceLocator();
    public ServiceFactory serviceFactory = va::new;

    public interface ServiceFactory {
        va create(Context context, VersionInfo versionInfo, vr reporter);
    }
}
