/*
 * Runs one of sixteen unrelated jobs when run() is called, chosen by the integer kind fixed at
 * construction. The fields owner, argument and completion hold that job's inputs, and their types
 * differ by kind, so each branch recovers them by casting. Kinds 7 to 13 serve Firestore plugin
 * requests: each resolves an instance from an app object with f_2.a, then does a get, update,
 * delete, set, index-manager change or batched write, and reports back through a Reply. The other
 * kinds apply a configuration, choose between two runnables, register a listen target, pass an
 * intent to a service, start an SDK, chain a callable's task to a TaskSource, or finish a login
 * request from a Bundle. In every branch the casts of the three fields come before any try block,
 * so a kind that does not match the stored objects escapes run() as ClassCastException.
 */
package app.firestore.task

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.b0_2

import batch.Batch

import box.Box

import channel.Reply

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.PersistentCacheSettings
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.local.QueryPurpose
import com.google.firebase.firestore.local.TargetData
import com.google.firebase.firestore.local.u_2
import com.salesforce.marketingcloud.sfmcsdk.InitializationStatus
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig

import config.Configuration

import control.ConfigController

import future.Completer

import ids.IdGenerator

import io.flutter.plugins.firebase.firestore.B_2
import io.flutter.plugins.firebase.firestore.F_2
import io.flutter.plugins.firebase.firestore.f_2
import io.flutter.plugins.firebase.firestore.m_2
import io.flutter.plugins.firebase.firestore.p_2

import listeners.ForwardingListener

import login.BundleLoginHandler
import login.LoginRequest
import login.ServiceLoginHandler

import model.FieldValues

import mutation.DeleteMutation
import mutation.FieldMask
import mutation.PatchMutation
import mutation.Precondition

import sdk.SdkException
import sdk.ServiceException

import shared.ErrorReplies
import shared.Parsers
import shared.QueryTarget
import shared.TaskAwaiter

import tasks.Task
import tasks.TaskSource

import util.UpdateArgs

import work.IndexManager
import work.IndexTask
import work.TaskCallable

import java.util.ArrayList
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.Executor

/**
 * A Runnable whose single run() dispatches on kind. All of its fields are read-only, so running
 * the same instance again repeats the same job with the same inputs.
 */
@Suppress("TooGenericExceptionCaught")
class FirestoreCallTask : Runnable {
    /**
     * owner, argument and completion are untyped, and each kind reads them as its own types; for
     * example, kind 7 treats owner as p_2, argument as a String handle and completion as a Reply.
     */
    @JvmField
    val owner: Any?
    @JvmField
    val argument: Any?
    @JvmField
    val completion: Any?
    @JvmField
    val kind: Int

    /**
     * General constructor: nothing is checked here, so the caller must pass objects that match the
     * casts in the branch for kind, or run() fails.
     */
    constructor(owner: Any?, argument: Any?, completion: Any?, kind: Int) {
        this.owner = owner
        this.argument = argument
        this.completion = completion
        this.kind = kind
    }

    /**
     * Typed constructor that always selects kind 1, so run() applies the Configuration to
     * controller.target and then resolves the Completer.
     */
    constructor(owner: ConfigController, argument: Configuration, completion: Completer<Void?>) {
        this.owner = owner
        this.argument = argument
        this.completion = completion
        kind = 1
    }

