/*
 * A single callback class in which the kind, fixed at construction, selects one of eight small
 * actions on the stored target. The actions are: place a child at the origin, turn a ColorPreset
 * into a settings copy with that seed, cancel a call, resume a continuation, set a toggle's
 * enabled flag, handle the copy key, cancel a pointer scope's pending continuation, or apply a
 * matrix to a layout node. Most kinds return Unit; kind 1 returns the new settings and kind 5
 * returns whether the key was handled.
 */
package unnamed

import android.view.KeyEvent
import com.renrelio.app.data.AppSettings

class EventHandler : OneArgFunction {
    @JvmField
    val kind: Byte

    @JvmField
    var target: Any? = null

    constructor(target: Any?, kind: Byte) {
        this.kind = kind
        this.target = target
    }

    override fun invoke(value: Any?): Any? {
        val kind = this.kind
        var handled = false
        val unit = UnitValue.INSTANCE
        when (kind.toInt()) {
            0 -> {
                PlacementScope.place(value as PlacementScope, target as PlaceableItem, 0, 0)
                return unit
            }
            1 -> {
                val settings = value as AppSettings
                // The preset colour is stored as an ARGB Int, which AppTheme's seeded branch turns
                // back into a Color.
                return settings.copy(seed = ColorUtil.toArgb((target as ColorPreset).color))
            }
            2 -> {
                (target as CancellableCall).cancel()
                return unit
            }
            3 -> {
                (target as PendingContinuation).resumeWith(unit)
                return unit
            }
            4 -> {
                val enabled = value as Boolean
                val toggle = target as ToggleState?
                if (toggle != null) {
                    toggle.enabled = enabled
                }
                return unit
            }
            5 -> {
                val event: KeyEvent = (value as KeyEventWrapper).nativeEvent
                val manager = target as TextSelectionManager
                if (KeyMappings.DEFAULT.map(event) == KeyCommand.COPY) {
                    manager.copy()
                    handled = true
                }
                return handled
            }
            6 -> {
                val error = value as Throwable?
                val pointerScope = target as PointerScope
                // The pending continuation is cancelled with the given error, which may be null,
                // and then cleared so later calls find none.
                val pending = pointerScope.pendingContinuation
                if (pending != null) {
                    pending.cancel(error)
                }
                pointerScope.pendingContinuation = null
                return unit
            }
            else -> {
                val values = (value as MatrixValues).values
                val node = target as LayoutNodeHandle
                // A detached node has no owner to apply the transform to, so the matrix is
                // dropped.
                if (node.isAttached()) {
                    NodeOwners.requireOwner(node).applyTransform(node, values)
                }
                return unit
            }
        }
    }

    /**
     * Kind 4 with a null target, so invoke ignores the Boolean it receives.
     */
    constructor() {
        kind = 4
    }
}
