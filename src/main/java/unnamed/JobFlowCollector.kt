/*
 * Runs one of three suspendable bodies chosen by variant. Captured values sit in the untyped
 * handler, source, transform and callback fields, while pending and current carry state across
 * suspensions. invoke casts the receiver, create builds a fresh instance, and invokeSuspend
 * dispatches to the body; on re-entry, started tells each body to restore its saved state instead
 * of starting over. Variant 0 drains an update channel and launches one child coroutine per
 * update, variant 1 collects a flow and then finishes or cleans up, and variant 2 ties a block to
 * lifecycle start and stop events and detaches its observer when it returns or throws.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class JobFlowCollector : SuspendLambda, Function2<Any?, Continuation<Unit>, Any?> {
    var started: Boolean = false
    var pending: Any? = null
    val variant: Byte
    val handler: Any
    val source: Any
    val transform: Any
    val callback: Any
    var current: Any? = null

    /**
     * For variant 1 the queue lives in current rather than in a final field, so create reads it
     * back from current when copying.
     */
    constructor(queue: ReadingQueue, scope: CoroutineScope, animatable: Animatable, value: MutableValue, holder: ValueHolder, completion: Continuation<*>?) : super(2, completion) {
        this.variant = 1
        this.current = queue
        this.handler = scope
        this.source = animatable
        this.transform = value
        this.callback = holder
    }

    constructor(handler: Any, source: Any, transform: Any, callback: Any, completion: Continuation<*>?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.handler = handler
        this.source = source
        this.transform = transform
        this.callback = callback
    }

    /**
     * Variants 0 and 1 keep the invoke receiver in pending for their body to read; variant 2
     * ignores it.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        return when (variant.toInt()) {
            0 -> {
                val collector = JobFlowCollector(handler as UpdateChannel, source as Animatable, transform as MutableValue, callback as MutableValue, completion, 0)
                collector.pending = value
                collector
            }
            1 -> {
                val collector = JobFlowCollector(current as ReadingQueue, handler as CoroutineScope, source as Animatable, transform as MutableValue, callback as ValueHolder, completion)
                collector.pending = value
                collector
            }
            else -> JobFlowCollector(handler as Lifecycle, source as LifecycleState, transform as CoroutineScope, callback as SuspendBlock, completion, 2)
        }
    }

    override fun invoke(value: Any?, completion: Continuation<Unit>): Any? = when (variant.toInt()) {
        0 -> (create(value as CoroutineScope, completion) as JobFlowCollector).invokeSuspend(Unit)
        1 -> (create(value as Flow<*>, completion) as JobFlowCollector).invokeSuspend(Unit)
        else -> (create(value as CoroutineScope, completion) as JobFlowCollector).invokeSuspend(Unit)
    }

    override fun invokeSuspend(value: Any?) = when (variant.toInt()) {
        0 -> launchForEachUpdate(value)
        1 -> collectUpdates(value)
        else -> repeatOnLifecycle(value)
    }

    // Launches a child coroutine per update, using the newest queued value when one is waiting.
    private fun launchForEachUpdate(value: Any?): Any? {
        val channel = handler as UpdateChannel
        val iterator: UpdateIterator
        val scope: CoroutineScope
        var hasNext: Any?
        if (started) {
            iterator = current as UpdateIterator
            scope = pending as CoroutineScope
            throwOnFailure(value)
            hasNext = value
        } else {
            throwOnFailure(value)
            scope = pending as CoroutineScope
            iterator = channel.iterator()
            // The scope and iterator are saved before each hasNext call, because that call may
            // suspend and the body is later re-entered from the top.
            pending = scope
            current = iterator
            started = true
            hasNext = iterator.hasNext(this)
            if (hasNext === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        do {
            if (!(hasNext as Boolean)) return Unit
            val received = iterator.next()
            // A non-blocking tryReceive takes one more waiting update, and that newer value wins.
            // For example, with updates A, B and C queued, A is dropped, B is launched and C stays
            // for the next pass.
            val latest = ChannelResults.getOrNull(channel.tryReceive())
            val update = latest ?: received
            CoroutineLaunch.launch(scope, null, null, Scope(update, source as Animatable, transform as MutableValue, callback as MutableValue, null, 1), 3)
            pending = scope
            current = iterator
            started = true
            hasNext = iterator.hasNext(this)
        } while (hasNext !== COROUTINE_SUSPENDED)
        return COROUTINE_SUSPENDED
    }

    private fun collectUpdates(value: Any?): Any? {
        val scope = handler as CoroutineScope
        val animatable = source as Animatable
        // The flow arrives through pending from create and is cleared before collection starts.
        val flow = pending as Flow<*>?
        if (!started) throwOnFailure(value)
        // When collect completes, whether at once or after resuming, the queue is completed and
        // CompletionTask is launched in scope. A CancellationException instead launches
        // CancellationTask with the holder and is rethrown, so cancellation still reaches the
        // caller.
        try {
            if (started) {
                throwOnFailure(value)
            } else {
                val collector = ValueCollector(animatable, transform as MutableValue, 8)
                pending = null
                started = true
                if (flow!!.collect(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            (current as ReadingQueue).complete()
            CoroutineLaunch.launch(scope, null, null, CompletionTask(animatable, null, 2), 3)
            return Unit
        } catch (e: CancellationException) {
            CoroutineLaunch.launch(scope, null, null, CancellationTask(animatable, callback as ValueHolder, null, 3), 3)
            throw e
        }
    }

    private fun repeatOnLifecycle(value: Any?): Any? {
        val lifecycle = handler as Lifecycle
        val jobRef: ObjectRef
        val observerRef: ObjectRef
        if (!started) {
            throwOnFailure(value)
            // A lifecycle already DESTROYED ends the body at once, without adding an observer or
            // launching anything.
            if (lifecycle.currentState == LifecycleState.DESTROYED) return Unit
            jobRef = ObjectRef()
            observerRef = ObjectRef()
            val result: Any?
            try {
                val state = source as LifecycleState
                val scope = transform as CoroutineScope
                val block = callback as SuspendBlock
                current = jobRef
                pending = observerRef
                started = true
                // This cancellable continuation is handed to the observer, and the body then waits
                // on its getResult.
                val continuation = ResumableContinuation(1, CoroutineIntrinsics.intercepted(this))
                continuation.initCancellability()
                // Only ordinals 2, 3 and 4 map to events. For example, ordinal 3 pairs ON_START as
                // the start event with ON_STOP as the stop event; any other ordinal leaves both
                // null.
                val startEvent = when (state.ordinal) {
                    2 -> LifecycleEvent.ON_CREATE
                    3 -> LifecycleEvent.ON_START
                    4 -> LifecycleEvent.ON_RESUME
                    else -> null
                }
                val stopEvent = when (state.ordinal) {
                    2 -> LifecycleEvent.ON_DESTROY
                    3 -> LifecycleEvent.ON_STOP
                    4 -> LifecycleEvent.ON_PAUSE
                    else -> null
                }
                val lock = LaunchLock()
                val observer = LifecycleRepeatObserver(startEvent, jobRef, scope, stopEvent, continuation, lock, block)
                observerRef.element = observer
                lifecycle.addObserver(observer)
                result = continuation.getResult()
            } catch (e: Throwable) {
                // If setup throws, any job recorded in jobRef is cancelled and any registered
                // observer removed before the error is rethrown.
                val job = jobRef.element as CoroutineJob?
                if (job != null) job.cancel(null)
                val observer = observerRef.element as LifecycleObserver?
                if (observer != null) lifecycle.removeObserver(observer)
                throw e
            }
            if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else {
            // On resume, the two refs are restored from pending and current, and a failure
            // delivered to the continuation gets the same cleanup.
            observerRef = pending as ObjectRef
            jobRef = current as ObjectRef
            try {
                throwOnFailure(value)
            } catch (e: Throwable) {
                val job = jobRef.element as CoroutineJob?
                if (job != null) job.cancel(null)
                val observer = observerRef.element as LifecycleObserver?
                if (observer != null) lifecycle.removeObserver(observer)
                throw e
            }
        }
        // Every finishing path, first pass or resumed, cancels the recorded job and removes the
        // observer, so neither outlives this body.
        val job = jobRef.element as CoroutineJob?
        if (job != null) job.cancel(null)
        val observer = observerRef.element as LifecycleObserver?
        if (observer != null) lifecycle.removeObserver(observer)
        return Unit
    }
}
