/*
 * Runs one of several suspend operations, chosen by the label byte, by casting the stored scope,
 * target and invocation argument to the types that branch needs. If an object has the wrong type
 * for its label, the cast throws a ClassCastException. Labels 0, 4 and 11 return the called
 * operation's result, and every other branch returns Unit once its work ends. Any unmatched label
 * falls through to the recomposition branch.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityManager

import com.renrelio.app.R

import java.util.ArrayList

class StatefulSuspendLambda(
    private val scope: Any?,
    private val target: Any?,
    private val label: Byte,
) {
    constructor(target: Any?, label: Byte) : this(null, target, label)

    // Labels 1, 3, 4, 10, 11 and 13 act on the invocation argument, the others on the stored scope.
    suspend operator fun invoke(argument: Any?): Any? {
        when (label.toInt()) {
            0 -> return (scope as TaskRunner).run(target as TaskRequest, 1)
            1 -> (target as suspend (CoroutineScope) -> Any?).invoke(argument as CoroutineScope)
            2 -> {
                val node = scope as AnimatedNode
                node.animatedValue.animateTo(0f, target as AnimationConfig)
            }
            3 -> {
                val node = target as AnimatedNode
                val events = ArrayList<Any?>()
                val lastEvent = ObjectHolder()
                val state = CollectorState()
                // collect suspends until the event flow completes. The list, holder and state are
                // created fresh on each invocation, so nothing carries over between calls.
                node.source.events().collect(
                    EventCollector(state, node, events, lastEvent, argument as CoroutineScope),
                )
            }
            4 -> {
                // When the caller's context has no TransactionElement, this throws
                // IllegalStateException before the block runs, so the block only executes inside a
                // transaction context.
                if ((argument as CoroutineScope).coroutineContext[TransactionElement.Key] == null) {
                    error("Expected a TransactionElement in the CoroutineContext but none was found.")
                }
                return (target as TransactionBlock).execute()
            }
            5 -> {
                val event = scope as VelocityEvent
                // direction is -1.0 for a reversed event and 1.0 otherwise. scaleVelocity combines
                // it with the event velocity before the fling is dispatched.
                val direction = if (event.reversed) -1.0f else 1.0f
                val scrollLogic = (target as ScrollNode).scrollLogic
                val velocity = scaleVelocity(event.velocity, direction)
                scrollLogic.dispatchFling(velocity, false)
            }
            6 -> (scope as ReceiverImpl).accept(toMessage(target as Payload))
            7 -> (scope as ItemConsumer).consume((target as ObjectHolder).value as ConsumedItem)
            8 -> (scope as ValueAnimationNode).animatedValue.animateTo(
                PackedValue(0L),
                target as ValueAnimationConfig,
            )
            9 -> {
                // A null message ends this branch with Unit, and nothing is delayed or dismissed.
                val message = scope as TimedMessage? ?: return Unit
                val visuals = message.visuals
                val duration = visuals.duration as MessageDuration
                val hasAction = visuals.actionLabel != null
                val accessibility = target as AccessibilityBridge?
                val baseTimeout = when (duration.ordinal) {
                    0 -> 4000L
                    1 -> 10000L
                    2 -> Long.MAX_VALUE
                    else -> throw NoWhenBranchMatchedException()
                }
                // Starts at Long.MAX_VALUE, so any path that assigns nothing waits without end.
                // For example, below API 29 with an action shown and touch exploration on, a 4000
                // ms message keeps Long.MAX_VALUE.
                var timeout = Long.MAX_VALUE
                if (accessibility != null) {
                    val manager: AccessibilityManager = (accessibility as AndroidAccessibilityBridge).manager
                    // Only timeouts that fit in an Int go through the accessibility adjustment,
                    // and Long.MAX_VALUE is used unchanged.
                    if (baseTimeout < Int.MAX_VALUE.toLong()) {
                        // Content flags: icons and text, plus controls when an action is shown.
                        val flags = if (hasAction) 7 else 3
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            val recommended = AccessibilityApi29.getRecommendedTimeoutMillis(
                                manager,
                                baseTimeout.toInt(),
                                flags,
                            )
                            // An Int.MAX_VALUE recommendation leaves timeout at Long.MAX_VALUE
                            // instead of being converted to a finite wait.
                            if (recommended != Int.MAX_VALUE) {
                                timeout = recommended.toLong()
                            }
                        } else if (!hasAction || !manager.isTouchExplorationEnabled) {
                            timeout = baseTimeout
                        }
                    } else {
                        timeout = baseTimeout
                    }
                } else {
                    timeout = baseTimeout
                }
                // dismiss runs only after the delay completes, so if the coroutine is cancelled
                // during the wait, the message is never dismissed.
                delay(timeout)
                message.dismiss()
            }
            10 -> (target as SharedState).collect(
                ForwardingCollector(CollectorState(), argument as ValueCollector, 10),
            )
            // Returns the store's put result instead of Unit.
            11 -> return (target as EntryStore).put(argument as StoreEntry)
            12 -> {
                // release sits in finally, so it runs even when reading entries throws or is
                // cancelled. The entries result itself is discarded.
                try {
                    (scope as EntryStore).entries()
                } finally {
                    (target as Releasable).release()
                }
            }
            13 -> (target as ValueCollector).emit(argument)
            else -> {
                val recomposer = scope as ViewRecomposer
                val view = target as View
                try {
                    withContext(recomposer.effectContext, RecomposeLoop(2, null, 0))
                } finally {
                    // The composition-context tag is cleared only when stateForView still returns
                    // this same recomposer instance, so a different one already set on the view
                    // stays in place.
                    if (stateForView(view) === recomposer) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
            }
        }
        return Unit
    }
}
