/*
 * Exercises DispatchWrapper, which holds one target and usually an int kind that selects what its
 * methods do with that target. Each test builds a wrapper around hand-made targets, calls one
 * method and then checks the target's recorded state or the returned value. The Robolectric runner
 * lets the Android-backed cases run on the JVM: the main Looper, Binder transactions over Parcels,
 * an in-memory SQLite database and an Activity. No test depends on another; each creates every
 * object it checks.
 */
package app.crashlytics.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipDescription;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import L0.d_2;
import L0.x0_2;
import P6.O_2;
import R4.A0_2;
import R4.N1_2;
import R4.U0_2;
import R4.X_2;
import R4.s0_2;
import S1.c_2;
import Z9.e0_2;
import androidx.work.impl.WorkDatabase;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.util.q_2;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import kotlin.jvm.internal.ClassReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchWrapperTest {
    @Test
    public void constructionByKind() {
        // Kind 16 makes its target a Handler on the main looper, so the test checks that the
        // looper is the same instance rather than an equal one.
        assertSame(Looper.getMainLooper(), ((Handler) new DispatchWrapper(16).target).getLooper());
        // A kind-20 wrapper starts out reporting x0_2.b as its state; updateStateMergeRules relies
        // on this starting point.
        assertSame(x0_2.b, new DispatchWrapper(20).getState());
        // The three-argument constructor takes a content Uri, a clip description and a web link;
        // only the resulting target type is checked.
        assertTrue(new DispatchWrapper(Uri.parse("content://app/1"), new ClipDescription("image", new String[0]),
                Uri.parse("https://app/1")).target instanceof G0.g_2);
    }

    @Test
    public void nullsAreRejected() {
        // Each cast picks a different single-argument overload, and every one of them must throw
        // NullPointerException on a null target.
        assertThrows(NullPointerException.class, () -> new DispatchWrapper((w4.a_2) null));
        assertThrows(NullPointerException.class, () -> new DispatchWrapper((R4.m0_2) null));
        assertThrows(NullPointerException.class, () -> new DispatchWrapper((U0_2) null));
        assertThrows(NullPointerException.class, () -> new DispatchWrapper((N1_2) null));
    }

    @Test
    public void resultRunsTargetExceptForKind18() {
        int[] runs = {0};
        // The task only counts its runs, so the final count shows how many of the two calls to b
        // actually ran it.
        b0.g_2 task = new b0.g_2() {
            public void run() {
                runs[0]++;
            }
        };
        // With kind 18, b must not run the target. Together with the kind-0 call below, this
        // leaves the counter at 1, not 2.
        new DispatchWrapper(task, 18).b("ignored");
        new DispatchWrapper(task, 0).b("result");
        assertEquals(1, runs[0]);
    }

    /**
     * Writes the start and end values straight into the n and o fields, so the durations below
     * come from these numbers alone.
     */
    private static Trace trace(String name, long start, long end) {
        Trace trace = new Trace(name);
        trace.n = new q_2(start);
        trace.o = new q_2(end);
        return trace;
    }

    @Test
    public void traceBecomesNestedMetric() {
        // Worked numbers: the outer trace runs from 100 to 350, so durationUs is 350 - 100 = 250.
        // The inner trace runs from 120 to 200, giving 80.
        Trace trace = trace("outer", 100, 350);
        J6.c_2 hits = new J6.c_2("hits");
        hits.e.set(3);
        trace.h_3.put("hits", hits);
        trace.k.add(trace("inner", 120, 200));
        trace.getAttributes().put("screen", "main");
        trace.j.add(new M6.a_2("s1"));
        // The null session is dropped, so only s1 and s2 reach perfSessions, with s2 at index 1.
        trace.j.add(null);
        trace.j.add(new M6.a_2("s2"));
        // With kind 15, buildTraceMetric turns the trace, its counters, attributes, sessions and
        // child traces into one nested O_2 metric.
        O_2 metric = new DispatchWrapper(trace, 15).buildTraceMetric();
        assertEquals("outer", metric.name);
        assertEquals(100, metric.clientStartTimeUs);
        assertEquals(250, metric.durationUs);
        assertEquals(3L, (long) metric.counters.get("hits"));
        assertEquals("main", metric.customAttributes.get("screen"));
        assertEquals(2, metric.perfSessions.size());
        assertEquals("s2", metric.perfSessions.get(1).a);
        O_2 inner = metric.subtraces.get(0);
        assertEquals("inner", inner.name);
        assertEquals(80, inner.durationUs);
        // The inner trace never had sessions added, so its metric has an empty session list;
        // sessions are not copied down from the parent.
        assertTrue(inner.perfSessions.isEmpty());
    }

    @Test
    public void logMessagePicksChannelAndFields() {
        R4.m0_2 owner = new R4.m0_2();
        // owner.d must be an s0_2 before logging, because the channels the test reads hang off its
        // i field.
        owner.d = new s0_2();
        X_2 log = ((s0_2) owner.d).i;
        DispatchWrapper wrapper = new DispatchWrapper(owner);
        // The level and the two flags choose the channel. Level 1 goes to p. Level 2 goes to j, k
        // or i depending on the flags. Level 3 goes to o and level 4 to q. Level 5 goes to m, n or
        // l.
        wrapper.logMessage(1, "p", List.of("a"), false, false);
        wrapper.logMessage(2, "j", List.of("a", "b"), true, true);
        wrapper.logMessage(2, "k", List.of("a", "b", "c"), false, false);
        wrapper.logMessage(2, "i", List.of(), false, true);
        wrapper.logMessage(3, "o", List.of("a"), false, false);
        // As the expected list shows, one argument is recorded before the format, two surround it
        // and three follow it. Four arguments leave only the format string.
        wrapper.logMessage(4, "q", List.of(1, 2, 3, 4), false, false);
        wrapper.logMessage(5, "m", List.of(), true, false);
        wrapper.logMessage(5, "n", List.of(), false, false);
        wrapper.logMessage(5, "l", List.of(), false, true);
        List<String> logged = new ArrayList<>();
        // The channels are read in the same order as the calls, so the combined list lines up
        // one-to-one with the expected messages.
        for(R4.V_2 channel : new R4.V_2[] {log.p, log.j, log.k, log.i, log.o, log.q, log.m, log.n, log.l}) {
            logged.addAll(channel.messages);
        }
        assertEquals(List.of("[a, p]", "[a, j, b]", "[k, a, b, c]", "[i]", "[a, o]", "[q]", "[m]", "[n]", "[l]"), logged);
    }

    @Test
    public void requestGoesOutAsCode63() {
        List<Object> seen = new ArrayList<>();
        Binder remote = new Binder() {
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // The stub rejects any call whose interface token does not match. It then reads
                // the fields in the order D wrote them: int, string, binder, string.
                data.enforceInterface(E4.A_2.DESCRIPTOR);
                seen.addAll(Arrays.asList(code, data.readInt(), data.readString(),
                        ((E4.e_2) data.readStrongBinder()).b, data.readString()));
                reply.writeNoException();
                return true;
            }
        };
        W4.m_2 source = new W4.m_2();
        new DispatchWrapper(new L4.j_2("payload"), 0).D(new E4.j_2(remote), source);
        // Expected values: transaction code 63, int 1, the payload string, the source held as the
        // binder's b field, and a null trailing string.
        assertEquals(Arrays.asList(63, 1, "payload", source, null), seen);
    }

    @Test
    public void thenSendsCachedReportsOnlyWithSettings() {
        // Passing Runnable::run as the executor makes the core run its work inline, so reports are
        // already sent when then returns.
        C5.l core = new C5.l(Runnable::run);
        core.m.cached.add("report-1");
        A.g_2 controller = new A.g_2();
        controller.f = core;
        DispatchWrapper wrapper = new DispatchWrapper(controller, 0);
        // Without settings, then returns an already completed task with a null result and sends
        // nothing.
        W4.l<Object> none = wrapper.then(null);
        assertTrue(none.complete);
        assertNull(none.result);
        assertTrue(core.m.sent.isEmpty());
        // Given settings, the cached report moves to sent and core.r.task completes.
        assertTrue(wrapper.then(new K5.a_2()).complete);
        assertEquals(List.of("report-1"), core.m.sent);
        assertTrue(core.r.task.complete);
    }

    @Test
    public void logEventOnClientAndService() {
        U0_2 client = new U0_2();
        DispatchWrapper onClient = new DispatchWrapper(client);
        // On the client, an empty app id is logged as the automatic event "auto _err".
        onClient.logEvent("", "crash", null);
        assertEquals(List.of("auto _err"), client.events);
        // On the client, a non-empty app id is refused with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> onClient.logEvent("app", "crash", null));
        N1_2 service = new N1_2();
        service.o = new s0_2();
        // On the service, a null app id is not logged as an event; it becomes a message on the
        // service's logger.
        new DispatchWrapper(service).logEvent(null, "crash", null);
        assertEquals(List.of("[crash, AppId not known when logging event]"), service.o.i.i.messages);
        // With a known app id, the service queues a task whose c field holds the event name.
        new DispatchWrapper(service).logEvent("app", "crash", null);
        assertEquals("crash", ((G4.u7_2) service.d().tasks.get(0)).c);
        // This service never had o set, and the call must still finish without throwing.
        new DispatchWrapper(new N1_2()).logEvent(null, "crash", null);
    }

    @Test
    public void cancelSendsOneWayCallAndSwallowsRemoteFailure() {
        List<Integer> call = new ArrayList<>();
        Binder remote = new Binder() {
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(n4.T_2.DESCRIPTOR);
                // A null reply parcel proves the call is one-way; no answer is expected.
                assertNull(reply);
                call.addAll(List.of(code, flags));
                return true;
            }
        };
        new DispatchWrapper(new n4.T_2(remote), 0).onCanceled();
        // Code 2 with flags 1, the one-way flag of IBinder.
        assertEquals(List.of(2, 1), call);
        // The remote throws RemoteException, and onCanceled must not let it escape, since the test
        // has no assertThrows here.
        new DispatchWrapper(new n4.T_2(new Binder() {
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                throw new RemoteException();
            }
        }), 0).onCanceled();
    }

    @Test
    public void updateStateMergeRules() {
        DispatchWrapper wrapper = new DispatchWrapper(20);
        d_2 two = new d_2(2);
        // The first update replaces the starting x0_2.b state.
        wrapper.updateState(two);
        assertSame(two, wrapper.getState());
        // A second d_2(2) leaves the first instance in place, while d_2(3) below replaces it.
        wrapper.updateState(new d_2(2));
        assertSame(two, wrapper.getState());
        d_2 three = new d_2(3);
        wrapper.updateState(three);
        assertSame(three, wrapper.getState());
        // A flow holding an m0_2 is replaced outright by d_2(2).
        DispatchWrapper replaced = new DispatchWrapper(Z9.T_2.b(new L0.m0_2(5)), 0);
        replaced.updateState(two);
        assertSame(two, replaced.getState());
        L0.X_2 fixed = new L0.X_2(1);
        // A flow holding an L0.X_2 keeps it even when offered d_2(3).
        DispatchWrapper kept = new DispatchWrapper(Z9.T_2.b(fixed), 0);
        kept.updateState(three);
        assertSame(fixed, kept.getState());
    }

    @Test
    public void updateStateRetriesAfterConcurrentWrite() {
        d_2 concurrent = new d_2(3);
        // The first compare-and-set writes a competing d_2(3) and reports failure. updateState
        // must read the value again and retry.
        e0_2<Object> flow = new e0_2<Object>(x0_2.b) {
            boolean raced;

            public boolean i(Object expected, Object update) {
                if(!raced) {
                    raced = true;
                    super.i(expected, concurrent);
                    return false;
                }
                return super.i(expected, update);
            }
        };
        d_2 newer = new d_2(4);
        new DispatchWrapper(flow, 0).updateState(newer);
        // After the retry, the newer d_2(4) wins over the concurrent d_2(3).
        assertSame(newer, flow.g());
    }

    @Test
    public void schedulerIdCountsWrapsAndResets() {
        // Passing null to SQLiteDatabase.create gives an in-memory database, so the counter starts
        // empty in each run.
        WorkDatabase db = new WorkDatabase(SQLiteDatabase.create(null));
        DispatchWrapper wrapper = new DispatchWrapper(db, 0);
        // Ids count up from 0 while they stay within the given maximum.
        assertEquals(0, wrapper.nextJobSchedulerId(10));
        assertEquals(1, wrapper.nextJobSchedulerId(10));
        db.j().l(new c_2("next_job_scheduler_id", Integer.MAX_VALUE));
        // With the stored value at Integer.MAX_VALUE and the maximum also MAX_VALUE, that value is
        // returned and the stored counter goes back to 0, so the next increment cannot overflow.
        assertEquals(Integer.MAX_VALUE, wrapper.nextJobSchedulerId(Integer.MAX_VALUE));
        assertEquals(0L, (long) db.j().j("next_job_scheduler_id"));
        db.j().l(new c_2("next_job_scheduler_id", 11));
        // A stored 11 is above the maximum of 10, so the sequence restarts at 0 and then continues
        // with 1.
        assertEquals(0, wrapper.nextJobSchedulerId(10));
        assertEquals(1, wrapper.nextJobSchedulerId(10));
    }

    @Test
    public void removeListenerSkipsMarkedListeners() {
        I.y_2 helper = new I.y_2();
        F.f0_2 plain = new F.f0_2();
        F.f0_2 marked = new F.f0_2();
        // A listener with b set is left in place, so only the plain listener is removed.
        marked.b = true;
        helper.c.add(plain);
        helper.c.add(marked);
        DispatchWrapper wrapper = new DispatchWrapper(helper, 0);
        wrapper.removeListener(plain);
        wrapper.removeListener(marked);
        assertEquals(List.of(marked), helper.c);
    }

    /**
     * Stores the last activity and listener it is given; removal clears the listener only for the
     * very same instance.
     */
    public static class LayoutComponent {
        public Activity activity;
        public Object listener;

        public void addWindowLayoutInfoListener(Activity activity, Consumer<Object> listener) {
            this.activity = activity;
            this.listener = listener;
        }

        public void removeWindowLayoutInfoListener(Consumer<Object> listener) {
            // This is an identity check, so the listener is cleared only if registration.a()
            // passes back the same object that was added.
            if(listener == this.listener) {
                this.listener = null;
            }
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void layoutListenerIsAConsumerProxy() throws Exception {
        LayoutComponent component = new LayoutComponent();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        List<Object> layouts = new ArrayList<>();
        // The class reference for String filters what the consumer forwards to the callback.
        A1.e_2 registration = new DispatchWrapper(getClass().getClassLoader(), 0)
                .registerLayoutListener(component, new ClassReference(String.class), activity, layouts::add);
        assertSame(activity, component.activity);
        ((Consumer<Object>) component.listener).accept("folded");
        ((Consumer<Object>) component.listener).accept(42);
        assertEquals(List.of("folded"), layouts);
        registration.a();
        assertNull(component.listener);
    }

    @Test
    public void cachedSettingsAreReadOrNull() throws Exception {
        // A fresh temp directory has no settings file, so the first read returns null.
        File dir = Files.createTempDirectory("settings").toFile();
        DispatchWrapper wrapper = new DispatchWrapper(new I5.c_2(dir));
        assertNull(wrapper.readCachedSettings());
        File file = new File(dir, "com.crashlytics.settings.json");
        Files.writeString(file.toPath(), "{\"cache_duration\": 60}");
        assertEquals(60, wrapper.readCachedSettings().getInt("cache_duration"));
        // Text that is not valid JSON yields null rather than an exception.
        Files.writeString(file.toPath(), "not json");
        assertNull(wrapper.readCachedSettings());
    }

    @Test
    public void resultTextAndSettingValue() {
        // Kind 25 renders the wrapped value as "[Result: <Value: done>]".
        assertEquals("[Result: <Value: done>]", new DispatchWrapper(new R.E_2("done"), 25).toString());
        // fromSetting builds a kind-26 wrapper: "1" gives GRANTED, "0" gives DENIED, and null,
        // empty or any other text gives UNINITIALIZED.
        DispatchWrapper granted = DispatchWrapper.fromSetting("1");
        assertEquals(26, granted.kind);
        assertSame(A0_2.GRANTED, granted.target);
        assertSame(A0_2.DENIED, DispatchWrapper.fromSetting("0").target);
        for(String setting : new String[] {null, "", "10"}) {
            assertSame(A0_2.UNINITIALIZED, DispatchWrapper.fromSetting(setting).target);
        }
    }
}