    /**
     * Each branch returns right after its work, so exactly one branch runs per call.
     */
    override fun run() {
        when (kind) {
            // Passes argument and completion, cast to EntryReceiver and Map.Entry, to owner's x
            // method.
            0 -> {
                (owner as b0_2).x(
                    (argument as EntryReceiver),
                    (completion as Map.Entry<*, *>),
                )
                return
            }
            1 -> {
                val pigeonSettings = (argument as Configuration)
                @Suppress("UNCHECKED_CAST")
                val result = (completion as Completer<Void?>)

                val controller = (owner as ConfigController)
                // Only a RuntimeException is routed into the Completer; an Error thrown by
                // applyConfiguration escapes run() and leaves the Completer unset.
                try {
                    controller.target.applyConfiguration(pigeonSettings)
                    result.set(null)
                } catch (e: RuntimeException) {
                    result.setException(e)
                }
                return
            }
            2 -> {
                val controller = (owner as ConfigController)
                // Runs argument when controller.active is true and completion otherwise, so
                // exactly one of the two runnables runs.
                if (controller.active) {
                    (argument as Runnable).run()
                } else {
                    (completion as Runnable).run()
                }
                return
            }
            3 -> {
                val store = (owner as com.google.firebase.firestore.local.p_2)
                val idGenerator: IdGenerator = store.m
                // Worked example: if nextId is 7, the new target takes handle 7 and nextId becomes
                // 9.
                val nextQueryHandle = idGenerator.nextId
                // Target ids advance in steps of two.
                idGenerator.nextId = nextQueryHandle + 2
                val serviceTarget = (argument as u_2)
                serviceTarget.a = nextQueryHandle
                val referenceDelegate = store.a.f()
                val sequenceNumber = referenceDelegate.k()
                // The handle and the sequence number from k() are combined with the QueryTarget
                // into a TargetData with purpose LISTEN. It is stored in serviceTarget.b before
                // store.i.b receives it.
                serviceTarget.b = TargetData(
                    (completion as QueryTarget),
                    nextQueryHandle,
                    sequenceNumber,
                    QueryPurpose.LISTEN,
                )
                store.i.b(
                    serviceTarget.b,
                )
                return
            }
            4 -> {
                val service = (owner as com.google.firebase.messaging.f_2)
                val intent = argument as Intent
                @Suppress("UNCHECKED_CAST")
                val source = (completion as TaskSource<Any?>)
                // The finally block sets a null result on the source whether or not handleIntent
                // succeeds, and any exception from handleIntent still propagates out of run().
                try {
                    service.handleIntent(intent)
                } finally {
                    source.setResult(null)
                }
                return
            }
            5 -> {
                val config = (owner as SFMCSdkModuleConfig)
                @Suppress("UNCHECKED_CAST")
                val initializationStatusCallback = (argument as Function1<InitializationStatus, Unit>)

                // Hands config, the status callback and the Context to SFMCSdk.a; this branch adds
                // no error handling of its own.
                SFMCSdk.a(
                    config, initializationStatusCallback, (completion as Context),
                )
                return
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val callable = (owner as TaskCallable<Any?>)
                val executor = argument as Executor
                @Suppress("UNCHECKED_CAST")
                val source = (completion as TaskSource<Any?>)
                // When call() returns normally, source is not completed here; instead a
                // ForwardingListener wrapping it is attached to the returned task on executor. A
                // failed cast to Task is an Exception, so it also lands in source.
                try {
                    @Suppress("UNCHECKED_CAST")
                    val task = callable.call() as Task<Any?>
                    task.addOnCompleteListener(
                        executor, ForwardingListener<Any?>(source),
                    )
                } catch (e: Exception) {
                    source.setException(e)
                } catch (throwable: Throwable) {
                    source.setException(
                        IllegalStateException(
                            "Unhandled throwable in callTask.", throwable,
                        ),
                    )
                }
                return
            }
            7 -> {
                val app = (owner as p_2)
                val listenerRegistrationHandle = argument as String
                val result = (completion as Reply)
                try {
                    // Calls i on the resolved instance with the handle, awaits the resulting task
                    // and then replies with success; any Exception becomes a void error reply.
                    TaskAwaiter.await(f_2.a(app).i(listenerRegistrationHandle))
                    result.success()
                } catch (e: Exception) {
                    ErrorReplies.sendVoidError(result, e)
                }
                return
            }
            8 -> {
                val request = (owner as m_2)
                val app = argument as p_2
                val result = (completion as Reply)

                try {
                    // The source is parsed from request.d and the server-timestamp behavior from
                    // request.e; request.a is passed to d, and the snapshot is converted by
                    // Parsers.toPigeonSnapshot before the reply.
                    val source = Parsers.parseSource(request.d)
                    val firebase = f_2.a(app)
                    val snapshotTask = firebase.d(
                        request.a,
                    ).c(source)
                    // The awaited value is cast to DocumentSnapshot; a mismatch throws
                    // ClassCastException inside the try, so it is sent as an error reply.
                    val snapshot = TaskAwaiter.await(snapshotTask) as DocumentSnapshot

                    val serverTimestampBehavior = Parsers.parseServerTimestampBehavior(request.e)
                    val pigeonSnapshot = Parsers.toPigeonSnapshot(snapshot, serverTimestampBehavior)
                    result.successWith(pigeonSnapshot)
                } catch (e: Exception) {
                    ErrorReplies.sendError(result, e)
                }
                return
            }
            9 -> {
                val app = (owner as p_2)
                val request = argument as m_2
                val result = (completion as Reply)
                try {
                    val firestore = f_2.a(app)
                    val ref = firestore.d(
                        request.a,
                    )
                    // A null request.b fails requireNonNull with NullPointerException, which is
                    // reported as a void error.
                    val offer = Objects.requireNonNull(request.b)

                    // Convert String keys to FieldPath.
                    val data = HashMap<Any?, Any?>()
                    for (key in offer.keys) {
                        if (key is String) {
                            data[FieldPath.b(key)] = offer[key]
                        } else if (key is FieldPath) {
                            data[key] = offer[key]
                        } else {
                            // Unlike the batched update in kind 12, any key that is neither a
                            // String nor a FieldPath aborts the whole update here.
                            throw IllegalArgumentException(
                                "Invalid key type in update data. Supported types are String and FieldPath.",
                            )
                        }
                    }

                    // The first key and its value form the leading pair, and every other key
                    // follows in others as alternating path and value. For example, {"a": 1, "b":
                    // 2} yields f(FieldPath.b("a"), 1, FieldPath.b("b"), 2) or the reverse,
                    // because HashMap order is unspecified. An empty map makes next() throw
                    // NoSuchElementException, which is sent as an error.
                    val key = data.keys.iterator().next() as FieldPath
                    val value = data[key]
                    val others = ArrayList<Any?>()
                    for (f in data.keys) {
                        if (f == key) continue
                        others.add(f)
                        others.add(data[f])
                    }
                    TaskAwaiter.await(
                        ref.f(
                            key,
                            value,
                            *others.toTypedArray(),
                        ),
                    )
                    result.success()
                } catch (e: Exception) {
                    ErrorReplies.sendVoidError(result, e)
                }
                return
            }
            10 -> {
                val app = (owner as p_2)
                val request = argument as m_2
                val result = (completion as Reply)
                try {
                    val firestore = f_2.a(app)
                    // Awaits the task from b() on the reference for request.a and replies with
                    // success; any failure becomes a void error.
                    TaskAwaiter.await(
                        firestore.d(
                            request.a,
                        ).b(),
                    )
                    result.success()
                } catch (e: Exception) {
                    ErrorReplies.sendVoidError(result, e)
                }
                return
            }
            11 -> {
                val app = (owner as p_2)
                val request = argument as F_2
                val result = (completion as Reply)
                val firestore = f_2.a(app)

                // Avoid intializing a `PersistentCacheIndexManager` if
                // it is not necessary.
                val client = firestore.k
                client.y()
                val pcim = firestore.m
                // firestore.m is filled at most once: only while it is still null and the cache
                // counts as persistent. The Box then holds client, so later calls reuse it.
                if (pcim == null) {
                    val settings = firestore.j
                    val cacheSettings = settings.e
                    // A non-null cacheSettings decides on its own, by whether it is a
                    // PersistentCacheSettings; settings.c decides only when cacheSettings is null.
                    // For example, a null cacheSettings with settings.c true gives true.
                    val isUsePersistentCache = if (cacheSettings != null) {
                        cacheSettings is PersistentCacheSettings
                    } else {
                        settings.c
                    }
                    if (isUsePersistentCache || cacheSettings is PersistentCacheSettings) {
                        // The Box is built with 20 and given client as its value; the branches
                        // below read that value back as b0_2.
                        val indexManagerBox = Box(20)
                        indexManagerBox.value = client
                        firestore.m = indexManagerBox
                    }
                }
                val cim = firestore.m
                // With no box available, the request is acknowledged as a success without any
                // index work.
                if (cim == null) {
                    Log.d("FlutterFirestorePlugin", "`PersistentCacheIndexManager` is not available.")

                    result.success()
                    return
                } // end `cim == null`

                // Each action locks the object stored in the box and calls y() on it before
                // reaching the IndexManager in its field f. Any other request value skips straight
                // to the success reply.
                when (request) {
                    F_2.ENABLE_INDEX_AUTO_CREATION -> {
                        val indexManager = (cim.value as b0_2)
                        synchronized(indexManager) {
                            indexManager.y()
                            val delegate = (indexManager.f as IndexManager)
                            delegate.setAutoIndexEnabled(true)
                        }
                    }
                    F_2.DISABLE_INDEX_AUTO_CREATION -> {
                        val indexManager = (cim.value as b0_2)
                        synchronized(indexManager) {
                            indexManager.y()
                            val delegate = (indexManager.f as IndexManager)
                            delegate.setAutoIndexEnabled(false)
                        }
                    }
                    F_2.DELETE_ALL_INDEXES -> {
                        val indexManager = (cim.value as b0_2)
                        synchronized(indexManager) {
                            indexManager.y()
                            val delegate = (indexManager.f as IndexManager)

                            // Deletion is queued rather than done inline: verifyStarted runs
                            // first, then an IndexTask built with 4 is enqueued, and success is
                            // replied once it is enqueued.
                            delegate.verifyStarted()
                            val runnable = IndexTask(
                                delegate, 4,
                            )
                            delegate.queue.enqueue(runnable)
                        }
                    }
                    else -> {}
                }
                result.success()
                return
            }
            12 -> {
                val app = (owner as p_2)
                val commands = argument as MutableList<*>?
                val result = (completion as Reply)
                // All commands are gathered into one Batch and committed once. An exception in any
                // command stops the loop before commit() is reached, so this call commits none of
                // them.
                try {
                    val firestore = f_2.a(app)
                    val client = firestore.k
                    client.y()
                    val batch = Batch(firestore)
                    @Suppress("UNCHECKED_CAST")
                    val mutations = batch.mutations as ArrayList<Any?>
                    val batchFirestore = batch.firestore as FirebaseFirestore
                    // A null command list throws from !! inside the try and is sent as a void
                    // error.
                    for (command in commands!!) {
                        command as B_2
                        val type = Objects.requireNonNull(command.a)
                        val path = Objects.requireNonNull(command.b)
                        // Each command must carry a type and a path; the reference built from the
                        // path supplies the document path used by the update and delete mutations.
                        val ref = firestore.d(path)
                        val documentPath = ref.a

                        // Command type by ordinal: 1 update, 2 set, 3 delete; others are skipped.
                        when (type.ordinal) {
                            2 -> {
                                val data = Objects.requireNonNull(command.c)

                                val options = Objects.requireNonNull(command.d)
                                val shouldMergeDeeply = options.a

                                // Set options: a true options.a selects SetOptions.d; otherwise a
                                // non-null field list in options.b selects SetOptions.a with the
                                // parsed paths; otherwise SetOptions.c applies.
                                if (shouldMergeDeeply != null && shouldMergeDeeply) {
                                    batch.set(ref, data, SetOptions.d)
                                } else {
                                    val mergeFields = options.b
                                    if (mergeFields != null) {
                                        // Parse the merge field paths.
                                        val convertedFields =
                                            Parsers.parseFieldPaths(mergeFields)

                                        batch.set(
                                            ref,
                                            data,
                                            SetOptions.a(convertedFields),
                                        )
                                    } else {
                                        batch.set(
                                            ref,
                                            data,
                                            SetOptions.c,
                                        )
                                    }
                                }
                            }

                            1 -> {
                                // Convert String keys to FieldPath; other key types are skipped.

                                val offer = Objects.requireNonNull(command.c)

                                val data = HashMap<Any?, Any?>()
                                for (key in offer.keys) {
                                    if (key is String) {
                                        data[FieldPath.b(key)] = offer[key]
                                    } else if (key is FieldPath) {
                                        data[key] = offer[key]
                                    }
                                }

                                // Pairing works as in kind 9: the first key leads and the rest
                                // alternate path and value. If every key was dropped, next()
                                // throws and the batch is never committed.
                                val key = data.keys.iterator().next() as FieldPath
                                val value = data[key]
                                val others = ArrayList<Any?>()
                                for (f in data.keys) {
                                    if (f == key) continue
                                    others.add(f)
                                    others.add(data[f])
                                }
                                val moreFieldsAndValues = others.toTypedArray()
                                // collectUpdateArguments packs the pairs, and h.v turns them into
                                // a triple that is read as field values, field mask and a list,
                                // the three parts of the PatchMutation.
                                val update = batchFirestore.h
                                    .v(UpdateArgs.collectUpdateArguments(key, value, moreFieldsAndValues))
                                // batchFirestore.k(ref) and verifyNotCommitted run before each
                                // mutation is appended directly to the batch's list, bypassing
                                // batch.set.
                                batchFirestore.k(ref)
                                batch.verifyNotCommitted()

                                // The patch carries Precondition.exists(true), while the delete
                                // below carries Precondition.NONE.
                                val precondition = Precondition.exists(true)
                                mutations.add(
                                    PatchMutation(
                                        documentPath,
                                        update.first as FieldValues,
                                        update.second as FieldMask,
                                        precondition,
                                        update.third as List<*>,
                                    ),
                                )
                            }

                            3 -> {
                                batchFirestore.k(ref)
                                batch.verifyNotCommitted()

                                val preconditions = Precondition.NONE

                                mutations.add(
                                    DeleteMutation(
                                        documentPath,
                                        preconditions,
                                    ),
                                )
                            }

                            else -> {}
                        }
                    }
                    // Awaits the single commit and replies with success only after it finishes.
                    TaskAwaiter.await(batch.commit())
                    result.success()
                } catch (e: Exception) {
                    ErrorReplies.sendVoidError(result, e)
                }
                return
            }
            13 -> {
                val app = (owner as p_2)
                val request = argument as m_2
                val result = (completion as Reply)
                try {
                    val firestore = f_2.a(app)
                    val ref = firestore.d(
                        request.a,
                    )
                    val data = Objects.requireNonNull(request.b)

                    // request.c is read without a null check; its a and b choose the SetOptions in
                    // the same order as the set command in kind 12.
                    val merge = request.c.a

                    val setTask: Task<Void>
                    // merge is a nullable Boolean, and null counts as false.
                    if (merge != null && merge) {
                        setTask = ref.e(
                            data,
                            SetOptions.d,
                        )
                    } else {
                        val mergeFields = request.c.b
                        setTask = if (mergeFields != null) {
                            // Parse the merge field paths.
                            val convertedFields =
                                Parsers.parseFieldPaths(mergeFields)
                            ref.e(
                                data,
                                SetOptions.a(convertedFields),
                            )
                        } else {
                            ref.e(
                                data,
                                SetOptions.c,
                            )
                        }
                    }
                    TaskAwaiter.await(setTask)
                    result.success()
                } catch (e: Exception) {
                    ErrorReplies.sendVoidError(result, e)
                }
                return
            }
            14 -> {
                val repository = owner as BundleLoginHandler
                val request = argument as LoginRequest
                val bundle = (completion as Bundle)
                try {
                    // If processBundle succeeds, complete gets the bundle and a null error; on
                    // SdkException it gets a null bundle and the exception. Any other exception
                    // escapes run().
                    repository.processBundle(bundle, request)
                    repository.complete(request, bundle, null)
                } catch (e: SdkException) {
                    repository.complete(request, null, e)
                }
                return
            }
            else -> {
                // Fallback for every kind other than 0 to 14, negative values included.
                val repository = owner as ServiceLoginHandler
                val request = argument as LoginRequest
                val bundle = (completion as Bundle)
                try {
                    repository.processBundle(bundle, request)
                    repository.handleSuccess(bundle, request)
                } catch (e: ServiceException) {
                    // A ServiceException reports its request error's type, its message, and its
                    // code converted to a string; any other SdkException reports only its message,
                    // with null type and code.
                    val r = e.requestError
                    repository.handleError(
                        request,
                        r.errorType,
                        r.errorMessage(),
                        r.errorCode.toString(),
                    )
                } catch (e: SdkException) {
                    repository.handleError(request, null, e.message, null)
                }
            }
        }
    }
}
