/*
 * Two pointer-input gestures in one suspending class, chosen by kind. Kind 0 keeps a
 * PointerTracker's active pointer id and last position on whichever pointer is pressed, until all
 * pointers are released. Kind 1 consumes a down, reports its position to a callback, and then
 * consumes the matching up if one arrives. Both use the same resume scheme: create builds a fresh
 * instance holding the PointerScope, invoke runs it, and label records the await it is suspended
 * in, 1 for the first down and 2 for what follows.
 */
package unnamed

class PointerTrackingGestureLambda(
    @JvmField val target: Any?,
    completion: Completion?,
    @JvmField val kind: Byte
) : SuspendBlock(completion), TwoArgFunction {
    /**
     * 0 before the first await, then 1 or 2; resuming with any other value is rejected.
     */
    @JvmField
    var label: Byte = 0

    @JvmField
    var scope: Any? = null

    /**
     * The kind decides how target is cast, so kind 0 must hold a PointerTracker and kind 1 a
     * OneArgFunction.
     */
    override fun create(value: Any?, completion: Completion): Completion {
        val kind = this.kind
        val target = this.target
        when (kind.toInt()) {
            0 -> {
                val lambda = PointerTrackingGestureLambda(target as PointerTracker, completion, 0)
                lambda.scope = value
                return lambda
            }
            else -> {
                val lambda = PointerTrackingGestureLambda(target as OneArgFunction, completion, 1)
                lambda.scope = value
                return lambda
            }
        }
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val kind = this.kind
        val unit = UnitValue.INSTANCE
        val pointerScope = first as PointerScope
        val completion = second as Completion
        when (kind.toInt()) {
            0 -> return (create(pointerScope, completion) as PointerTrackingGestureLambda).invokeSuspend(unit)
            else -> return (create(pointerScope, completion) as PointerTrackingGestureLambda).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val unit = UnitValue.INSTANCE
        val pass = PointerPass.Main
        val target = this.target
        val suspended = SuspendState.COROUTINE_SUSPENDED
        var outcome: Any? = result
        when (kind.toInt()) {
            0 -> {
                // Keeps the tracker on the pressed pointer until every pointer is released
                val tracker = target as PointerTracker
                val state = label
                val pointerScope: PointerScope
                // Resuming at label 2 goes straight into the loop with the new event; resuming at
                // label 1 continues with the first down.
                if (state.toInt() == 2) {
                    pointerScope = scope as PointerScope
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    if (state.toInt() == 1) {
                        pointerScope = scope as PointerScope
                        ResultChecks.throwOnFailure(outcome)
                    } else if (state.toInt() == 0) {
                        ResultChecks.throwOnFailure(outcome)
                        pointerScope = scope as PointerScope
                        scope = pointerScope
                        label = 1
                        outcome = TapGestures.awaitFirstDown(pointerScope, this, 2)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The first down sets the tracked id and position before any movement has been
                    // seen.
                    val down = outcome as PointerChange
                    tracker.activePointerId = down.id
                    tracker.lastPosition = down.position
                    scope = pointerScope
                    label = 2
                    outcome = pointerScope.awaitPointerEvent(pass, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // For each event, only pressed changes are kept; the tracked id is preferred, and
                // otherwise the first pressed change is taken. For example, with pointers 3 and 5
                // down and 3 tracked, lifting 3 moves tracking and the position over to 5.
                do {
                    val changes: List<*> = (outcome as PointerEvent).changes
                    val pressed = ArrayList<Any?>(changes.size)
                    val size = changes.size
                    var index = 0
                    for (i in 0 until size) {
                        val change = changes[i]
                        if ((change as PointerChange).pressed) {
                            pressed.add(change)
                        }
                    }
                    val pressedCount = pressed.size
                    var match: Any? = null
                    while (true) {
                        if (index >= pressedCount) {
                            match = null
                            break
                        }
                        match = pressed[index]
                        if (IdCompare.same((match as PointerChange).id, tracker.activePointerId)) {
                            break
                        }
                        index++
                    }
                    // Fall back to any pressed pointer when the tracked one is gone
                    var current = match as PointerChange?
                    if (current == null) {
                        current = ListExtensions.firstOrNull(pressed) as PointerChange?
                    }
                    if (current != null) {
                        tracker.activePointerId = current.id
                        tracker.lastPosition = current.position
                    }
                    // With no pointer pressed the id becomes -1 and the gesture ends, while
                    // lastPosition keeps the last pressed location.
                    if (pressed.isEmpty()) {
                        tracker.activePointerId = -1L
                        return unit
                    }
                    scope = pointerScope
                    label = 2
                    outcome = pointerScope.awaitPointerEvent(pass, this)
                } while (outcome !== suspended)
                return suspended
            }
            else -> {
                // Reports the down position, then waits for the pointer to go up
                val state = label
                if (state.toInt() == 2) {
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    val pointerScope: PointerScope
                    if (state.toInt() == 1) {
                        pointerScope = scope as PointerScope
                        ResultChecks.throwOnFailure(outcome)
                    } else if (state.toInt() == 0) {
                        ResultChecks.throwOnFailure(outcome)
                        pointerScope = scope as PointerScope
                        scope = pointerScope
                        label = 1
                        outcome = DownGestures.awaitDown(pointerScope, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Consuming the down keeps other handlers from acting on it as well. The
                    // callback receives the position wrapped in a PositionValue.
                    val down = outcome as PointerChange
                    down.consume()
                    val callback = target as OneArgFunction
                    val position = down.position
                    callback.invoke(PositionValue(position))
                    // The scope is cleared because resuming at label 2 reads only the up result.
                    scope = null
                    label = 2
                    outcome = TapGestures.waitForUpOrCancellation(pointerScope, pass, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // A null result means the gesture was cancelled rather than lifted, and nothing is
                // consumed.
                val up = outcome as PointerChange?
                if (up != null) {
                    up.consume()
                }
                return unit
            }
        }
    }
}
