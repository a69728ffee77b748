/*
 * Drag state that keeps a current source, which is either the given default or one built from
 * stateHolder and the layout node's density. Scroll actions and animateTo both run a block through
 * stateHolder.withRegisteredHolder. stateHolder must be assigned before any method that reads it.
 */
package unnamed

import kotlin.jvm.internal.Ref

class DirectionalScrollState(
    canDrag: (Any?) -> Any?,
    enabled: Boolean,
    interactionSource: InteractionTracker?,
    direction: Axis,
) : BaseState(canDrag, enabled, interactionSource, direction) {

    lateinit var stateHolder: Holder2
    var defaultSource: Source2? = null
    var activeSource: Source2? = null
    var density: ScreenDensity? = null

    override fun onCleared() {
        // Clearing falls back to the default, or to a freshly built source when no default is set.
        updateActiveSource(defaultSource)
    }

    override suspend fun onScrollAction(scope: Scope) {
        stateHolder.withRegisteredHolder(DragBlock(scope, this, null))
    }

    override fun onActivate() {
        refresh()
        if (active) {
            val newDensity = requireLayoutNode().density
            // Rebuilds only on the first activation or after a density change, so a source built
            // from density is redone when the density changes.
            if ((density == null) || (density != newDensity)) {
                density = newDensity
                updateActiveSource(defaultSource)
            }
        }
    }

    override fun hasValue(): Boolean = stateHolder.state.value != null

    suspend fun animateTo(value: Float): Float {
        // Updated by the block with the part that was not consumed
        val remaining = Ref.FloatRef()
        remaining.element = value
        stateHolder.withRegisteredHolder(FlingBlock(this, remaining, value, null))
        // Returns what the block left in remaining, which stays equal to value if the block never
        // writes it.
        return remaining.element
    }

    fun isRightToLeftHorizontal(): Boolean {
        return requireLayoutNode().layoutDirection == LayoutDirection.Rtl && direction == Axis.Horizontal
    }

    /**
     * Uses [source] when given, otherwise builds one from [stateHolder] and the current density.
     */
    fun updateActiveSource(source: Source2?) {
        var resolved = source
        // With no source given, the built source captures the density read here, and that density
        // is also stored so onActivate sees no change.
        if (resolved == null) {
            val spec = DragDefaults.spec
            val settings = DragDefaults.settings
            val currentDensity = requireLayoutNode().density
            density = currentDensity
            resolved = SnapSource(
                AnchorResolver(
                    stateHolder,
                    settings,
                    DensityThreshold(currentDensity, 0.toByte()),
                    2.toByte(),
                ),
                SnapDefaults.block,
                spec,
            )
        }
        activeSource = resolved
    }
}
