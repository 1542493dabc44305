/*
 * Runs one of about thirty unrelated deferred jobs behind a single Runnable. The constructor
 * stores an integer kind and three untyped slots, and run() tests kind against 0 through 28 in
 * turn, casting owner, argument and callback to whatever that branch expects. Any value outside
 * 0–28 falls through to the last block, which the three-argument session constructor selects with
 * 29. Most branches report to the object in callback or owner, passing either a result or the
 * caught exception, so their failures do not escape run(). Bundle loading is split out into
 * loadBundle(), which reports both progress and completion to its load task.
 */
package app.dispatch

import B.A0_2
import G4.R5_2
import G4.S5_2
import G4.y6_2
import L.r_2
import P6.B_2
import P6.E_2
import P6.O_2
import P8.S0_2
import P8.i0_2
import Q0.s_2
import R4.C_2
import S8.f0_2
import S8.g0_2
import X5.X_2
import X5.v_2
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.ClientCertRequest
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.H0_2
import com.google.android.gms.internal.ads.Mn
import com.google.android.gms.internal.measurement.m3_2
import com.google.firebase.firestore.G_2
import com.google.firebase.firestore.H_2
import com.google.firebase.firestore.P_2
import com.google.firebase.firestore.Q_2
import com.google.firebase.firestore.S_2
import com.google.firebase.firestore.Z_2
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.u_2
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.session.gauges.GaugeManager
import d7.V_2
import d7.a0_2
import f6.t_2
import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Proxy
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.ThreadPoolExecutor
import kotlin.Result
import kotlin.jvm.internal.Ref

/**
 * Runs one of several deferred tasks; [kind] selects which one, the other fields carry its inputs.
 */
