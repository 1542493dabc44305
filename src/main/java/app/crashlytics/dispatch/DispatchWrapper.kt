/*
 * Bundles many unrelated behaviours in one class. The integer kind, set by each constructor,
 * chooses the behaviour, and every method casts the single untyped target to the type that
 * behaviour needs, so a method only works on an instance built with a matching target. The
 * behaviours include building a performance trace metric recursively over subtraces, routing log
 * messages to channels, forwarding binder calls, compare-and-set state updates on a flow,
 * allocating job scheduler ids inside a database transaction, registering a window layout listener
 * by reflection and reading a cached settings JSON file.
 */
package app.crashlytics.dispatch

import D4.B_2
import D4.O_2
import D4.P_2
import D4.z_2

import E4.A_2

import F.f0_2

import G4.u7_2
import G4.y6_2

import I.y_2

import L.g0_2

import L0.X_2
import L0.m0_2
import L0.t_2
import L0.x0_2

import P6.I_2
import P6.L_2

import R.E_2
import R.w0_2

import R4.A0_2
import R4.D0_2
import R4.N1_2
import R4.U0_2
import R4.V_2
import R4.s0_2

import Z9.e0_2

import android.app.Activity
import android.app.Application
import android.content.ClipDescription
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log

import androidx.work.impl.WorkDatabase

import com.google.firebase.perf.metrics.Trace

import java.io.File
import java.io.FileInputStream
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.ClassReference

import n4.T_2

import org.json.JSONObject

