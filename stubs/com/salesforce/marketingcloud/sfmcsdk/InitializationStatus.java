// Stand-in for the Salesforce Marketing Cloud SDK's initialisation status: the config it started with.
package com.salesforce.marketingcloud.sfmcsdk;

public class InitializationStatus {
    public final SFMCSdkModuleConfig config;

    public InitializationStatus(SFMCSdkModuleConfig config) {
        this.config = config;
    }
}
