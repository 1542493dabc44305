// Stand-in for the ads SDK's obfuscated service engine: the service is not rebuilt; it records
// each request it is handed and answers with a response that is not yet completed.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import runtime.ServiceCall;
import sdk.VersionInfo;

public class va {
    public final Context context;
    public final List<String> methods = new ArrayList<>();
    public final List<JSONObject> requests = new ArrayList<>();
    public final List<Dd> responses = new ArrayList<>();

    public va(Context context, VersionInfo versionInfo, vr reporter) {
        this.context = context;
    }

    public ServiceCall a(String method, O6_2 requestCodec, O6_2 responseCodec) {
        return new ServiceCall(this, method);
    }

    public Dd b(String method, JSONObject params) {
        methods.add(method);
        requests.add(params);
        Dd response = new Dd();
        responses.add(response);
        return response;
    }
}