class DispatchWrapper :
    A5.a_2, W4.k_2<Any?, Any?>, w0_2, O_2,
    m4.i_2, m4.h_2, W4.i_2, W.c_2<Any?>, Z9.h_2<Any?> {

    /** Selects which of the merged behaviours this instance performs. */
    @JvmField
    val kind: Int

    /**
     * Holds the object that every method casts and delegates to. Its runtime type depends on kind.
     */
    @JvmField
    var target: Any? = null

    /**
     * Stores both values as given, without checking that target suits kind.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * The constructors that call requireNonNull reject a null target at construction rather than
     * at a later cast.
     */
    constructor(owner: R4.m0_2) {
        kind = 27
        Objects.requireNonNull(owner)
        target = owner
    }

    constructor(client: U0_2) {
        kind = 28
        Objects.requireNonNull(client)
        target = client
    }

    constructor(service: N1_2) {
        kind = 29
        Objects.requireNonNull(service)
        target = service
    }

    constructor(source: w4.a_2) {
        kind = 21
        n4.E_2.i(source)
        target = source
    }

    /**
     * Only kinds 16 and 20 create a target here. Any other kind leaves target null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            16 -> target = G4.y_2.a(Looper.getMainLooper())
            20 -> target = Z9.T_2.b(x0_2.b)
        }
    }

    /**
     * The settings file sits in the directory held by settingsSource.c, and readCachedSettings
     * reads it back.
     */
    constructor(settingsSource: I5.c_2) {
        kind = 17
        target = File(settingsSource.c, "com.crashlytics.settings.json")
    }

    constructor(config: R.V_2) {
        kind = 4
        target = config
    }

    constructor(flag: Boolean) {
        kind = 23
        target = AtomicBoolean(flag)
    }

    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri) {
        kind = 11
        // From API 25 (N_MR1) the G0.g_2 form is used. Older platforms get p6.f_2 with the same
        // three values.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            target = G0.g_2(contentUri, description, linkUri)
        } else {
            target = p6.f_2(contentUri, description, linkUri, 5)
        }
    }

    override fun k(): R.V_2 = target as R.V_2

    /**
     * Kind 18 ignores the result. Every other kind runs target as a b0.g_2.
     */
    override fun b(result: Any?) {
        when (kind) {
            18 -> {
            }
            else -> (target as b0.g_2).run()
        }
    }

    /**
     * Kind 5 builds its value from the Application held in P_2.d. Every other kind passes target
     * together with the dispatcher D4.A_2.b, after B_2.c has been called on that dispatcher.
     */
    override fun zza_3(): Any {
        when (kind) {
            5 -> {
                val application = (target as P_2).d as Application
                return D4.f_2(application)
            }
            else -> {
                val dispatcher: z_2 = D4.A_2.b
                B_2.c(dispatcher)
                return D4.l(target as A2.a_2, dispatcher)
            }
        }
    }

    override fun A(bundle: Bundle?) {
        (target as r5.d_2).d("clx", "_ae", bundle)
    }

    /**
     * Copies the Trace in target into a P6.O_2 builder: its fields, each counter as a key and
     * current value, each subtrace (converted recursively by wrapping it with kind 15, so
     * recursion depth follows the nesting of subtraces), its attributes and its sessions.
     */
    fun buildTraceMetric(): P6.O_2 {
        val builder: L_2 = P6.O_2.T()
        builder.s((target as Trace).g)
        builder.q((target as Trace).n.d)
        val trace = target as Trace
        builder.r(trace.n.k(trace.o))
        for (counter in (target as Trace).h_3.values) {
            builder.p(counter.d, counter.e.get())
        }
        val subtraces = (target as Trace).k
        if (!subtraces.isEmpty()) {
            for (subtrace in subtraces) {
                builder.o(DispatchWrapper(subtrace, 15).buildTraceMetric())
            }
        }
        val attributes = (target as Trace).getAttributes()
        builder.l()
        P6.O_2.E(builder.e).putAll(attributes)
        val sessionOwner = target as Trace
        // Copies the sessions while holding the lock on sessionOwner.j, so concurrent changes to
        // that list cannot interleave with the copy. Null entries are dropped and the copy is
        // unmodifiable.
        val sessions = synchronized(sessionOwner.j) {
            val nonNull = ArrayList<M6.a_2>()
            for (session in sessionOwner.j) {
                if (session != null) {
                    nonNull.add(session)
                }
            }
            Collections.unmodifiableList(nonNull)
        }
        val perfSessions: Array<I_2>? = M6.a_2.i(sessions)
        // When M6.a_2.i returns null, no sessions are added to the builder.
        if (perfSessions != null) {
            val sessionList = Arrays.asList(*perfSessions)
            builder.l()
            P6.O_2.G(builder.e, sessionList)
        }
        return builder.j()
    }

    /**
     * level is 1-based. For example, level 2 gives index 1, which picks log.j when webp is set,
     * log.k when neither flag is set, and log.i when only jpeg is set. Index 2 and any index
     * outside 0 to 4 fall to log.o.
     */
    fun logMessage(level: Int, tag: String?, fields: List<*>, webp: Boolean, jpeg: Boolean) {
        val index = level - 1
        val owner: K3.a_2 = target as R4.m0_2
        val log: R4.X_2 = (owner.d as s0_2).i
        s0_2.l(log)
        val channel: V_2 = when (index) {
            0 -> log.p
            1 -> if (webp) log.j else if (!jpeg) log.k else log.i
            3 -> log.q
            4 -> if (webp) log.m else if (!jpeg) log.n else log.l
            else -> log.o
        }
        // One to three fields are passed as arguments. An empty list, or one with more than three
        // entries, logs only the tag.
        when (fields.size) {
            1 -> channel.f(fields[0], tag)
            2 -> channel.g(fields[0], tag, fields[1])
            3 -> channel.h(tag, fields[0], fields[1], fields[2])
            else -> channel.e(tag)
        }
    }

    /**
     * Writes data, a callback binder that completes completionSource, and a null string into the
     * parcel, then sends transaction code 63 through o2.
     */
    override fun D(request: Any?, response: Any?) {
        val completionSource = response as W4.m_2
        val client = request as E4.j_2
        val data = target as L4.j_2
        val transaction: A4.a_2 = client.n() as A_2
        val callback = E4.e_2(0, completionSource)
        val parcel: Parcel = transaction.q1()
        E4.c_2.b(parcel, data)
        parcel.writeStrongBinder(callback)
        parcel.writeString(null)
        transaction.o2(parcel, 63)
    }

    /**
     * With null settings, a warning is logged and cached reports are not sent. In both branches
     * the returned task is already completed with null.
     */
    override fun then(result: Any?): W4.l<Any?> {
        val settings = result as K5.a_2?
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            return y6_2.e(null)
        }
        val controller = target as A.g_2
        C5.l.a(controller.f as C5.l)
        val core = controller.f as C5.l
        core.m.m(null, core.e.a)
        core.r.d(null)
        return y6_2.e(null)
    }

    /**
     * Only kind 18 reacts to a failure, by closing its target.
     */
    override fun y(throwable: Throwable) {
        when (kind) {
            18 -> (target as g0_2).close()
        }
    }

    /**
     * Sends an empty one-way transaction with code 2. The parcel is recycled in finally, and a
     * RemoteException is swallowed so cancellation never throws.
     */
    override fun onCanceled() {
        val service = target as n4.m_2
        try {
            val stub: A4.a_2 = service as T_2
            val parcel: Parcel = stub.q1()
            try {
                stub.e.transact(2, parcel, null, IBinder.FLAG_ONEWAY)
            } finally {
                parcel.recycle()
            }
        } catch (ignored: RemoteException) {
        }
    }

    /**
     * Wraps each value in t_2 with 1 before passing it on to the wrapped collector.
     */
    override suspend fun m(value: Z9.i_2<Any?>) {
        (target as Z9.h_2<Any?>).m(t_2(value, 1))
    }

    /**
     * Kind 28 is the client side: a non-empty origin throws, and the data is logged under "auto"
     * and "_err". Other kinds treat target as the service. An empty origin only logs a warning,
     * and only when service.o is set, so the event is dropped. Otherwise the event is scheduled
     * through service.d().
     */
    fun logEvent(origin: String?, name: String?, data: Bundle?) {
        when (kind) {
            28 -> {
                val empty = TextUtils.isEmpty(origin)
                val client = target as U0_2
                if (!empty) {
                    throw IllegalStateException("Unexpected call on client side")
                }
                client.u("auto", "_err", data)
            }
            else -> {
                val empty = TextUtils.isEmpty(origin)
                val service = target as N1_2
                if (empty) {
                    val host: s0_2? = service.o
                    if (host != null) {
                        val log = host.i
                        s0_2.l(log)
                        log.i.f(name, "AppId not known when logging event")
                    }
                } else {
                    service.d().z(u7_2(this, origin, name, data))
                }
            }
        }
    }

    override fun p(response: Any?) {
        (target as E4.i_2).e.zzc()
    }

    /**
     * Retries until flow.i stores the resolved value against the current value it read. m0_2 and
     * x0_2.b are replaced by newState. L0.d_2 keeps whichever has the larger a: state.a 3 and
     * newState.a 5 yields newState, and equal values keep state. X_2 is never replaced.
     */
    fun updateState(newState: L0.w0_2) {
        do {
            val flow = target as e0_2<*>
            var current: Any? = flow.g()
            val state = current as L0.w0_2
            var resolved: Any? = when (state) {
                is m0_2, x0_2.b -> newState
                is L0.d_2 -> if (newState.a > state.a) newState else state
                is X_2 -> state
                else -> throw NoWhenBranchMatchedException()
            }
            // The flow stores nulls as a dedicated marker object.
            val nullMarker = aa.c_2.b
            // Nulls are swapped for the marker so the comparison matches what the flow actually
            // stores.
            if (current == null) {
                current = nullMarker
            }
            if (resolved == null) {
                resolved = nullMarker
            }
        } while (!flow.i(current, resolved))
    }

    fun getState(): L0.w0_2 = (target as e0_2<*>).g() as L0.w0_2

    /** Returns the stored scheduler id and advances it; out-of-range ids reset the counter and yield 0. */
    fun nextJobSchedulerId(max: Int): Int {
        var result: Int
        // Locking on the class object serializes allocation across every instance in the process.
        synchronized(DispatchWrapper::class.java) {
            val workDb = target as WorkDatabase
            workDb.c()
            val currentId = try {
                val value: Long? = workDb.j().j("next_job_scheduler_id")
                result = 0
                val storedId = value?.toInt() ?: 0
                // Wraps to 0 at Int.MAX_VALUE instead of overflowing.
                val nextId = if (storedId == Int.MAX_VALUE) 0 else storedId + 1
                workDb.j().l(S1.c_2("next_job_scheduler_id", nextId))
                workDb.h()
                storedId
            } finally {
                // Runs in finally, so it follows workDb.c() even when the read or write throws.
                workDb.f()
            }
            // With max 100: a stored 42 returns 42 and leaves 43 stored. A stored 150 returns 0
            // and stores 1, so the next call returns 1. The reset write happens outside the c()
            // and f() pair.
            if (currentId >= 0 && currentId <= max) {
                result = currentId
            } else {
                workDb.j().l(S1.c_2("next_job_scheduler_id", 1))
            }
        }
        return result
    }

    fun removeListener(listener: f0_2) {
        // Listeners whose b flag is set are left registered. Removal holds the lock on helper.c.
        if (!listener.b) {
            val helper = target as y_2
            synchronized(helper.c) {
                helper.c.remove(listener)
            }
        }
    }

    /**
     * Loads Consumer through the target ClassLoader and throws ClassNotFoundException when it is
     * absent.
     */
    @Throws(ClassNotFoundException::class)
    fun consumerClass(): Class<*> = (target as ClassLoader).loadClass("java.util.function.Consumer")

    /**
     * Builds a dynamic Consumer proxy backed by A1.d_2 and registers it by reflection for the
     * activity. The returned A1.e_2 keeps the remove method, the component and the proxy so the
     * same proxy can be unregistered later. Either reflective lookup throws if the component lacks
     * that method.
     */
    fun registerLayoutListener(component: Any, reference: ClassReference, activity: Activity, subscription: F1.b_2): A1.e_2 {
        val handler = A1.d_2(reference, subscription)
        val interfaces = arrayOf(consumerClass())
        val proxy = Proxy.newProxyInstance(target as ClassLoader, interfaces, handler)
        component.javaClass.getMethod("addWindowLayoutInfoListener", Activity::class.java, consumerClass()).invoke(component, activity, proxy)
        val removeMethod: Method = component.javaClass.getMethod("removeWindowLayoutInfoListener", consumerClass())
        return A1.e_2(removeMethod, component, proxy)
    }

    /**
     * Returns null when the file is missing, or when reading or parsing throws. The stream is
     * closed in finally on every path, including when it was never opened.
     */
    fun readCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        var input: FileInputStream? = null
        try {
            val file = target as File
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                return null
            }
            input = FileInputStream(file)
            return JSONObject(C5.f_2.i(input))
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
        } finally {
            C5.f_2.b(input, "Error while closing settings cache file.")
        }
        return null
    }

    /**
     * Kind 25 prints as "[Result: <Value: ...>]". Other kinds use the default form.
     */
    override fun toString(): String {
        when (kind) {
            25 -> {
                val value = "Value: " + (target as E_2)
                return "[Result: <$value>]"
            }
            else -> return super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun fromSetting(setting: String?): DispatchWrapper {
            // Only a one-character setting is mapped through D0_2.e. Null, empty or longer strings
            // give UNINITIALIZED; for example, "ab" yields UNINITIALIZED. The result is wrapped
            // with kind 26.
            val value: A0_2 = if (!TextUtils.isEmpty(setting) && setting!!.length <= 1) D0_2.e(setting[0]) else A0_2.UNINITIALIZED
            return DispatchWrapper(value, 26)
        }
    }
}
