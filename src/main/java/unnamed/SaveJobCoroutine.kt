/*
 * Packs five short suspend bodies into one coroutine class, chosen by variant: a countdown
 * animation, two writes of a job's saved flag to the repository, a block run on a pooled
 * connection, and an animation to a fixed target. Each constructor stores its arguments in the
 * shared first, second and enabled fields, whose types differ by variant. create rebuilds an
 * instance of the same variant from those fields. Every body makes at most one suspending call and
 * sets started before it, so on resume it only rethrows any failure and returns Unit.
 */
package unnamed

import com.renrelio.app.data.JobRepository
import com.renrelio.app.data.models.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SaveJobCoroutine : SuspendLambda, Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var started: Boolean = false
    val variant: Byte
    val first: Any
    val second: Any
    val enabled: Boolean

    /**
     * Variant 4 stores the spec in first and the animatable in second, the reverse of variant 0,
     * and create swaps them back when copying.
     */
    constructor(animatable: Animatable, enabled: Boolean, animationSpec: AnimationSpec, completion: Continuation<*>?) : super(2, completion) {
        this.variant = 4
        this.second = animatable
        this.enabled = enabled
        this.first = animationSpec
    }

    constructor(host: OpenCardHost, enabled: Boolean, names: Array<String>, completion: Continuation<*>?) : super(2, completion) {
        this.variant = 2
        this.first = host
        this.enabled = enabled
        this.second = names
    }

    /**
     * Variants 1 and 3 share this constructor. create passes a Route with a Job for variant 1 and
     * a RepoHolder with an id string for variant 3.
     */
    constructor(owner: BaseViewModel, target: Any, enabled: Boolean, completion: Continuation<*>?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.first = owner
        this.second = target
        this.enabled = enabled
    }

    constructor(enabled: Boolean, state: BadgeState, animatable: Animatable, completion: Continuation<*>?) : super(2, completion) {
        this.variant = 0
        this.enabled = enabled
        this.first = state
        this.second = animatable
    }

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        return when (variant.toInt()) {
            0 -> SaveJobCoroutine(enabled, first as BadgeState, second as Animatable, completion)
            1 -> SaveJobCoroutine(first as Route, second as Job, enabled, completion, 1)
            2 -> SaveJobCoroutine(first as OpenCardHost, enabled, second as Array<String>, completion)
            3 -> SaveJobCoroutine(first as RepoHolder, second as String, enabled, completion, 3)
            else -> SaveJobCoroutine(second as Animatable, enabled, first as AnimationSpec, completion)
        }
    }

    /**
     * No body reads the scope; create only uses the call to build a fresh instance before running
     * it.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as SaveJobCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(value: Any?) = when (variant.toInt()) {
        0 -> runCountdown(value)
        1 -> saveJob(value)
        2 -> runConnectionBlock(value)
        3 -> saveJobById(value)
        else -> animateToTarget(value)
    }

    private fun runCountdown(value: Any?): Any? {
        if (!started) {
            throwOnFailure(value)
            if (enabled) {
                // Kind.Long gives a 10,000 ms tween and any other kind 4,000 ms. When enabled is
                // false nothing animates and the body returns Unit at once.
                val duration = if ((first as BadgeState).kind as Kind == Kind.Long) 10_000 else 4_000
                val animatable = second as Animatable
                // started is set before the suspending call, so resuming after the animation takes
                // the rethrow-and-finish path.
                started = true
                if (animatable.animateTo(0f, ComposeHelpers.tween(duration, 0, EasingCurves.timer, 2), null, null, this, 12) == COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
            }
            return Unit
        }
        if (started) {
            throwOnFailure(value)
            return Unit
        }
        error("call to 'resume' before 'invoke' with coroutine")
    }

    private fun saveJob(value: Any?): Any? {
        if (!started) {
            throwOnFailure(value)
            val repository: JobRepository = (first as Route).repository
            val id = (second as Job).id
            started = true
            // enabled is written as the saved flag for the job's id.
            if (repository.setSaved(id, enabled, this) == COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED
            return Unit
        }
        if (started) {
            throwOnFailure(value)
            return Unit
        }
        error("call to 'resume' before 'invoke' with coroutine")
    }

    private fun runConnectionBlock(value: Any?): Any? {
        val host = first as OpenCardHost
        if (!started) {
            throwOnFailure(value)
            val manager = host.connectionManager
            val block = ConnectionBlock(host, enabled, second as Array<String>, null)
            started = true
            // useConnection runs ConnectionBlock with the host, enabled and the names array,
            // passing false as its first argument.
            if (manager.pool.useConnection(false, block, this) == COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED
            return Unit
        }
        if (started) {
            throwOnFailure(value)
            return Unit
        }
        error("call to 'resume' before 'invoke' with coroutine")
    }

    private fun saveJobById(value: Any?): Any? {
        if (!started) {
            throwOnFailure(value)
            val repository: JobRepository = (first as RepoHolder).repository
            val id = second as String
            started = true
            // This is the same write as in saveJob, but the id comes directly from second instead
            // of from a Job.
            if (repository.setSaved(id, enabled, this) == COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED
            return Unit
        }
        if (started) {
            throwOnFailure(value)
            return Unit
        }
        error("call to 'resume' before 'invoke' with coroutine")
    }

    private fun animateToTarget(value: Any?): Any? {
        if (!started) {
            throwOnFailure(value)
            val animatable = second as Animatable
            // When enabled, the target is 1f; otherwise it is 0.8f, animated with the spec held in
            // first.
            val target = if (enabled) 1f else 0.8f
            val animationSpec = first as AnimationSpec
            started = true
            if (animatable.animateTo(target, animationSpec, null, null, this, 12) == COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED
            return Unit
        }
        if (started) {
            throwOnFailure(value)
            return Unit
        }
        error("call to 'resume' before 'invoke' with coroutine")
    }
}
