// Stand-in for the Salesforce Marketing Cloud SDK's entry point: a(config, callback, context)
// keeps the module config and the application context and reports the initialisation status.
package com.salesforce.marketingcloud.sfmcsdk;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SFMCSdk {
    public static volatile SFMCSdkModuleConfig config;
    public static volatile Context context;

    private SFMCSdk() {}

    public static void a(SFMCSdkModuleConfig config, Function1<? super InitializationStatus, Unit> callback,
            Context context) {
        SFMCSdk.config = config;
        SFMCSdk.context = context.getApplicationContext();
        callback.invoke(new InitializationStatus(config));
    }
}
