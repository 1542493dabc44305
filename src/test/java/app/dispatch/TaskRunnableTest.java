/*
 * Exercises TaskRunnable, whose run carries out one action chosen by an int kind, using an owner,
 * an argument and a callback. The run helper builds a runnable and runs it at once on the test
 * thread. The result helper hands in a W4.m_2 source and reads back the exception or the result of
 * its task. Callbacks write into the got field, which JUnit recreates for each test method. A few
 * targets keep static state, such as the handle fields of H8.f_2, the logged list of O6.f_2.v and
 * m3.a_2.crashing, so those tests set or clear that state before use.
 */
package app.dispatch;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.pm.ProviderInfo;
import android.view.View;
import android.webkit.*;
import android.widget.FrameLayout;

import androidx.fragment.app.*;
import androidx.lifecycle.LiveData;
import billing.BillingClient;
import com.google.android.gms.internal.ads.Mn;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.*;
import com.google.firebase.firestore.local.p_2;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.SessionManager;
import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Function;

import kotlin.jvm.internal.Ref;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    /**
     * The Robolectric application, used as the context for views, package manager lookups and
     * billing.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> got = new ArrayList<>();

    /**
     * The constructor takes its arguments as owner, argument, callback, kind; the helper hides
     * that order from the tests.
     */
    private static void run(int kind, Object owner, Object argument, Object callback) {
        new TaskRunnable(owner, argument, callback, kind).run();
    }

    private static Object result(int kind, Object owner, Object argument) {
        var source = new W4.m_2();
        run(kind, owner, argument, source);
        // The exception is checked first, so a failing kind reports its Throwable and a succeeding
        // one its result, which may be null.
        return source.task.exception != null ? source.task.exception : source.task.result;
    }

    @Test
    public void analyticsSetsTheValueOnceAnalyticsIsSet() {
        var plugin = new A8.p_2();
        // Before d is set, kind 0 fails with UninitializedPropertyAccessException instead of
        // throwing out of run.
        assertTrue(result(0, plugin, "user-7") instanceof kotlin.UninitializedPropertyAccessException);
        plugin.d = new FirebaseAnalytics();
        assertNull(result(0, plugin, "user-7"));
        assertEquals("user-7", plugin.d.a.values.get(0));
    }

    @Test
    public void appMessageNeedsAName() {
        // The registered function's output for the app appears in message.d under the
        // "crashlytics" key.
        FlutterFirebasePluginRegistry.plugins.put("crashlytics", app -> app.b);
        var message = (B8.g_2) result(1, null, new n5.g_2("app", Map.of("apiKey", "k"), true));
        assertEquals(List.of("app", Map.of("apiKey", "k"), true, Map.of("crashlytics", "app")),
                List.of(message.a, message.b, message.c, message.d));
        // An app message without a name completes with IllegalStateException.
        assertTrue(result(1, null, new n5.g_2(null, Map.of(), true)) instanceof IllegalStateException);
    }

    @Test
    public void collectionFlagsAreSetAndReadBack() {
        var plugin = new C8.g_2();
        var app = new n5.g_2("[DEFAULT]", Map.of(), true);
        var off = Map.of("isCrashlyticsCollectionEnabled", false);
        // Kind 3 stores the enabled flag and answers with the flag map.
        assertEquals(off, result(3, plugin, Map.of("enabled", false)));
        // Kind 2 reads the flag back for "[DEFAULT]" but gives an empty map for any other app
        // name.
        assertEquals(off, result(2, plugin, app));
        assertEquals(Map.of(), result(2, plugin, new n5.g_2("other", Map.of(), true)));
        // Without an "enabled" entry, kinds 3 and 5 fail with NullPointerException.
        assertTrue(result(3, plugin, Map.of()) instanceof NullPointerException);
        assertEquals(Map.of("isAutoInitEnabled", false), result(5, null, Map.of("enabled", false)));
        assertTrue(result(5, null, Map.of()) instanceof NullPointerException);
    }

    @Test
    public void errorsAndValuesReachTheirCallbacks() {
        var details = new HashMap<String, Object>();
        // Kind 4 reports the error with code "firebase_firestore", the exception's message and the
        // details map, and then calls a().
        run(4, new v8.g_2() {
            public void b(String code, String message, Object values) { got.add(List.of(code, message, values)); }
            public void a() { got.add("end"); }
        }, new H_2("offline", G_2.UNAVAILABLE), details);
        var holder = new R.a_2(new R.a_2.Callback() {
            public void onError(Throwable error) { got.add(error); }
            public void e(List<?> list) { got.add(list); }
        });
        var error = new Exception();
        // Kind 15 passes a non-null owner to onError; with a null owner, the list goes to e
        // instead.
        run(15, error, holder, List.of("a"));
        run(15, null, holder, List.of("a"));
        var listener = new X5.b_2((value, e) -> got.add(value));
        run(18, listener, "first", null);
        // Once c is set on the listener, kind 18 delivers nothing, so "late" never reaches got.
        listener.c = true;
        run(18, listener, "late", null);
        assertEquals(List.of(List.of("firebase_firestore", "offline", details), "end", error, List.of("a"), "first"), got);
    }

    @Test
    public void tracesAndMetricsGetTheirOwnHandles() {
        // Setting the counter to 3 makes the new trace get handle 3, which both the stored trace
        // and the callback result show.
        H8.f_2.f = 3;
        var callback = new A8.d_2();
        new TaskRunnable("startup", callback, new H8.f_2()).run();
        assertEquals("Success(3)", callback.result.toString());
        var trace = (Trace) H8.f_2.e.get(3);
        // The stored trace carries the given name and has already been started, since its start
        // value is positive.
        assertTrue(trace.g.equals("startup") && trace.n.d > 0);
        int handle = H8.f_2.g;
        // Kind 7 creates a network metric under the next handle in g. The HTTP method is
        // upper-cased, so "get" is stored as "GET".
        run(7, new H8.j_2("u", "get"), callback, null);
        var metric = (J6.e_2) H8.f_2.d.get(handle);
        assertEquals(List.of("GET", metric.b.d), List.of(metric.a.b, metric.a.c));
        assertEquals("Success(" + handle + ")", callback.result.toString());
        // A null method fails, and the callback gets a Failure holding the NullPointerException.
        run(7, new H8.j_2("u", null), callback, null);
        assertTrue(callback.result.toString().startsWith("Failure(java.lang.NullPointerException"));
    }

    @Test
    public void sessionAndPayloadsGoToPerformance() {
        var manager = new SessionManager();
        var session = new M6.a_2("s1");
        // Kind 8 hands both the context and the session to the gauge manager.
        run(8, manager, context, session);
        assertEquals(List.of(context, session), List.of(manager.gaugeManager.context, manager.gaugeManager.session));
        List<Object> logged = O6.f_2.v.logged;
        // logged is static on O6.f_2.v, so it is cleared before the test counts entries.
        logged.clear();
        Object[] payloads = {new P6.v_2(), new P6.O_2(), new P6.B_2("u", "GET")};
        // Kinds 9, 10 and 11 wrap a gauge, a trace and a network payload. Each payload ends up in
        // its own field of a P6.E_2 entry, in call order.
        for(int kind = 9; kind <= 11; kind++) {
            run(kind, O6.f_2.v, payloads[kind - 9], P6.m_2.FOREGROUND);
        }
        assertEquals(List.of(payloads), List.of(((P6.E_2) logged.get(0)).gauge, ((P6.E_2) logged.get(1)).trace,
                ((P6.E_2) logged.get(2)).network));
    }

    @Test
    public void webViewCallIsSentOnlyForAKnownClient() {
        var instances = new P8.c_2();
        var client = new P8.S0_2(new P8.S0_2.Api(new P8.S0_2.Registrar(
                (v8.f_2) (channel, message, reply) -> got.add(List.of(channel, message)), instances, null)));
        var view = new WebView(context);
        // A proxy stands in for WebResourceRequest, and every method returns null.
        Object request = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> null);
        // The client is not yet in the instance table, so no channel message is sent.
        run(13, client, view, request);
        assertTrue(got.isEmpty());
        instances.a.put(client, 1L);
        run(13, client, view, request);
        // Once the client has an id, exactly one message goes out on the requestLoading channel,
        // with the client, view and request as arguments.
        assertEquals(List.of(List.of("dev.flutter.pigeon.webview_flutter_android.WebViewClient.requestLoading",
                List.of(client, view, request))), got);
    }

    @Test
    public void emojiMetadataLoadsFromAProviderOrFails() throws Exception {
        var callback = new G4.S5_2() {
            public void a(Throwable error) { got.add(error.getMessage()); }
            public void b(Object metadata) { got.add(((ProviderInfo) metadata).authority); }
        };
        var executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
        // With no matching provider, the callback gets the "not available" message and the
        // executor is shut down.
        run(14, new Q0.n_2(context), callback, executor);
        assertTrue(executor.isShutdown());
        var provider = new ProviderInfo();
        provider.packageName = provider.name = provider.authority = "fonts";
        // Registering a provider with the emoji-font action lets the lookup succeed with that
        // provider's info.
        shadowOf(context.getPackageManager()).addOrUpdateProvider(provider);
        shadowOf(context.getPackageManager()).addIntentFilterForProvider(new ComponentName("fonts", "fonts"),
                new IntentFilter("androidx.content.action.LOAD_EMOJI_FONT"));
        run(14, new Q0.n_2(context), callback, executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(1));
        // awaitTermination shows that the executor is also shut down after a successful load.
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        assertEquals(List.of("EmojiCompat font provider not available on this device.", "fonts"), got);
    }

    @Test
    public void observerWatchesTheMatchingEntryOnly() {
        var back = new LiveData();
        var front = new LiveData();
        front.value = "OPEN";
        androidx.lifecycle.E_2 observer = got::add;
        var entries = new ArrayList<>(List.of(new R.D_2("0", back), new R.D_2("1", front)));
        // Kind 16 observes only the entry whose key matches. The front value "OPEN" is delivered
        // as soon as the observer attaches.
        run(16, entries, "1", observer);
        // The key "9" matches no entry, and the back entry never gets an observer.
        run(16, entries, "9", observer);
        assertEquals(List.of("OPEN"), got);
        assertTrue(back.observers.isEmpty());
    }

    @Test
    public void personalizationChoiceIsLoggedOncePerKey() throws Exception {
        // The fake analytics records the event name followed by _fpid, or by arm_value when _fpid
        // is absent.
        r5.d_2 analytics = (origin, name, params) -> got.add(name + params.getString("_fpid", params.getString("arm_value")));
        var configs = new S6.h_2(new JSONObject("{color:red}"), new JSONObject("{color:{choiceId:c1},size:{}}"));
        var handler = new R6.h_2(() -> analytics);
        // The first "color" call logs two events: the assignment with arm value red, and "_fpc"
        // with choice c1.
        run(17, handler, "color", configs);
        // A repeat for the same key logs nothing. "size" has no choiceId, and a handler whose
        // analytics is null logs nothing either.
        run(17, handler, "color", configs);
        run(17, handler, "size", configs);
        run(17, new R6.h_2(() -> null), "color", configs);
        assertEquals(List.of("personalization_assignmentred", "_fpcc1"), got);
    }

    private static X5.v_2 firestore(Object connection) {
        var store = new p_2();
        // The queue runs its tasks inline, so every Firestore operation in these tests completes
        // before run returns.
        var queue = new f6.f_2(Runnable::run);
        // The call provider answers from the given connection map, keyed by the RPC method name.
        var remote = new Mn(store, new e6.k_2(new e6.k_2.Channel(queue,
                new e6.k_2.CallProvider(new W4.u_2(connection, null), queue))));
        return new X5.v_2(store, remote, new X5.SyncEngine(store, remote, "user"));
    }

    @Test
    public void pipelineRunsOnlyWhenTheRemoteStoreIsUp() {
        Function<Object, List<?>> pipeline = request -> List.of("r1", request);
        X5.v_2 client = firestore(Map.of("google.firestore.v1.Firestore/ExecutePipeline", pipeline));
        var sink = new Z_2();
        var request = new d7.V_2();
        // While client.h.d is false, kind 19 fails with UNAVAILABLE and does not send the pipeline
        // request.
        run(19, client, request, sink);
        assertEquals(G_2.UNAVAILABLE, ((H_2) sink.b.task.exception).code);
        client.h.d = true;
        run(19, client, request, sink = new Z_2());
        // Once the remote side is marked up, the pipeline's answer becomes the task result.
        assertEquals(List.of("r1", request), sink.b.task.result);
    }

    @Test
    public void mutationsAreWrittenLocallyAndQueued() {
        X5.v_2 client = firestore(null);
        client.i.callback = got::add;
        var done = new W4.m_2();
        // Kind 20 applies the mutations in order, so the later write to a/1 wins with "y".
        run(20, client, List.of(new a6.h_2("a/1", "x"), new a6.h_2("a/1", "y"), new a6.h_2("b/2", "z")), done);
        assertEquals(List.of(Map.of("a/1", "y", "b/2", "z")), got);
        // The batch gets id 1 and is queued under the "user" key with its completion source; the
        // same id goes to writePipeline.
        assertEquals(Map.of(1, done), client.i.i.get("user"));
        assertEquals(List.of(1), client.h.writePipeline);
    }

    /**
     * Each element is prefixed by its length written in decimal: "{a}" becomes "3{a}".
     */
    private static W5.f_2 bundle(String... elements) {
        var bytes = new StringBuilder();
        for(String element : elements) {
            bytes.append(element.length()).append(element);
        }
        return new W5.f_2(new ByteArrayInputStream(bytes.toString().getBytes(UTF_8)));
    }

    @Test
    public void bundleLoadsItsDocumentsAndNamedQueries() {
        X5.v_2 client = firestore(null);
        client.i.callback = got::add;
        String metadata = "{metadata:{id:b1,createTime:5,totalDocuments:1,totalBytes:90}}";
        String query = "{namedQuery:{name:latest,parent:rooms,limit:2,limitType:LAST}}";
        String document = "{document:{name:'rooms/1',fields:x}}";
        var task = new P_2();
        run(22, client, bundle(metadata, query, document), task);
        // The task finishes with SUCCESS, and bytesLoaded takes the 90 declared as totalBytes in
        // the metadata.
        assertEquals(List.of(Q_2.SUCCESS, 90L), List.of(task.result.state, task.result.bytesLoaded));
        // Progress is reported twice, with 0 and then 1 documents loaded.
        assertEquals(List.of(0, 1), List.of(task.progress.get(0).documentsLoaded, task.progress.get(1).documentsLoaded));
        assertEquals(List.of(Map.of("rooms/1", "x")), got);
        // Kind 21 looks up a named query stored by the bundle load; an unknown name gives null.
        var named = (X5.H_2) result(21, client, "latest");
        assertEquals(List.of("rooms", 2, "LAST"), List.of(named.path, named.limit, named.limitType));
        assertNull(result(21, client, "other"));
        run(22, client, bundle(metadata), task = new P_2());
        // A bundle holding only the same metadata reports 1 document loaded and no progress
        // events.
        assertTrue(task.result.documentsLoaded == 1 && task.progress.isEmpty());
        run(22, client, bundle(document), task);
        // A document with no metadata before it fails the load with INVALID_ARGUMENT.
        assertEquals(G_2.INVALID_ARGUMENT, ((H_2) task.error).code);
    }

    @Test
    public void billingQueriesAnswerUnpaidAndShieldThrowables() throws Exception {
        // crashing is static, so it is cleared first to make the test independent of earlier runs.
        m3.a_2.crashing.clear();
        var wrapper = new Z2.g_2(new BillingClient());
        var reference = new Ref.ObjectRef<>();
        Z2.r_2 listener = got::add;
        run(23, reference, listener, context);
        // With a null reference, kind 23 does not throw; it marks Z2.f_2 in m3.a_2.
        assertTrue(m3.a_2.b(Z2.f_2.class));
        reference.element = wrapper;
        // While Z2.f_2 stays marked, the next run delivers nothing to the listener.
        run(23, reference, listener, context);
        assertTrue(got.isEmpty());
        m3.a_2.crashing.clear();
        // After the mark is cleared, the listener receives the context.
        run(23, reference, listener, context);
        var byType = new Z2.j_2(new BillingClient());
        // Kinds 24 and 25 query subscriptions; the runnable then records the resulting purchases,
        // a map from SUBS to an empty list.
        run(24, byType, Z2.s_2.SUBS, (Runnable) () -> got.add(byType.purchases));
        var byParams = new Z2.k_2(new BillingClient());
        run(25, byParams, Z2.s_2.SUBS, (Runnable) () -> got.add(byParams.purchases));
        Map<Object, List<?>> unpaid = Map.of(Z2.s_2.SUBS, List.of());
        assertEquals(List.of(context, unpaid, unpaid), got);
        assertEquals(unpaid, wrapper.purchases);
    }

    @Test
    public void viewTransitionEndsAndTheEffectCompletes() {
        var container = new FrameLayout(context);
        var child = new View(context);
        container.addView(child);
        // startViewTransition keeps the child attached after removeView, so the child still has
        // its parent before kind 26 runs.
        container.startViewTransition(child);
        container.removeView(child);
        var effect = new f_2(new f_2.Operation());
        // Kind 26 ends the transition, which detaches the child, and the effect is reported as
        // completed.
        run(26, container, child, effect);
        assertNull(child.getParent());
        assertEquals(List.of(effect), effect.c.a.completed);
    }

    private Fragment fragment(String name) {
        return new Fragment() {
            // Returns the result of got.add, so each call both records the fragment's name and
            // returns true.
            public Object getEnterTransitionCallback() { return got.add(name); }
        };
    }

    @Test
    public void flagsChooseTheCallbackAndTheRunnable() {
        var in = new H0_2(fragment("in"));
        var out = new H0_2(fragment("out"));
        // Kind 27 with a true flag calls the "out" fragment; with false it calls "in".
        run(27, in, out, new n_2(true));
        run(27, in, out, new n_2(false));
        var session = new b0.d_2();
        Runnable argument = () -> got.add("argument");
        Runnable callback = () -> got.add("callback");
        // Kind 28 runs the callback while session.m is false and the argument once it is true.
        new TaskRunnable(28, session, callback, argument, false).run();
        session.m = true;
        new TaskRunnable(28, session, callback, argument, false).run();
        assertEquals(List.of("out", "in", "callback", "argument"), got);
    }

    @Test
    public void sessionRequestCompletesWithNullOrTheRuntimeException() {
        var session = new b0.d_2();
        var request = new L.C_2();
        var completer = new l0.h_2();
        // The three-argument constructor sends the request through session.d and completes the
        // completer with no error.
        new TaskRunnable(session, request, completer).run();
        assertEquals(List.of(request), session.d.sent);
        assertTrue(completer.done && completer.error == null);
        session.d = new b0.d_2.Requests() {
            public void e(L.C_2 request) { throw new IllegalStateException("closed"); }
        };
        // Kind 99 goes the same way; the IllegalStateException thrown by e ends up as the
        // completer's error instead of escaping run.
        run(99, session, request, completer);
        assertEquals("closed", completer.error.getMessage());
    }
}
