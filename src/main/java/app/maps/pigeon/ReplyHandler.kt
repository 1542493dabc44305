/*
 * One class fills several callback roles. Each is driven by the string in channelName and a
 * numeric type that selects a variant. As a reply listener it decodes the messenger's reply list
 * into a Result for an optional callback. Its other methods check a task's string result against
 * channelName, call a subscriber with a tagged y_2, map a cursor row to a RowRecord, test an
 * item's triggers, store a parsed entry or throw. Apart from the two constructor values and the
 * callback, no state is kept between calls.
 */
package app.maps.pigeon

import android.database.Cursor
import android.text.TextUtils

import building.InstanceFactory
import channel.ReplyListener
import diagnostics.ValueStore
import filtering.Condition
import flags.FlagListener
import mapping.Mapper
import parsing.ParsedEntry
import rowrecords.RowRecord
import rowvalues.RowValue
import tasks.ValueContinuation
import tasks.Work
import tasks.WorkContinuation
import triggered.TriggeredItem
import triggers.Trigger
import util.DebugLog
import wrapped.WrappedValue

import java.util.concurrent.ExecutionException

/**
 * Every method uses channelName as a plain string, not only as a channel name. It serves as a
 * token suffix, a record field, a trigger name, text to parse or error text.
 */
class ReplyHandler(@JvmField val channelName: String, @JvmField val type: Int) :
    ReplyListener, Mapper, InstanceFactory, ValueContinuation, WorkContinuation, FlagListener, Condition {

    /**
     * This is null when the primary constructor is used. Kotlin's safe call then skips invoke and
     * its argument, so reply does nothing at all.
     */
    private var callback: Function1<*, *>? = null

    /**
     * The callback is later cast to take a Result<Unit>, so it must accept that type.
     */
    constructor(callback: Function1<*, *>, channelName: String, type: Int) : this(channelName, type) {
        this.callback = callback
    }

    /**
     * Returns channelName, not the token, and only for a successful task whose string value is
     * non-empty and ends with channelName. For example, the token "abc123" with channelName "123"
     * gives "123". A failed task rethrows its failure wrapped in ExecutionException. A null, empty
     * or non-matching token throws ExecutionException around IllegalArgumentException.
     */
    @Throws(ExecutionException::class)
    override fun then(task: Work): Any =
        if (!task.succeeded()) throw ExecutionException(task.failure())
        else {
            // The cast allows null, and TextUtils.isEmpty treats null and "" alike, so the !!
            // after it cannot fail.
            val token = task.value() as String?
            if (!TextUtils.isEmpty(token) && token!!.endsWith(channelName)) channelName
            else throw ExecutionException(IllegalArgumentException("Unexpected Error: FID NOT matching!"))
        }

    /**
     * Type 16 tags the y_2 with "U", and every other type tags it with "S". Both paths call a,
     * then c, and return the Work that a produced.
     */
    override fun then(value: Any?): Work {
        // A value that is not a B_2 throws ClassCastException here.
        val subscriber = value as com.google.firebase.messaging.B_2
        return when (type) {
            16 -> {
                val task = subscriber.a(com.google.firebase.messaging.y_2("U", channelName))
                subscriber.c()
                task
            }
            else -> {
                val task = subscriber.a(com.google.firebase.messaging.y_2("S", channelName))
                subscriber.c()
                task
            }
        }
    }

    /**
     * A null cursor gives null. Otherwise the cursor must sit on a row. Columns 2 (int) and 1
     * (long) form the RowValue, columns 0, 3 and 4 fill the other fields, and channelName is the
     * first argument.
     */
    override fun apply(cursor: Any?): Any? =
        (cursor as Cursor?)?.let {
            RowRecord(channelName, it.getInt(0), WrappedValue(RowValue(it.getInt(2), it.getLong(1))),
                it.getInt(3), it.getLong(4))
        }

    override fun test(item: Any?): Boolean {
        val event = item as TriggeredItem
        // Only the name "ON_FOREGROUND" can match through the item's foreground check, and this
        // check runs before any trigger is scanned.
        if (channelName == "ON_FOREGROUND" && event.matchesForeground()) return true
        @Suppress("UNCHECKED_CAST")
        for (trigger in event.triggers() as Iterable<Trigger>) {
            // A trigger matches when its kind's string form or its event's name equals
            // channelName. The first match logs and returns true. No match, including an empty
            // trigger list, falls through to false.
            if (trigger.kind().toString() != channelName && !trigger.event().name().equals(channelName)) continue
            DebugLog.debug("The event $channelName is contained in the list of triggers")
            return true
        }
        return false
    }

    /**
     * When shouldReport is false nothing happens. Otherwise channelName is parsed and, if the
     * parse succeeds, its string form is stored in ValueStore.
     */
    override fun reportIfValid(shouldReport: Boolean) {
        if (shouldReport)
            try {
                // Inside apply, first, second and key refer to the ParsedEntry.
                ParsedEntry(channelName).apply {
                    // An entry missing either part is dropped, just as one whose construction
                    // throws is dropped by the catch below.
                    if (first != null && second != null)
                        ValueStore.put(key, this.toString())
                }
            } catch (exception: Exception) {
                // Values that cannot be parsed are skipped.
            }
    }

    /**
     * This never returns. Types 19 to 22 and every other type all throw the same s_2 built from
     * channelName.
     */
    override fun throwError(): Any? =
        when (type) {
            19 -> throw com.google.gson.s_2(channelName)
            20 -> throw com.google.gson.s_2(channelName)
            21 -> throw com.google.gson.s_2(channelName)
            22 -> throw com.google.gson.s_2(channelName)
            else -> throw com.google.gson.s_2(channelName)
        }

    override fun reply(value: Any?) {
        // The Result goes to the callback that the secondary constructor was given.
        @Suppress("UNCHECKED_CAST")
        (callback as ((Result<Unit>) -> Unit)?)?.invoke(when (type) {
            // A list longer than one element is read as code, message and details, which must be
            // two strings and a nullable string or the casts throw. A list of zero or one element
            // is success. Anything else, null included, becomes a channel error.
            0 -> {
                val replyCandidate = value
                if (replyCandidate is List<*>) {
                    if (replyCandidate.size > 1) {
                        // For example, ["bad-id", "not found", null] gives a failure whose
                        // ApiError has code "bad-id" and null details.
                        Result.failure<Unit>(ApiError(replyCandidate[0] as String, replyCandidate[1] as String, replyCandidate[2] as String?))
                    } else {
                        // InitializeHandler's success reply [null] has size one, so it lands here.
                        // An empty list does too.
                        Result.success(Unit)
                    }
                } else {
                    // On this path the details are an empty string, not null.
                    Result.failure<Unit>(ApiError("channel-error", "Unable to establish connection on channel: '$channelName'.", ""))
                }
            }
            // Types 1 through 12 repeat type 0's decoding exactly, so a change to the reply format
            // must be made in every branch.
            1 -> {
                val replyCandidate = value
                if (replyCandidate is List<*>) {
                    if (replyCandidate.size > 1) {
                        Result.failure<Unit>(ApiError(replyCandidate[0] as String, replyCandidate[1] as String, replyCandidate[2] as String?))
                    } else {
                        Result.success(Unit)
                    }
                } else {
                    Result.failure<Unit>(ApiError("channel-error", "Unable to establish connection on channel: '$channelName'.", ""))
                }
            }
            2 -> {
                val replyCandidate = value
                if (replyCandidate is List<*>) {
                    if (replyCandidate.size > 1) {
                        Result.failure<Unit>(ApiError(replyCandidate[0] as String, replyCandidate[1] as String, replyCandidate[2] as String?))
                    } else {
                        Result.success(Unit)
                    }
                } else {
                    Result.failure<Unit>(ApiError("channel-error", "Unable to establish connection on channel: '$channelName'.", ""))
                }
            }
            3 -> {
                val replyCandidate = value
                if (replyCandidate is List<*>) {
                    if (replyCandidate.size > 1) {
                        Result.failure<Unit>(ApiError(replyCandidate[0] as String, replyCandidate[1] as String, replyCandidate[2] as String?))
                    } else {
                        Result.success(Unit)
                    }
                } else {
                    Result.failure<Unit>(ApiError("channel-error", "Unable to establish connection on channel: '$channelName'.", ""))
                }
            }
            4 -> {
                val replyCandidate = value
                if (replyCandidate is List<*>) {
                    if (replyCandidate.size > 1) {
                        Result.failure<Unit>(ApiError(replyCandidate[0] as String, replyCandidate[1] as String, replyCandidate[2] as String?))
                    } else {
                        Result.success(Unit)
                    }
                } else {
                    Result.failure<Unit>(ApiError("channel-error", "Unable to establish connection on channel: '$channelName'.", ""))
                }
            }
            5 -> {
                val replyCandidate = value
                if (replyCandidate is List<*>) {
                    if (replyCandidate.size > 1) {
                        Result.failure<Unit>(ApiError(replyCandidate[0] as String, replyCandidate[1] as String, replyCandidate[2] as String?))
                    } else {
                        Result.success(Unit)
                    }
                } else {
                    Result.failure<Unit>(ApiError("channel-error", "Unable to establish connection on channel: '$channelName'.", ""))
                }
            }
            6 -> {
                val replyCandidate = value
                if (replyCandidate is List<*>) {
                    if (replyCandidate.size > 1) {
                        Result.failure<Unit>(ApiError(replyCandidate[0] as String, replyCandidate[1] as String, replyCandidate[2] as String?))
                    } else {
                        Result.success(Unit)
                    }
                } else {
                    Result.failure<Unit>(ApiError("channel-error", "Unable to establish connection on channel: '$channelName'.", ""))
                }
            }
            7 -> {
                val replyCandidate = value
                if (replyCandidate is List<*>) {
                    if (replyCandidate.size > 1) {
                        Result.failure<Unit>(ApiError(replyCandidate[0] as String, replyCandidate[1] as String, replyCandidate[2] as String?))
                    } else {
                        Result.success(Unit)
                    }
                } else {
                    Result.failure<Unit>(ApiError("channel-error", "Unable to establish connection on channel: '$channelName'.", ""))
                }
            }
            8 -> {
                val replyCandidate = value
                if (replyCandidate is List<*>) {
                    if (replyCandidate.size > 1) {
                        Result.failure<Unit>(ApiError(replyCandidate[0] as String, replyCandidate[1] as String, replyCandidate[2] as String?))
                    } else {
                        Result.success(Unit)
                    }
                } else {
                    Result.failure<Unit>(ApiError("channel-error", "Unable to establish connection on channel: '$channelName'.", ""))
                }
            }
            9 -> {
                val replyCandidate = value
                if (replyCandidate is List<*>) {
                    if (replyCandidate.size > 1) {
                        Result.failure<Unit>(ApiError(replyCandidate[0] as String, replyCandidate[1] as String, replyCandidate[2] as String?))
                    } else {
                        Result.success(Unit)
                    }
                } else {
                    Result.failure<Unit>(ApiError("channel-error", "Unable to establish connection on channel: '$channelName'.", ""))
                }
            }
            10 -> {
                val replyCandidate = value
                if (replyCandidate is List<*>) {
                    if (replyCandidate.size > 1) {
                        Result.failure<Unit>(ApiError(replyCandidate[0] as String, replyCandidate[1] as String, replyCandidate[2] as String?))
                    } else {
                        Result.success(Unit)
                    }
                } else {
                    Result.failure<Unit>(ApiError("channel-error", "Unable to establish connection on channel: '$channelName'.", ""))
                }
            }
            11 -> {
                val replyCandidate = value
                if (replyCandidate is List<*>) {
                    if (replyCandidate.size > 1) {
                        Result.failure<Unit>(ApiError(replyCandidate[0] as String, replyCandidate[1] as String, replyCandidate[2] as String?))
                    } else {
                        Result.success(Unit)
                    }
                } else {
                    Result.failure<Unit>(ApiError("channel-error", "Unable to establish connection on channel: '$channelName'.", ""))
                }
            }
            12 -> {
                val replyCandidate = value
                if (replyCandidate is List<*>) {
                    if (replyCandidate.size > 1) {
                        Result.failure<Unit>(ApiError(replyCandidate[0] as String, replyCandidate[1] as String, replyCandidate[2] as String?))
                    } else {
                        Result.success(Unit)
                    }
                } else {
                    Result.failure<Unit>(ApiError("channel-error", "Unable to establish connection on channel: '$channelName'.", ""))
                }
            }
            else -> {
                // Negative types and types above 12 arrive here and decode the same way, so type
                // never changes the Result.
                val replyCandidate = value
                if (replyCandidate is List<*>) {
                    if (replyCandidate.size > 1) {
                        Result.failure<Unit>(ApiError(replyCandidate[0] as String, replyCandidate[1] as String, replyCandidate[2] as String?))
                    } else {
                        Result.success(Unit)
                    }
                } else {
                    // For channelName "a.b" the message reads "Unable to establish connection on
                    // channel: 'a.b'."
                    Result.failure<Unit>(ApiError("channel-error", "Unable to establish connection on channel: '$channelName'.", ""))
                }
            }
        })
    }
}
