package runtime;

import com.google.android.gms.internal.ads.Yk;
import com.google.android.gms.internal.ads.rr;
import com.google.android.gms.internal.ads.va;
import com.google.android.gms.internal.ads.vr;

import org.json.JSONObject;

/**
 * A named call on a service engine; the (owner, startTime, tracker, trace, reporter) form is the
 * step that completes the trace once the call's answer arrives.
 */
public final class ServiceCall {
    private va engine;
    private String method;
    private rr trace;
    private vr reporter;

    public ServiceCall(va engine, String method) {
        this.engine = engine;
        this.method = method;
    }

    public ServiceCall(Object owner, Long startTime, Yk tracker, rr trace, vr reporter) {
        this.trace = trace;
        this.reporter = reporter;
    }

    public com.google.android.gms.internal.ads.Dd send(JSONObject params) {
        return engine.b(method, params);
    }

    public Object apply(Object answer) {
        trace.K(true);
        reporter.b(trace.zzm());
        return answer;
    }
}
