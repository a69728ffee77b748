/*
 * A suspending loop that follows one pointer through a gesture and reports the result through
 * three holders it shares with its caller. deepPress is set once a deep press is seen. currentDown
 * is the pointer being followed. longPress is that pointer's latest change, or null when the
 * pointer is missing from the event. The fields event, finished, label and scope carry the loop's
 * locals across each suspension, so resuming with label 1 or 2 continues right after the matching
 * await with the same state.
 */
package unnamed

/**
 * Follows the tracked press until every pointer lifts, a change is consumed, or a change leaves
 * the bounds. Each round reads the Main pass, then the Final pass, and updates currentDown and
 * longPress. An event of type 2 (a deep press) also sets deepPress.
 */
class AwaitLongPressOrCancellationLambda(
    @JvmField val deepPress: FlagHolder,
    @JvmField val currentDown: ObjectHolder,
    @JvmField val longPress: ObjectHolder,
    completion: Completion?
) : SuspendBlock(completion), TwoArgFunction {
    /**
     * Keeps the Main pass event across the Final pass await, because step 2 reads its changes
     * after resuming.
     */
    @JvmField
    var event: PointerEvent? = null

    /**
     * The done flag (0 or 1) saved across suspensions. Once it is 1, the next return to step 0
     * ends the loop.
     */
    @JvmField
    var finished: Int = 0

    /**
     * The resume point: 0 for a fresh run, 1 after the Main pass await, 2 after the Final pass
     * await. Any other value raises an illegal-state error.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Holds the PointerScope receiver. create stores it, and each await stores it again before
     * suspending.
     */
    @JvmField
    var scope: Any? = null

    /**
     * Each run gets a new instance, so label and the saved locals start from zero, while the three
     * holders are shared so that updates reach the caller.
     */
    override fun create(value: Any?, completion: Completion): Completion {
        val down = currentDown
        val press = longPress
        val lambda = AwaitLongPressOrCancellationLambda(deepPress, down, press, completion)
        lambda.scope = value
        return lambda
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        // Casts the receiver to PointerScope, so a receiver of any other type fails before the
        // body starts.
        return (create(first as PointerScope, second as Completion) as AwaitLongPressOrCancellationLambda).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = label
        val suspended = SuspendState.COROUTINE_SUSPENDED
        var done: Int
        var mainEvent: PointerEvent? = null
        var finalScope: PointerScope? = null
        var finalOutcome: Any? = null
        var pointerScope: PointerScope? = null
        var mainOutcome: Any? = null
        // 0: await a Main pass event, 1: inspect it, 2: inspect the Final pass event
        var step: Int
        // Resuming at label 2 restores the Main event and scope and takes the Final pass result;
        // resuming at label 1 takes only the Main pass result. Both rethrow if the await failed.
        if (state.toInt() != 0) {
            if (state.toInt() != 1) {
                if (state.toInt() != 2) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                done = finished
                mainEvent = event
                finalScope = scope as PointerScope
                ResultChecks.throwOnFailure(result)
                finalOutcome = result
                step = 2
            } else {
                done = finished
                pointerScope = scope as PointerScope
                ResultChecks.throwOnFailure(result)
                mainOutcome = result
                step = 1
            }
        } else {
            ResultChecks.throwOnFailure(result)
            pointerScope = scope as PointerScope
            done = 0
            step = 0
        }
        while (true) {
            when (step) {
                0 -> {
                    // A done flag ends the loop with Unit here. The round that set the flag still
                    // awaits the Final pass and updates the holders before the loop ends.
                    if (done == 0) {
                        scope = pointerScope
                        event = null
                        finished = done
                        label = 1
                        mainOutcome = pointerScope!!.awaitPointerEvent(PointerPass.Main, this)
                        if (mainOutcome === suspended) {
                            return suspended
                        }
                        step = 1
                        continue
                    }
                    return UnitValue.INSTANCE
                }
                1 -> {
                    val current = mainOutcome as PointerEvent
                    mainEvent = current
                    // Done once every pointer has been released
                    val changes: List<*> = current.changes
                    val size = changes.size
                    var index = 0
                    while (true) {
                        // With an empty changes list this check passes at once, so an event
                        // without changes also sets done.
                        if (index >= size) {
                            done = 1
                            break
                        }
                        if (!PointerChecks.isReleased(changes[index] as PointerChange)) {
                            break
                        }
                        index++
                    }
                    val allChanges: List<*> = current.changes
                    val count = allChanges.size
                    for (i in 0 until count) {
                        val change = allChanges[i] as PointerChange
                        // The bounds test uses the node's size plus the scope's extended touch
                        // padding, so a finger can drift slightly outside the node before the
                        // gesture ends.
                        if (change.isConsumed() || PointerChecks.isOutOfBounds(change, pointerScope!!.owner.boundsSize, pointerScope.extendedTouchPadding())) {
                            done = 1
                            break
                        }
                    }
                    if (current.type == 2) {
                        deepPress.value = true
                        done = 1
                    }
                    scope = pointerScope
                    event = current
                    finished = done
                    label = 2
                    // The Final pass lets other handlers consume changes first, and step 2 treats
                    // any consumption seen there as the end of the gesture.
                    finalOutcome = pointerScope!!.awaitPointerEvent(PointerPass.Final, this)
                    if (finalOutcome === suspended) {
                        return suspended
                    }
                    finalScope = pointerScope
                    step = 2
                    continue
                }
                else -> {
                    val finalChanges: List<*> = (finalOutcome as PointerEvent).changes
                    val finalSize = finalChanges.size
                    for (i in 0 until finalSize) {
                        if ((finalChanges[i] as PointerChange).isConsumed()) {
                            done = 1
                            break
                        }
                    }
                    val down = currentDown
                    // Checks whether the followed pointer went up in the Main event, not in the
                    // Final one.
                    val pointerUp = PointerEvents.isPointerUp(mainEvent, (down.value as PointerChange).id)
                    val changes: List<*> = mainEvent!!.changes
                    val press = longPress
                    if (pointerUp) {
                        // Follow another pressed pointer, or stop when none is left
                        val count = changes.size
                        var index = 0
                        var found: Any? = null
                        while (true) {
                            if (index >= count) {
                                found = null
                                break
                            }
                            found = changes[index]
                            if ((found as PointerChange).pressed) {
                                break
                            }
                            index++
                        }
                        // For example, with fingers A and B down and A followed: if A lifts while
                        // B is still pressed, both holders switch to B and the loop continues. If
                        // no finger remains pressed, the flag ends the loop at step 0.
                        val next = found as PointerChange?
                        if (next == null) {
                            done = 1
                            pointerScope = finalScope
                            step = 0
                            continue
                        }
                        down.value = next
                        press.value = next
                    } else {
                        val count = changes.size
                        var index = 0
                        while (true) {
                            var found: Any? = null
                            if (index < count) {
                                found = changes[index]
                                // Otherwise longPress gets the change whose id matches the
                                // followed pointer, or null when that pointer is missing from this
                                // event.
                                if (!IdCompare.same((found as PointerChange).id, (down.value as PointerChange).id)) {
                                    index++
                                    continue
                                }
                            } else {
                                found = null
                            }
                            press.value = found
                            break
                        }
                    }
                    pointerScope = finalScope
                    step = 0
                    continue
                }
            }
        }
    }
}