class TaskRunnable(
    val kind: Int,
    val owner: Any?,
    val callback: Any?,
    val argument: Any?,
    flag: Boolean
) : Runnable {

    /**
     * Fixes kind at 29, which no branch of run() tests, so run() reaches its final block and hands
     * the request to the session.
     */
    constructor(owner: b0.d_2, argument: L.C_2, callback: l0.h_2) :
            this(29, owner, callback, argument, false)

    /**
     * Generic form used for the remaining kinds; its parameter order (owner, argument, callback,
     * kind) differs from the primary constructor, and flag is always false.
     */
    constructor(owner: Any?, argument: Any?, callback: Any?, kind: Int) :
            this(kind, owner, callback, argument, false)

    /**
     * Kind 6 starts a named performance trace: argument is the trace name, and owner receives the
     * numeric handle or the error.
     */
    constructor(argument: String, owner: A8.d_2, callback: H8.f_2) :
            this(6, owner, callback, argument, false)

    /** Loads a Firestore bundle from the reader, reporting progress to the load task. */
    private fun loadBundle() {
        val reader = argument as W5.f_2
        val stream: InputStream = reader.b
        val task = callback as P_2
        // owner supplies the sync engine; its field a is the local store, whose own field a is the
        // persistence used for both transactions below.
        val syncEngine = (owner as v_2).i
        val localStore = syncEngine.a as com.google.firebase.firestore.local.p_2
        val persistence = localStore.a
        try {
            // The bundle has to start with its metadata element.
            var metadata = reader.c
            // Metadata is read at most once: it is cached in reader.c, and the running offset
            // reader.e is reset to 0, so the byte counts measured below start after the metadata.
            if (metadata == null) {
                val element = reader.c()
                if (element !is W5.e_2) {
                    reader.a("Expected first element in bundle to be a metadata object")
                    throw NullPointerException()
                }
                metadata = element
                reader.c = metadata
                reader.e = 0L
            }
            // When persistence reports a newer bundle, the load finishes at once with a SUCCESS
            // snapshot that counts everything as done, e.g. 40 of 40 documents and 9000 of 9000
            // bytes, and no element is read.
            if (persistence.j("Has newer bundle", X_2(9, localStore, metadata)) as Boolean) {
                val documentCount = metadata.d
                val totalBytes = metadata.e
                task.u(S_2(documentCount, documentCount, totalBytes, totalBytes, null, Q_2.SUCCESS))
                return
            }
            val documentCount = metadata.d
            val totalBytes = metadata.e
            // Otherwise the task first gets a RUNNING snapshot with zero documents and zero bytes
            // loaded out of the metadata totals.
            task.v(S_2(0, documentCount, 0L, totalBytes, null, Q_2.RUNNING))
            val loader = W5.d_2(localStore, metadata)
            var bytesLoaded = 0L
            // Elements are read until the reader returns null; the metadata check is repeated on
            // each pass but is skipped once reader.c is set.
            while (true) {
                if (reader.c == null) {
                    val first = reader.c()
                    if (first !is W5.e_2) {
                        reader.a("Expected first element in bundle to be a metadata object")
                        throw NullPointerException()
                    }
                    reader.c = first
                    reader.e = 0L
                }
                val element = reader.c() ?: break
                val currentBytes = reader.e
                // Each element is passed with the bytes it spanned: for offsets 120 then 310, the
                // second element gets 310-120=190. A non-null return is a progress snapshot and is
                // forwarded to the task.
                val progress = loader.a(element, currentBytes - bytesLoaded)
                if (progress != null) {
                    task.v(progress)
                }
                bytesLoaded = currentBytes
            }
            // After the last element, the loader's result is applied to the sync engine. Only then
            // is the metadata saved in a separate transaction, and SUCCESS reported with full
            // counts.
            syncEngine.b(loader.b(), null)
            persistence.k(Q2.d_2(26, localStore, metadata), "Save bundle")
            val loadedCount = metadata.d
            val loadedBytes = metadata.e
            task.u(S_2(loadedCount, loadedCount, loadedBytes, loadedBytes, null, Q_2.SUCCESS))
        } catch (e: Exception) {
            t_2.d("Firestore", "Loading bundle failed : %s", e)
            task.t(H_2("Bundle failed to load", G_2.INVALID_ARGUMENT, e))
        } finally {
            try {
                stream.close()
            } catch (e: IOException) {
                t_2.d("SyncEngine", "Exception while closing bundle", e)
            }
        }
    }

    /**
     * Every branch ends in return, so exactly one branch runs per call.
     */
    override fun run() {
        if (kind == 0) {
            // Kind 0 passes the string to the measurement object held by the plugin's analytics.
            // If analytics was never set, the UninitializedPropertyAccessException goes to the
            // task source like any other failure.
            val plugin = owner as A8.p_2
            val value = argument as String
            val taskSource = callback as W4.m_2
            try {
                val analytics = plugin.d
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property analytics has not been initialized"
                    )
                val measurement = analytics.a
                measurement.c(
                    m3_2(
                        measurement,
                        value,
                        0
                    )
                )
                taskSource.b(null)
            } catch (e: Exception) {
                taskSource.a(e)
            }
            return
        }
        if (kind == 1) {
            // Kind 1 builds an app message from the app's name, options, data-collection flag and
            // the registry's plugin constants.
            val app = argument as n5.g_2
            val taskSource = callback as W4.m_2
            try {
                app.a()
                val name = app.b
                app.a()
                val options = B8.d_2.c(app.c)
                val dataCollectionEnabled = app.l()
                val pluginConstants =
                    y6_2.a(FlutterFirebasePluginRegistry.getPluginConstantsForFirebaseApp(app))
                val appMessage = B8.g_2()
                // A null name or null constants throws IllegalStateException, which the catch
                // delivers to the task source, so the message is completed only when all four
                // fields are set.
                when {
                    name == null -> {
                        throw IllegalStateException("Nonnull field \"name\" is null.")
                    }

                    else -> {
                        appMessage.a = name
                        appMessage.b = options
                        appMessage.c = dataCollectionEnabled
                        when {
                            pluginConstants == null -> {
                                throw IllegalStateException("Nonnull field \"pluginConstants\" is null.")
                            }

                            else -> {
                                appMessage.d = pluginConstants
                                taskSource.b(appMessage)
                                return
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                taskSource.a(e)
                return
            }
        }
        // Kind 2 adds the Crashlytics collection flag only for the app named [DEFAULT]; any other
        // app completes with no key added to the result.
        if (kind == 2) {
            val taskSource = callback as W4.m_2
            val app = argument as n5.g_2
            val plugin = owner as C8.g_2
            try {
                val result = C8.f_2()
                app.a()
                if (app.b == "[DEFAULT]") {
                    result.put(
                        "isCrashlyticsCollectionEnabled",
                        C8.g_2.c(plugin, n5.g_2.f())
                    )
                }
                taskSource.b(result)
                return
            } catch (e: Exception) {
                taskSource.a(e)
                return
            }
        }
        // Kind 3 sets the collection flag from arguments["enabled"] and then reads it back through
        // the plugin, so the result reflects the value after the change. A missing key makes
        // requireNonNull throw, and that failure goes to the task source.
        if (kind == 3) {
            val arguments = argument as Map<*, *>
            val taskSource = callback as W4.m_2
            val plugin = owner as C8.g_2
            try {
                val enabled = arguments["enabled"]
                Objects.requireNonNull(enabled)
                y5.b_2.a().b(enabled as Boolean)
                val result = C8.f_2()
                result.put(
                    "isCrashlyticsCollectionEnabled",
                    C8.g_2.c(plugin, n5.g_2.f())
                )
                taskSource.b(result)
                return
            } catch (e: Exception) {
                taskSource.a(e)
                return
            }
        }
        // Kind 4 sends the Firestore exception's message and the details map from callback to the
        // event sink under the code "firebase_firestore", then calls a() on the sink.
        if (kind == 4) {
            val message = (argument as H_2).message
            val eventSink = owner as v8.g_2
            eventSink.b(
                "firebase_firestore",
                message,
                callback as HashMap<*, *>?
            )
            eventSink.a()
            return
        }
        // Kind 5 applies arguments["enabled"] to messaging auto-init and returns the flag read
        // back afterwards under "isAutoInitEnabled".
        if (kind == 5) {
            val arguments = argument as Map<*, *>
            val taskSource = callback as W4.m_2
            try {
                val messaging = FirebaseMessaging.d()
                val enabled = arguments["enabled"]
                Objects.requireNonNull(enabled)
                messaging.k(enabled as Boolean)
                val result = C8.f_2()
                result.put(
                    "isAutoInitEnabled",
                    messaging.f.g()
                )
                taskSource.b(result)
                return
            } catch (e: Exception) {
                taskSource.a(e)
                return
            }
        }
        // Kind 6 creates and starts the trace, then registers it under a new integer handle so
        // later calls can find it by number.
        if (kind == 6) {
            val traceName = argument as String
            val resultCallback = owner as A8.d_2
            try {
                E6.c_2.a()
                val transport = O6.f_2.v
                val clock = C_2(
                    17
                )
                val appStateMonitor = F6.c_2.a()
                val gaugeManager = GaugeManager.getInstance()
                val trace = Trace(
                    traceName,
                    transport,
                    clock,
                    appStateMonitor,
                    gaugeManager
                )
                trace.start()
                // Handles come from a static counter that is read and then incremented: with f=3,
                // the trace is stored under 3 and f becomes 4.
                val handle = H8.f_2.f
                H8.f_2.f = 1 + handle
                H8.f_2.e.put(
                    handle,
                    trace
                )
                resultCallback.c(
                    Result.success(handle.toLong())
                )
                return
            } catch (e: Exception) {
                // Failures go through H8.f_2.a with the result callback instead of Result.success.
                H8.f_2.a(
                    resultCallback,
                    e
                )
                return
            }
        }
        // Kind 7 is the HTTP-metric counterpart. It maps the request's method, creates a metric
        // for the URL, starts the metric's timer and copies the start time into metric.a. The
        // metric is then registered under counter g in map d, so trace and metric handles are
        // numbered independently.
        if (kind == 7) {
            val request = owner as H8.j_2
            val resultCallback = argument as A8.d_2
            try {
                val httpMethod = b9.c_2.h(request.b)
                E6.c_2.a()
                val url = request.a
                val transport = O6.f_2.v
                val timer = com.google.firebase.perf.util.q_2()
                val metric = J6.e_2(
                    url,
                    httpMethod,
                    transport,
                    timer
                )
                val startTimer = metric.b
                startTimer.l()
                val startTime = startTimer.d
                metric.a.l(startTime)
                val handle = H8.f_2.g
                H8.f_2.g = 1 + handle
                H8.f_2.d.put(
                    handle,
                    metric
                )
                resultCallback.c(
                    Result.success(handle.toLong())
                )
            } catch (e: Exception) {
                H8.f_2.a(
                    resultCallback,
                    e
                )
            }
            return
        }
        // Kind 8 passes the manager, context and callback straight to a static SessionManager
        // method.
        if (kind == 8) {
            SessionManager.b(
                owner as SessionManager,
                argument as Context?,
                callback as M6.a_2?
            )
            return
        }
        // Kinds 9, 10 and 11 share one shape. Each creates a fresh builder, calls l() on it,
        // places one payload onto the message builder.e holds (through B, C or D respectively),
        // and hands the builder and callback to the transport.
        if (kind == 9) {
            val transport = owner as O6.f_2
            val builder = E_2.G()
            builder.l()
            E_2.B(
                builder.e as E_2,
                argument as P6.v_2?
            )
            transport.d(
                builder,
                callback as P6.m_2?
            )
            return
        }
        // Same as kind 9, with an O_2 payload set through E_2.C.
        if (kind == 10) {
            val transport = owner as O6.f_2
            val builder = E_2.G()
            builder.l()
            E_2.C(
                builder.e as E_2,
                argument as O_2?
            )
            transport.d(
                builder,
                callback as P6.m_2?
            )
            return
        }
        // Same as kind 9, with a B_2 payload set through E_2.D.
        if (kind == 11) {
            val transport = owner as O6.f_2
            val builder = E_2.G()
            builder.l()
            E_2.D(
                builder.e as E_2,
                argument as B_2?
            )
            transport.d(
                builder,
                callback as P6.m_2?
            )
            return
        }
        // Kind 12 forwards a client-certificate request to Flutter over a pigeon channel. The
        // native client must already be in the instance manager; otherwise A.d_2.A gets a
        // missing-instance-error and nothing is sent.
        if (kind == 12) {
            val reply = A0_2(
                22
            )
            val client = owner as S0_2
            val api = client.a
            val view = argument as WebView
            val request = callback as ClientCertRequest
            val registrar = api.a
            val instanceManager = registrar.f as P8.c_2
            if (!instanceManager.d(client)) {
                A.d_2.A(
                    "missing-instance-error",
                    "Callback to `WebViewClient.onReceivedClientCertRequest` failed because native instance was not in the instance manager.",
                    ""
                )
                return
            }
            // The channel message carries client, view and request in that order, and its reply
            // handler wraps reply with tag 8.
            val codec = registrar.h()
            val messenger = registrar.e as v8.f_2
            u_2(
                messenger,
                "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedClientCertRequest",
                codec,
                null,
                23
            ).l(
                B9.b_2.f(
                    client,
                    view,
                    request
                ),
                i0_2(
                    reply,
                    8
                )
            )
            return
        }
        // Kind 13 follows the same flow as kind 12 for request loading. It carries a
        // WebResourceRequest in callback, and its reply handler uses tag 9.
        if (kind == 13) {
            val reply = A0_2(
                22
            )
            val client = owner as S0_2
            val api = client.a
            val view = argument as WebView
            val request = callback as WebResourceRequest
            val registrar = api.a
            val instanceManager = registrar.f as P8.c_2
            if (!instanceManager.d(client)) {
                A.d_2.A(
                    "missing-instance-error",
                    "Callback to `WebViewClient.requestLoading` failed because native instance was not in the instance manager.",
                    ""
                )
                return
            }
            val codec = registrar.h()
            val messenger = registrar.e as v8.f_2
            u_2(
                messenger,
                "dev.flutter.pigeon.webview_flutter_android.WebViewClient.requestLoading",
                codec,
                null,
                23
            ).l(
                B9.b_2.f(
                    client,
                    view,
                    request
                ),
                i0_2(
                    reply,
                    9
                )
            )
            return
        }
        // Kind 14 loads emoji font metadata. If a font provider exists for loader.e, the executor
        // is stored on the metadata loader under that loader's lock. Only then is loading started
        // with a callback that wraps loaderCallback and the executor.
        if (kind == 14) {
            val loader = owner as Q0.n_2
            val loaderCallback = argument as S5_2
            val executor = callback as ThreadPoolExecutor
            try {
                val fontProvider = R5_2.a(
                    loader.e
                )
                if (fontProvider != null) {
                    val metadataLoader = fontProvider.b as s_2
                    val lock = metadataLoader.g
                    synchronized(lock) {
                        metadataLoader.i =
                            executor
                    }
                    (fontProvider.b as Q0.j_2).b(
                        Q0.m_2(
                            loaderCallback,
                            executor
                        )
                    )
                    return
                }
                // A missing provider becomes an exception so it takes the failure path: the loader
                // callback gets the error and the executor is shut down.
                throw RuntimeException(
                    "EmojiCompat font provider not available on this device."
                )
            } catch (th: Throwable) {
                loaderCallback.a(th)
                executor.shutdown()
                return
            }
        }
        // Kind 15 delivers either the error in owner or the list in callback to holder.b. The
        // error takes precedence when both are present.
        if (kind == 15) {
            val error = owner as Throwable?
            val holder = argument as R.a_2
            if (error != null) {
                holder.b.onError(error)
                return
            } else {
                holder.b.e(
                    callback as List<*>?
                )
                return
            }
        }
        // Kind 16 finds the first entry whose d() equals the id and, if that entry's u() returns
        // live data, calls j(observer) on it. No match or null live data just returns, and an
        // IllegalArgumentException from the lookup or the call is discarded.
        if (kind == 16) {
            val entries = owner as ArrayList<*>
            val observer = callback as androidx.lifecycle.E_2
            val id = argument as String
            try {
                var match: Any? = null
                for (item in entries) {
                    if ((item as R.D_2).d() == id) {
                        match = item
                        break
                    }
                }
                val entry: r_2? = match as R.D_2?
                if (entry != null) {
                    val liveData = entry.u()
                    if (liveData != null) {
                        liveData.j(
                            observer
                        )
                        return
                    }
                }
            } catch (unused: IllegalArgumentException) {
            }
            return
        }
        // Kind 17 logs a personalization assignment for one config key. It does so only when
        // analytics is available, both the personalization metadata and the config values are
        // non-empty, the key has metadata, and that metadata's choiceId is non-empty.
        if (kind == 17) {
            val handler = owner as R6.h_2
            val key = argument as String
            val configs = callback as S6.h_2
            val logger = handler.a
            val analytics =
                logger.d.get() as r5.d_2?
            if (analytics != null) {
                val personalizationMetadata = configs.e
                if (personalizationMetadata.length() >= 1) {
                    val configValues = configs.b
                    if (configValues.length() >= 1) {
                        val armMetadata = personalizationMetadata.optJSONObject(key)
                        if (armMetadata != null) {
                            val choiceId = armMetadata.optString("choiceId")
                            if (!choiceId.isEmpty()) {
                                val loggedChoices = logger.e
                                // Each choice is logged only once per key.
                                synchronized(loggedChoices) {
                                    // The comparison and the update share one lock, so two tasks
                                    // with the same key and choice cannot both pass. A different
                                    // choiceId for the key replaces the stored one and is logged
                                    // again.
                                    if (choiceId == loggedChoices[key]) {
                                        return
                                    }
                                    loggedChoices[key] = choiceId
                                }
                                val bundle = Bundle()
                                bundle.putString("arm_key", key)
                                bundle.putString("arm_value", configValues.optString(key))
                                bundle.putString(
                                    "personalization_id",
                                    armMetadata.optString("personalizationId")
                                )
                                // armIndex is -1 when the metadata lacks it.
                                bundle.putInt("arm_index", armMetadata.optInt("armIndex", -1))
                                bundle.putString("group", armMetadata.optString("group"))
                                // Two events are logged: the assignment with its details, then a
                                // second event carrying only the choice id as _fpid.
                                analytics.d("fp", "personalization_assignment", bundle)
                                val choiceBundle = Bundle()
                                choiceBundle.putString("_fpid", choiceId)
                                analytics.d("fp", "_fpc", choiceBundle)
                            }
                        }
                    }
                }
            }
            return
        }
        // Kind 18 passes value and error to listener.b, except when listener.c is true, in which
        // case the event is dropped.
        if (kind == 18) {
            val listener = owner as X5.b_2
            val value = argument
            val error = callback as H_2?
            if (listener.c) {
                return
            }
            listener.b.a(value, error)
            return
        }
        // Kind 19 runs a server-streaming pipeline request when remoteStore.d is true; otherwise
        // the sink fails at once with UNAVAILABLE.
        if (kind == 19) {
            val client = owner as v_2
            val request = argument as V_2
            val sink = callback as Z_2
            val remoteStore = client.h
            if (remoteStore.d) {
                val datastore = remoteStore.h as e6.k_2
                val channel = datastore.c
                // The method descriptor is built lazily with double-checked locking on the class.
                // The second null check inside the lock stops two threads from each building and
                // storing one.
                var methodDescriptor = a0_2.c
                if (methodDescriptor == null) {
                    synchronized(
                        a0_2::class.java
                    ) {
                        methodDescriptor = a0_2.c
                        if (methodDescriptor == null) {
                            val builder = g0_2.c()
                            // The descriptor is server-streaming, named
                            // google.firestore.v1.Firestore/ExecutePipeline, with request and
                            // response prototypes wrapped by Y8.b_2.
                            builder.h =
                                f0_2.SERVER_STREAMING
                            builder.d = g0_2.b(
                                "google.firestore.v1.Firestore",
                                "ExecutePipeline"
                            )
                            builder.e = true
                            val requestPrototype = V_2.C()
                            builder.f = Y8.b_2(
                                requestPrototype
                            )
                            val responsePrototype = d7.X_2.A()
                            builder.g = Y8.b_2(
                                responsePrototype
                            )
                            methodDescriptor = builder.e()
                            a0_2.c = methodDescriptor
                        }
                    }
                }
                // Responses go to an observer built from the datastore and the sink. The call
                // provider produces the call through j(...), and c(...) then attaches the channel,
                // observer and request.
                val observer = e6.i_2(
                    datastore,
                    sink
                )
                val callProvider = channel.d
                (callProvider.a as W4.u_2).j(
                    (callProvider.b as f6.f_2).a,
                    X_2(
                        18,
                        callProvider,
                        methodDescriptor
                    )
                ).c(
                    channel.a.a,
                    D3.a_2(
                        channel,
                        observer,
                        request,
                        15
                    )
                )
                return
            }
            sink.b.a(
                H_2(
                    "Failed to get result from server.",
                    G_2.UNAVAILABLE
                )
            )
            return
        }
        // Kind 20 writes mutations locally. It collects their keys, runs the write in one
        // persistence transaction stamped with the current time, and stores callback under the
        // returned batch id before applying the write result and calling c() on syncEngine.b.
        if (kind == 20) {
            val syncEngine = (owner as v_2).i
            syncEngine.a("writeMutations")
            val localStore = syncEngine.a as com.google.firebase.firestore.local.p_2
            val date = Date()
            val timestamp = n5.n_2(date)
            // Keys go into a set, so several mutations of the same document contribute a single
            // key.
            val keys = HashSet<Any?>()
            val mutations = argument as List<*>
            for (mutation in mutations) {
                keys.add(
                    (mutation as a6.h_2).a
                )
            }
            val writeTask = X5.t_2(
                localStore,
                keys,
                mutations,
                timestamp
            )
            val writeResult = localStore.a.j(
                "Locally write mutations",
                writeTask
            ) as com.google.firebase.firestore.local.h_2
            val batchId = writeResult.a
            val pendingWrites = syncEngine.i as HashMap<Any?, Any?>
            // The map for syncEngine.l is created on first use; batches 5 and 6 under the same l
            // end up in one map as 5 -> task and 6 -> task.
            var userWrites = pendingWrites[syncEngine.l] as MutableMap<Any?, Any?>?
            if (userWrites == null) {
                userWrites = HashMap()
                pendingWrites[syncEngine.l] = userWrites
            }
            userWrites[batchId] = callback as W4.m_2
            syncEngine.b(
                writeResult.b,
                null
            )
            (syncEngine.b as Mn).c()
            return
        }
        // Kind 21 looks up a named query in a persistence transaction and rebuilds a query from
        // the bundled target's fields and limit type. An unknown name completes the task with
        // null.
        if (kind == 21) {
            val localStore = (owner as v_2).g
            val queryName = argument as String
            val lookup = X_2(
                10,
                localStore,
                queryName
            )
            val namedQuery = localStore.a.j(
                "Get named query",
                lookup
            ) as W5.i_2?
            val taskSource = callback as W4.m_2
            if (namedQuery != null) {
                val bundledQuery = namedQuery.b
                val target = bundledQuery.a
                val path = target.d
                val startAt = target.g
                val endAt = target.h
                val collectionGroup = target.e
                val filters = target.c
                val orderBy = target.b
                val limit = target.f
                val limitType = bundledQuery.b
                // The argument order differs from the order the fields were read: path, collection
                // group, filters, order-by, limit, limit type, then the start and end bounds.
                taskSource.b(
                    X5.H_2(
                        path,
                        collectionGroup,
                        filters,
                        orderBy,
                        limit,
                        limitType,
                        startAt,
                        endAt
                    )
                )
                return
            } else {
                taskSource.b(null)
                return
            }
        }
        // Kind 22 delegates entirely to loadBundle(), which reports to its own task.
        if (kind == 22) {
            loadBundle()
            return
        }
        // Kind 23 returns at once when m3.a_2.b is true for Z2.f_2. Otherwise it calls the client
        // in the reference with SUBS and a listener built from the purchase listener and context,
        // and any throwable goes to m3.a_2.a instead of propagating.
        if (kind == 23) {
            val billingClientRef = owner as Ref.ObjectRef<*>
            val purchaseListener = argument as Z2.r_2
            val context = callback as Context
            if (m3.a_2.b(
                    Z2.f_2::class.java
                )
            ) {
                return
            }
            try {
                (billingClientRef.element as Z2.g_2).a(
                    Z2.s_2.SUBS,
                    Z2.e_2(
                        purchaseListener,
                        context,
                        1
                    )
                )
                return
            } catch (th: Throwable) {
                m3.a_2.a(
                    Z2.f_2::class.java,
                    th
                )
                return
            }
        }
        // Kind 24 builds a dynamic proxy for the interface in billingClient.f, with a handler
        // holding the client, product type and completion. It then invokes queryMethod
        // reflectively with the product type's a() value and the proxy.
        if (kind == 24) {
            val billingClient = owner as Z2.j_2
            val productType = argument as Z2.s_2
            val completion = callback as Runnable
            if (m3.a_2.b(
                    Z2.j_2::class.java
                )
            ) {
                return
            }
            try {
                val listenerClass = billingClient.f
                val listenerProxy = Proxy.newProxyInstance(
                    listenerClass.getClassLoader(),
                    arrayOf<Class<*>?>(listenerClass),
                    Z2.h_2(
                        billingClient,
                        productType,
                        completion
                    )
                )
                val clientClass = billingClient.b
                val queryMethod = billingClient.j
                // When m3.a_2.b(billingClient) is true or reading the instance throws, the
                // reflective call receives null as its receiver.
                var instance: Any? = null
                if (!m3.a_2.b(billingClient)) {
                    try {
                        instance = billingClient.a
                    } catch (th: Throwable) {
                        m3.a_2.a(
                            billingClient,
                            th
                        )
                    }
                }
                Z2.t_2.d(
                    clientClass,
                    queryMethod,
                    instance,
                    productType.a(),
                    listenerProxy
                )
                return
            } catch (th: Throwable) {
                m3.a_2.a(
                    Z2.j_2::class.java,
                    th
                )
                return
            }
        }
        // Kind 25 does the same through a parameters object, which is built in three reflective
        // steps: create a builder, set the product type, then build.
        if (kind == 25) {
            val billingClient = owner as Z2.k_2
            val productType = argument as Z2.s_2
            val completion = callback as Runnable
            if (m3.a_2.b(
                    Z2.k_2::class.java
                )
            ) {
                return
            }
            try {
                val listenerClass = billingClient.o
                val classLoader = listenerClass.getClassLoader()
                val interfaces = arrayOf<Class<*>?>(listenerClass)
                // The proxy handler receives the product type and completion as one array, with
                // tag 2.
                val proxyArguments = arrayOf<Any?>(productType, completion)
                val listenerProxy = Proxy.newProxyInstance(
                    classLoader,
                    interfaces,
                    A1.d_2(billingClient, proxyArguments, 2)
                )
                val clientClass = billingClient.b
                val queryMethod = billingClient.q
                val instance: Any? = if (!m3.a_2.b(billingClient)) {
                    try {
                        billingClient.a
                    } catch (th: Throwable) {
                        m3.a_2.a(billingClient, th)
                        null
                    }
                } else {
                    null
                }
                val paramsClass = billingClient.k
                // params stays null if the guard is true or any of the three steps throws, because
                // it is assigned only after the last step succeeds.
                var params: Any? = null
                if (!m3.a_2.b(billingClient)) {
                    try {
                        val paramsBuilder = Z2.t_2.d(billingClient.i, billingClient.r, null)
                        val typedBuilder = Z2.t_2.d(paramsClass, billingClient.t, paramsBuilder, productType.a())
                        params = Z2.t_2.d(paramsClass, billingClient.s, typedBuilder)
                    } catch (th: Throwable) {
                        m3.a_2.a(billingClient, th)
                    }
                }
                Z2.t_2.d(
                    clientClass,
                    queryMethod,
                    instance,
                    params,
                    listenerProxy
                )
                return
            } catch (th: Throwable) {
                m3.a_2.a(
                    Z2.k_2::class.java,
                    th
                )
                return
            }
        }
        // Kind 26 ends the container's transition for the view, and only afterwards hands the
        // effect to effect.c.a.c.
        if (kind == 26) {
            val container =
                owner as ViewGroup
            val effect =
                callback as androidx.fragment.app.f_2
            container.endViewTransition(
                argument as View?
            )
            effect.c.a.c(
                effect
            )
            return
        }
        // Kind 27 reads the enter-transition callback of the argument's fragment when
        // transitionInfo.o is true, and of the owner's fragment otherwise.
        if (kind == 27) {
            val transitionInfo =
                callback as androidx.fragment.app.n_2
            val inFragment =
                (owner as H0_2).c
            val outFragment =
                (argument as H0_2).c
            if (transitionInfo.o) {
                outFragment.getEnterTransitionCallback()
            } else {
                inFragment.getEnterTransitionCallback()
            }
            return
        }
        // Kind 28 runs argument when the session's m flag is true and callback when it is false;
        // only one of the two ever runs.
        if (kind == 28) {
            if ((owner as b0.d_2).m) {
                (argument as Runnable).run()
            } else {
                (callback as Runnable).run()
            }
            return
        }
        // Final block, reached by kind 29 and any other unmatched value: the request goes to
        // session.d.e, and the completer is given null on success or the RuntimeException on
        // failure. Other throwables are not caught here.
        val request = argument as L.C_2
        val completer = callback as l0.h_2
        val session = owner as b0.d_2
        try {
            session.d.e(request)
            completer.a(null)
        } catch (e: RuntimeException) {
            completer.c(e)
        }
    }
}
