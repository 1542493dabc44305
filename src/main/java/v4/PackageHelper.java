/*
 * Wraps a Context so that package lookups go through its PackageManager. The of method builds one,
 * and packageInfo takes the flags before the package name, the reverse of PackageManager's order.
 */
package v4;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Package queries through the context's PackageManager. */
public final class PackageHelper {
    private final Context context;

    private PackageHelper(Context context) {
        this.context = context;
    }

    public static PackageHelper of(Context context) {
        return new PackageHelper(context);
    }

    public PackageInfo packageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
