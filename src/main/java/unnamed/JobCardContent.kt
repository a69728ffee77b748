/*
 * Builds the content for two kinds of indexed items, chosen by variant: variant 0 draws a
 * clickable job card for list[index], and any other variant wraps a timed reading in a
 * transition-aware box. The four constructor values hold captured state whose types depend on
 * variant, and invoke casts them on every call, so a mismatch between variant and arguments fails
 * with ClassCastException. Both branches first fold the composer's change checks into a dirty mask
 * and skip the whole body when shouldExecute says nothing needs redoing. The card branch caches
 * its draw element, click action and semantics block in remembered slots, then emits one column
 * layout node holding the logo, urgency label, title and optional company.
 */
package unnamed

import com.renrelio.app.data.models.Job
import com.renrelio.app.data.models.daysUntil

/**
 * Each invoke returns Unit. Variant 0 expects an Int index as the item argument, and every other
 * variant expects a TimedReading.
 */
class JobCardContent(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val variant: Byte,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(scopeArg: Any?, itemArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                val list = first as List<*>
                val theme = second as JobsTheme
                val palette = third as ColorPalette
                val onOpen = fourth as Function1<*, *>
                val itemScope = scopeArg as ItemScope
                val index = itemArg as Int
                val composer = composerArg as Composer
                val changed = changedArg as Int
                var dirty: Int
                // When changed and 6 is zero, the item scope is checked against the composer. Bit
                // 8 of changed picks changedInstance over changed, and the result adds 4 for a
                // change or 2 for none.
                if ((changed and 6) == 0) {
                    val impl = composer as ComposerImpl
                    dirty = changed or (if (if ((changed and 8) == 0) impl.changed(itemScope) else impl.changedInstance(itemScope)) 4 else 2)
                } else {
                    dirty = changed
                }
                // The index is checked the same way when changed and 0x30 is zero: 32 if it
                // differs from the last composition, 16 if not.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as ComposerImpl).changed(index)) 32 else 16)
                }
                val impl = composer as ComposerImpl
                // The body runs again unless dirty masked with 0x93 is exactly 146. In that case
                // skipToGroupEnd keeps what the previous composition emitted.
                if (impl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                    val job = list[index] as Job
                    val closingDate = job.closingDate
                    // A missing closing date counts as 0 days, and the next step clamps past dates
                    // to 0, so an expired job reads Closes today.
                    var days = if (closingDate != null) daysUntil(closingDate.toLong()) else 0
                    if (days < 0) days = 0
                    // For example, days 0 or 1 use theme.urgentColor, days 2 or 3 use
                    // palette.warningColor, and 4 or more use theme.normalColor, so days = 3 gives
                    // the warning color with the label 3 days left.
                    val color = when {
                        days <= 1 -> theme.urgentColor
                        days <= 3 -> palette.warningColor
                        else -> theme.normalColor
                    }
                    // Only 0 and 1 get worded labels. For example, days = 2 yields 2 days left,
                    // shown in the warning color.
                    val label = when (days) {
                        0 -> "Closes today"
                        1 -> "Closes tomorrow"
                        else -> "$days days left"
                    }
                    val fillWidth = Sizes.fillMaxWidth
                    val themeLocal = ThemeLocals.theme
                    val shape = (impl.consume(themeLocal) as ThemeValues).shapes.cardShape
                    // These two nested replace groups wrap the remembered draw element, and each
                    // is closed by an end(false) below. The start and end calls must stay paired
                    // so that later slots keep their positions.
                    impl.startReplaceGroup(440683050)
                    impl.startReplaceGroup(152582312)
                    val density = impl.consume(CompositionLocals.density) as Density
                    // The draw element is rebuilt only when the item key or density changes, or
                    // when the slot still holds Composers.empty on first composition. Otherwise
                    // the cached DrawElement is reused.
                    val drawingInvalid = impl.changed(itemScope.itemKey) or impl.changed(density)
                    // Remembered slots are matched by position: first the draw element, then the
                    // open action, then the semantics block. Adding, removing or reordering one of
                    // these reads shifts which cached value each read gets back.
                    var drawing = impl.rememberedValue()
                    val empty = Composers.empty
                    if (drawingInvalid || drawing === empty) {
                        drawing = DrawElement(CardDrawing(itemScope, shape, density, 1))
                        impl.updateRememberedValue(drawing)
                    }
                    impl.end(false)
                    val drawn = ModifierChains.then(fillWidth, drawing as DrawElement)
                    impl.end(false)
                    val background = Backgrounds.background(drawn, theme.cardColor, ModifierUtils.defaultShape)
                    // The open action is recreated when onOpen or the job instance changes, so a
                    // click reaches the current callback with the current job.
                    val clickInvalid = impl.changed(onOpen) or impl.changedInstance(job)
                    var openAction = impl.rememberedValue()
                    if (clickInvalid || openAction === empty) {
                        openAction = OpenJobAction(1, onOpen, job, false)
                        impl.updateRememberedValue(openAction)
                    }
                    val clickable = UiComponents.clickable(background, false, "Open job", null, openAction as Function0<*>, 13)
                    // The semantics block is keyed on both job and label, so it refreshes when the
                    // day count moves into a different label.
                    val semanticsInvalid = impl.changedInstance(job) or impl.changed(label)
                    var semanticsBlock = impl.rememberedValue()
                    if (semanticsInvalid || semanticsBlock === empty) {
                        semanticsBlock = JobSemantics(4, job, label, false)
                        impl.updateRememberedValue(semanticsBlock)
                    }
                    val padded = Paddings.padding(Semantics.semantics(clickable, false, semanticsBlock as Function1<*, *>), 16.0f)
                    val measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, LayoutStatics.start, impl, 0)
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val locals = impl.currentCompositionLocalMap()
                    val modifier = ModifierUtils.materialize(impl, padded)
                    // This emits the column's layout node: a node is created only while inserting
                    // and reused otherwise. The setters then apply the measure policy, locals, key
                    // hash and modifier, and end(true) further down closes the node.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(NodeFactories.layoutNode)
                    } else {
                        impl.useNode()
                    }
                    ComposeUi.set(impl, LayoutStatics.setMeasurePolicy, measurePolicy)
                    ComposeUi.set(impl, LayoutStatics.setLocalMap, locals)
                    ComposeUi.set(impl, LayoutStatics.setKeyHash, keyHash)
                    ComposeUi.commitKeyHash(impl)
                    ComposeUi.set(impl, LayoutStatics.setModifier, modifier)
                    UiComponents.jobLogo(job, 72.0f, ComposeUi.rememberPainter(IconVectors.jobIcon(), impl), null, false, impl, Job.`$stable` or 0x30, 24)
                    ComposeUi.spacer(impl, Sizes.height(ModifierRoot.instance, 12.0f))
                    TextViews.text(label, null, color, null, 0L, 0L, null, 0L, 0, false, 1, 0, (impl.consume(themeLocal) as ThemeValues).typography.labelStyle, impl, 0, 24576, 114682)
                    // A weighted spacer with weight 1 and fill true sits between the urgency label
                    // and the title.
                    ComposeUi.spacer(impl, WeightModifier(1.0f, true))
                    val title = job.title
                    val titleStyle = (impl.consume(themeLocal) as ThemeValues).typography.titleStyle
                    TextViews.text(title, null, theme.titleColor, null, 0L, 0L, null, 0L, 2, false, 2, 0, titleStyle, impl, 0, 24960, 110586)
                    val company = job.company
                    // The null and non-null company branches use distinct group keys, so switching
                    // between them replaces that group rather than reusing slots of the other
                    // shape.
                    if (company == null) {
                        impl.startReplaceGroup(-1289611860)
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(-1289611859)
                        val bodyStyle = (impl.consume(themeLocal) as ThemeValues).typography.bodyStyle
                        TextViews.text(company, null, theme.subtitleColor, null, 0L, 0L, null, 0L, 2, false, 1, 0, bodyStyle, impl, 0, 24960, 110586)
                        impl.end(false)
                    }
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            else -> {
                // Any variant other than 0 renders one TimedReading. isLatest is true when its key
                // equals the key of the last entry in queue.items, and that flag is passed to
                // ReadingItemContent with the animation state.
                val queue = first as ReadingQueue
                val animatable = second as Animatable
                val value = third as MutableValue
                val selection = fourth as ItemSelection
                val contentScope = scopeArg as ContentScope
                val reading = itemArg as TimedReading
                val composer = composerArg as Composer
                val changed = changedArg as Int
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (if ((changed and 8) == 0) (composer as ComposerImpl).changed(contentScope) else (composer as ComposerImpl).changedInstance(contentScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    // Here bit 0x40 of changed picks changedInstance for the reading, just as bit
                    // 8 does for the content scope.
                    dirty = dirty or (if (if ((changed and 0x40) == 0) (composer as ComposerImpl).changed(reading) else (composer as ComposerImpl).changedInstance(reading)) 32 else 16)
                }
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                    val isLatest = reading.key == (Lists.last(queue.items) as TimedReading).key
                    BoxLayouts.box(
                        TransitionModifiers.instance.modifierFor(contentScope),
                        ComposeInternals.composableLambda(23452290, ReadingItemContent(isLatest, animatable, value, selection, reading), impl),
                        impl,
                        48,
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
