/*
 * Runs one of thirty three-argument callback bodies, picked by the classId byte given at
 * construction: cases 0 to 28, plus a default branch for every other value. Most bodies take a
 * scope or item as obj, a Composer as obj2 and a boxed int change mask as obj3. They either emit
 * UI through the Composer or call skipToGroupEnd when shouldExecute declines, and then return
 * Unit.INSTANCE. Case 2 returns a Modifier, case 3 a layout result, and case 4 a SpringSpec
 * instead. The vector icons in cases 10, 11 and 23 are built on first use and kept in static
 * fields that every instance shares, so later calls reuse them.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.materialkolor.ktx.ColorKt;

/**
 * Holds no state besides classId, so one instance can be invoked any number of times and gives the
 * same dispatch each time; the meaning of obj, obj2 and obj3 depends entirely on which case
 * classId selects.
 */
public final class ComposableSwitch implements ComposeFunction3 {
    // Selects which composable body invoke() runs.
    public final byte classId;

    /**
     * The constructor does not check the range; a wrong id only shows up at invoke time, as a
     * ClassCastException from a cast in the chosen case or as the wrong body being run.
     */
    public ComposableSwitch(byte classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Read once here because cases 0, 11, 15, 23 and 25 all begin their modifier chains from
        // this companion value.
        Modifier.Companion companion = Modifier.Companion;
        switch (this.classId) {
            case 0: {
                JobItem jobItem = (JobItem) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Bits 1 and 2 (mask 6) hold the caller's knowledge of whether jobItem changed;
                // when both are clear, the state is unknown and is worked out here by asking the
                // composer, setting 4 for changed or 2 for unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(jobItem) ? 4 : 2;
                }
                // The second argument is false only when bits 0, 1 and 4 read exactly 18. For
                // example, an incoming mask of 16 with an unchanged jobItem becomes 18, so the
                // test is false and the image may be skipped; with a changed jobItem it becomes
                // 20, 20 & 19 is 16, and the test is true.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // Builds the modifier from the inside out: sizeIn on the companion, then
                    // fillMaxWidth, then a fixed height, then a background step that receives
                    // jobItem.job and the default shape, and passes the result to Image.
                    ImageFactory.Image(BackgroundModifier.background(SizeModifiers.height(PaddingModifiers.sizeIn(companion, 0.0f, BorderTokens.width, 1).then(SizeModifiers.fillMaxWidth), BorderTokens.radius), jobItem.job, ShapeTokens.defaultShape), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // getClass() on a null reference throws NullPointerException, so this line rejects
                // a null scope before any UI is emitted, even though the scope is not otherwise
                // used.
                columnScope.getClass();
                // Only bits 0 and 4 are tested here, because a scope parameter carries no change
                // bits of its own. A mask of 16 gives false, so the divider may be skipped, while
                // 17 or 0 gives true.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    DividerComponent.Divider(PaddingModifiers.sizeIn(SizeModifiers.fillMaxWidth, 0.0f, 64.0f, 1), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                modifier.getClass();
                // The fixed key marks this replaceable group, and it must be closed by the
                // endReplaceableGroup call before returning so that the group start and end stay
                // balanced.
                composer.startReplaceableGroup(-1898993935);
                // Remembered slots are read in call order within the group, so the token, effect
                // and callback steps must keep this order on every call or they would read each
                // other's slots.
                Object token = composer.rememberedValue();
                Object empty = SlotSentinels.Empty;
                // A slot still equal to the Empty sentinel means this is the first composition, so
                // a fresh identity object is made and stored; on later calls the same object comes
                // back, which keeps the token stable.
                if (token == empty) {
                    token = new Object();
                    composer.updateRememberedValue(token);
                }
                // changedInstance compares the token against the value recorded for it last time.
                // Because the token is itself remembered, this normally reports no change, and the
                // effect lambda is rebuilt only when its slot is still empty.
                boolean changedForEffect = composer.changedInstance(token);
                Object effect = composer.rememberedValue();
                if (changedForEffect || effect == empty) {
                    // Byte 0 selects the Lambda2 variant used as the observer for the token; byte
                    // 1 below selects the one used as the size callback, and both capture the same
                    // token.
                    effect = new Lambda2(token, (byte) 0);
                    composer.updateRememberedValue(effect);
                }
                // Passes the remembered token, the effect and the composer to Maps.observe; this
                // runs before the size callback is remembered, which fixes the slot order used
                // above.
                Maps.observe(token, (Continuation3) effect, composer);
                // Same rebuild rule as the effect above: the callback is recreated only if the
                // token instance changed or its slot is still empty, so recompositions reuse the
                // lambda already stored.
                boolean changedForCallback = composer.changedInstance(token);
                Object callback = composer.rememberedValue();
                if (changedForCallback || callback == empty) {
                    callback = new Lambda2(token, (byte) 1);
                    composer.updateRememberedValue(callback);
                }
                // The incoming modifier is extended rather than replaced, so the size callback is
                // appended after anything the caller already chained.
                Modifier onSizeChanged = BackgroundModifier.onSizeChanged(modifier, (Continuation3) callback);
                composer.endReplaceableGroup(false);
                // This case returns the extended Modifier instead of Unit, so callers of classId 2
                // must treat the result as a modifier.
                return onSizeChanged;
            }
            case 3: {
                LazyScope lazyScope = (LazyScope) obj;
                // This case uses no Composer: obj2 is a ResourceLoader and obj3 a ResourceKey, and
                // the painter loaded for that key's id supplies the layout's width and height.
                Painter loadPainter = ((ResourceLoader) obj2).loadPainter(((ResourceKey) obj3).id);
                int width = loadPainter.width;
                int height = loadPainter.height;
                Lambda1 lambda1 = new Lambda1((byte) 5);
                Lambda3 lambda3 = new Lambda3(loadPainter, (byte) 2);
                // Returns whatever lazyScope.layout produces, sized exactly to the painter and
                // aligned to center; lambda1 (variant 5) and lambda3 (variant 2, which holds the
                // painter) are handed to layout as its two callbacks.
                return lazyScope.layout(width, height, Alignment.center, lambda1, lambda3);
            }
            case 4: {
                ColorAnimation colorAnimation = (ColorAnimation) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // Same null-rejecting idiom as the scope cases: the ColorAnimation argument is
                // checked but not otherwise read.
                colorAnimation.getClass();
                composer.startReplaceableGroup(-1885765762);
                // Fetches the shared default spring from the materialkolor library inside its own
                // replaceable group and returns it as the result instead of Unit.
                SpringSpec defaultColorSpring = ColorKt.getDefaultColorSpring();
                composer.endReplaceableGroup(false);
                return defaultColorSpring;
            }
            case 5: {
                ActionScope actionScope = (ActionScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                actionScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Only the text and composer are supplied; the zero, null and false arguments
                    // together with the trailing mask leave every other Text parameter at its
                    // default, and cases 6, 22, 24 and 26 to 28 follow the same pattern with a
                    // different string.
                    TextComponent.Text("Clear", null, 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ActionScope actionScope = (ActionScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                actionScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComponent.Text("Cancel", null, 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Cases 7, 8, 13, 14, 19, 20 and 21 differ only in the label string passed
                    // here.
                    DismissIcon.Label("Built by", null, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    DismissIcon.Label("Feedback", null, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The value read from the composition local is cast to Context; this throws
                    // ClassCastException if the local holds something else, and the cast happens
                    // before the surface is built.
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
                    // The Context is captured in a Lambda4 (variant 3) and wrapped as a composable
                    // lambda under a fixed key, which becomes the content of the Surface.
                    DismissIcon.Surface(null, Compose.composableLambda(-2059366005, new Lambda4(context, (byte) 3), composer), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ItemScope itemScope = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                itemScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // A null static field means the icon has not been built yet in this process;
                    // once built it is stored, so each later composition skips the whole path
                    // construction.
                    ImageVector phoneIcon = PhoneIconCache.cached;
                    if (phoneIcon == null) {
                        // The four 24.0 values give a 24 by 24 size and viewport, so all path
                        // coordinates below are in that 0 to 24 space.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.PhoneAndroid", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int colorRes = ColorResIds.colorRes;
                        SolidColor solidColor = new SolidColor(Color.value);
                        Lambda5 path = new Lambda5((byte) 2);
                        path.moveTo(16.0f, 1.0f);
                        path.lineTo(8.0f, 1.0f);
                        path.curveTo(6.34f, 1.0f, 5.0f, 2.34f, 5.0f, 4.0f);
                        path.verticalLineTo(16.0f);
                        path.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
                        path.horizontalLineToRelative(8.0f);
                        path.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                        path.lineTo(19.0f, 4.0f);
                        path.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                        path.close();
                        path.moveTo(13.5f, 21.0f);
                        path.horizontalLineToRelative(-3.0f);
                        path.curveToRelative(-0.28f, 0.0f, -0.5f, -0.22f, -0.5f, -0.5f);
                        path.reflectiveCurveToRelative(0.22f, -0.5f, 0.5f, -0.5f);
                        path.horizontalLineToRelative(3.0f);
                        path.curveToRelative(0.28f, 0.0f, 0.5f, 0.22f, 0.5f, 0.5f);
                        path.reflectiveCurveToRelative(-0.22f, 0.5f, -0.5f, 0.5f);
                        path.close();
                        path.moveTo(17.0f, 18.0f);
                        path.lineTo(7.0f, 18.0f);
                        path.lineTo(7.0f, 4.0f);
                        path.horizontalLineToRelative(10.0f);
                        path.verticalLineTo(14.0f);
                        path.close();
                        // The collected path nodes are added with a solid fill before build(), so
                        // the finished ImageVector holds this single path.
                        ImageVectorBuilder.addPath(builder, path.nodes, solidColor);
                        phoneIcon = builder.build();
                        PhoneIconCache.cached = phoneIcon;
                    }
                    // Each list row is emitted right after its icon is ready, so the three rows
                    // appear in the order apps, software, websites.
                    PaddingModifiers.ListItem(phoneIcon, "Apps", composer, 48);
                    // This icon and the one at DismissIcon.languageIcon use the same lazy
                    // build-and-cache pattern as the phone icon above, each in its own static
                    // field.
                    ImageVector codeIcon = WithContext.cached;
                    if (codeIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Code", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int colorRes = ColorResIds.colorRes;
                        SolidColor solidColor = new SolidColor(Color.value);
                        Lambda5 path = new Lambda5((byte) 2);
                        path.moveTo(8.7f, 15.9f);
                        path.lineTo(4.8f, 12.0f);
                        path.lineToRelative(3.9f, -3.9f);
                        path.curveToRelative(0.39f, -0.39f, 0.39f, -1.01f, 0.0f, -1.4f);
                        path.curveToRelative(-0.39f, -0.39f, -1.01f, -0.39f, -1.4f, 0.0f);
                        path.lineToRelative(-4.59f, 4.59f);
                        path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                        path.lineToRelative(4.59f, 4.6f);
                        path.curveToRelative(0.39f, 0.39f, 1.01f, 0.39f, 1.4f, 0.0f);
                        path.curveToRelative(0.39f, -0.39f, 0.39f, -1.01f, 0.0f, -1.4f);
                        path.close();
                        path.moveTo(15.3f, 15.9f);
                        path.lineToRelative(3.9f, -3.9f);
                        path.lineToRelative(-3.9f, -3.9f);
                        path.curveToRelative(-0.39f, -0.39f, -0.39f, -1.01f, 0.0f, -1.4f);
                        path.curveToRelative(0.39f, -0.39f, 1.01f, -0.39f, 1.4f, 0.0f);
                        path.lineToRelative(4.59f, 4.59f);
                        path.curveToRelative(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f);
                        path.lineToRelative(-4.59f, 4.6f);
                        path.curveToRelative(-0.39f, 0.39f, -1.01f, 0.39f, -1.4f, 0.0f);
                        path.curveToRelative(-0.39f, -0.39f, -0.39f, -1.01f, 0.0f, -1.4f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, solidColor);
                        codeIcon = builder.build();
                        WithContext.cached = codeIcon;
                    }
                    PaddingModifiers.ListItem(codeIcon, "Software", composer, 48);
                    ImageVector languageIcon = DismissIcon.languageIcon;
                    if (languageIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Language", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int colorRes = ColorResIds.colorRes;
                        SolidColor solidColor = new SolidColor(Color.value);
                        // Strings.startPath returns a path whose first point is already set, so no
                        // separate moveTo is needed here, unlike the two icons above.
                        Lambda5 path = Strings.startPath(11.99f, 2.0f);
                        path.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        path.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f);
                        path.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
                        path.reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f);
                        path.close();
                        path.moveTo(18.92f, 8.0f);
                        path.horizontalLineToRelative(-2.95f);
                        path.curveToRelative(-0.32f, -1.25f, -0.78f, -2.45f, -1.38f, -3.56f);
                        path.curveToRelative(1.84f, 0.63f, 3.37f, 1.91f, 4.33f, 3.56f);
                        path.close();
                        path.moveTo(12.0f, 4.04f);
                        path.curveToRelative(0.83f, 1.2f, 1.48f, 2.53f, 1.91f, 3.96f);
                        path.horizontalLineToRelative(-3.82f);
                        path.curveToRelative(0.43f, -1.43f, 1.08f, -2.76f, 1.91f, -3.96f);
                        path.close();
                        path.moveTo(4.26f, 14.0f);
                        path.curveTo(4.1f, 13.36f, 4.0f, 12.69f, 4.0f, 12.0f);
                        path.reflectiveCurveToRelative(0.1f, -1.36f, 0.26f, -2.0f);
                        path.horizontalLineToRelative(3.38f);
                        path.curveToRelative(-0.08f, 0.66f, -0.14f, 1.32f, -0.14f, 2.0f);
                        path.reflectiveCurveToRelative(0.06f, 1.34f, 0.14f, 2.0f);
                        path.lineTo(4.26f, 14.0f);
                        path.close();
                        path.moveTo(5.08f, 16.0f);
                        path.horizontalLineToRelative(2.95f);
                        path.curveToRelative(0.32f, 1.25f, 0.78f, 2.45f, 1.38f, 3.56f);
                        path.curveToRelative(-1.84f, -0.63f, -3.37f, -1.9f, -4.33f, -3.56f);
                        path.close();
                        path.moveTo(8.03f, 8.0f);
                        path.lineTo(5.08f, 8.0f);
                        path.curveToRelative(0.96f, -1.66f, 2.49f, -2.93f, 4.33f, -3.56f);
                        path.curveTo(8.81f, 5.55f, 8.35f, 6.75f, 8.03f, 8.0f);
                        path.close();
                        path.moveTo(12.0f, 19.96f);
                        path.curveToRelative(-0.83f, -1.2f, -1.48f, -2.53f, -1.91f, -3.96f);
                        path.horizontalLineToRelative(3.82f);
                        path.curveToRelative(-0.43f, 1.43f, -1.08f, 2.76f, -1.91f, 3.96f);
                        path.close();
                        path.moveTo(14.34f, 14.0f);
                        path.lineTo(9.66f, 14.0f);
                        path.curveToRelative(-0.09f, -0.66f, -0.16f, -1.32f, -0.16f, -2.0f);
                        path.reflectiveCurveToRelative(0.07f, -1.35f, 0.16f, -2.0f);
                        path.horizontalLineToRelative(4.68f);
                        path.curveToRelative(0.09f, 0.65f, 0.16f, 1.32f, 0.16f, 2.0f);
                        path.reflectiveCurveToRelative(-0.07f, 1.34f, -0.16f, 2.0f);
                        path.close();
                        path.moveTo(14.59f, 19.56f);
                        path.curveToRelative(0.6f, -1.11f, 1.06f, -2.31f, 1.38f, -3.56f);
                        path.horizontalLineToRelative(2.95f);
                        path.curveToRelative(-0.96f, 1.65f, -2.49f, 2.93f, -4.33f, 3.56f);
                        path.close();
                        path.moveTo(16.36f, 14.0f);
                        path.curveToRelative(0.08f, -0.66f, 0.14f, -1.32f, 0.14f, -2.0f);
                        path.reflectiveCurveToRelative(-0.06f, -1.34f, -0.14f, -2.0f);
                        path.horizontalLineToRelative(3.38f);
                        path.curveToRelative(0.16f, 0.64f, 0.26f, 1.31f, 0.26f, 2.0f);
                        path.reflectiveCurveToRelative(-0.1f, 1.36f, -0.26f, 2.0f);
                        path.horizontalLineToRelative(-3.38f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, solidColor);
                        languageIcon = builder.build();
                        DismissIcon.languageIcon = languageIcon;
                    }
                    PaddingModifiers.ListItem(languageIcon, "Websites", composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ActionScope actionScope = (ActionScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                actionScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ImageVector sendIcon = SendIconCache.cached;
                    if (sendIcon == null) {
                        // This builder call passes true in the eighth argument, where the other
                        // icons in this file pass false; everything else about the build matches
                        // them.
                        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Rounded.Send", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int colorRes = ColorResIds.colorRes;
                        SolidColor solidColor = new SolidColor(Color.value);
                        Lambda5 path = new Lambda5((byte) 2);
                        path.moveTo(3.4f, 20.4f);
                        path.lineToRelative(17.45f, -7.48f);
                        path.curveToRelative(0.81f, -0.35f, 0.81f, -1.49f, 0.0f, -1.84f);
                        path.lineTo(3.4f, 3.6f);
                        path.curveToRelative(-0.66f, -0.29f, -1.39f, 0.2f, -1.39f, 0.91f);
                        path.lineTo(2.0f, 9.12f);
                        path.curveToRelative(0.0f, 0.5f, 0.37f, 0.93f, 0.87f, 0.99f);
                        path.lineTo(17.0f, 12.0f);
                        path.lineTo(2.87f, 13.88f);
                        path.curveToRelative(-0.5f, 0.07f, -0.87f, 0.5f, -0.87f, 1.0f);
                        path.lineToRelative(0.01f, 4.61f);
                        path.curveToRelative(0.0f, 0.71f, 0.73f, 1.2f, 1.39f, 0.91f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, solidColor);
                        sendIcon = builder.build();
                        SendIconCache.cached = sendIcon;
                    }
                    // Icon, spacer and text are emitted in sequence inside the ActionScope, giving
                    // an icon followed by a gap and then the label, with sizes taken from
                    // Dimensions.
                    IconButtonContent.Icon(sendIcon, null, SizeModifiers.size(companion, Dimensions.iconSize), 0L, composer, 48, 8);
                    ComposerUtils.Spacer(composer, SizeModifiers.width(Dimensions.spacerSize));
                    TextComponent.Text("Email us your idea", null, 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                BuilderScope builderScope = (BuilderScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                builderScope.getClass();
                // Same change-bit inference as case 0, but for the BuilderScope argument: unknown
                // state (bits 1 and 2 clear) is resolved with composer.changed.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(builderScope) ? 4 : 2;
                }
                if (!composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    composer.skipToGroupEnd();
                } else {
                    // intValue & 14 passes on only bits 1 to 3, the change state of builderScope,
                    // so build receives the parameter bits without this lambda's force bit or its
                    // other flags.
                    ModifierBuilder.build(builderScope, composer, intValue & 14);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    DismissIcon.Label("New jobs", null, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    DismissIcon.Label("Saved jobs", null, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The theme provider is consumed twice with the same token, once for the
                    // typography style and once for the surface color; both calls read the same
                    // composition local.
                    ThemeToken themeToken = ThemeKey.key;
                    TextStyle textStyle = ((ThemeProvider) composer.consume(themeToken)).typography.style;
                    long color = ((ThemeProvider) composer.consume(themeToken)).colors.surfaceColor;
                    BorderStyle borderStyle = AlertText.defaultBorder;
                    // Unlike the plain Text calls elsewhere, this call passes a padding modifier,
                    // a color and a text style, and it uses a different trailing default mask to
                    // match those supplied arguments.
                    TextComponent.Text("Android may delay background checks to save battery, so an alert can come a few hours late. Each check downloads about 85 KB.", PaddingModifiers.padding(companion, 32.0f, 16.0f), color, null, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                // Cases 16 and 17 ignore obj and emit nothing when shouldExecute allows execution;
                // they only honour a skip request, so they act as empty content bodies.
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                columnScope.getClass();
                // The test is inverted compared with most cases, so the skip branch comes first,
                // but the behaviour is the same: colorDot is emitted only when shouldExecute
                // returns true.
                if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    ThemeComponents.colorDot(0, composer);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    DismissIcon.Label("Theme", null, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    DismissIcon.Label("Colour", null, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    DismissIcon.Label("Motion & feel", null, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ActionScope actionScope = (ActionScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                actionScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComponent.Text("Reset appearance", null, 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ActionScope actionScope = (ActionScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                actionScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ImageVector shareIcon = ShareIconCache.cached;
                    if (shareIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int colorRes = ColorResIds.colorRes;
                        SolidColor solidColor = new SolidColor(Color.value);
                        Lambda5 path = Strings.startPath(18.0f, 16.08f);
                        path.curveToRelative(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
                        path.lineTo(8.91f, 12.7f);
                        path.curveToRelative(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
                        path.reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f);
                        path.lineToRelative(7.05f, -4.11f);
                        path.curveToRelative(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
                        path.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                        path.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
                        path.reflectiveCurveToRelative(-3.0f, 1.34f, -3.0f, 3.0f);
                        path.curveToRelative(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
                        path.lineTo(8.04f, 9.81f);
                        path.curveTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f);
                        path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                        path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);
                        path.curveToRelative(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
                        path.lineToRelative(7.12f, 4.16f);
                        path.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                        path.curveToRelative(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
                        path.reflectiveCurveToRelative(2.92f, -1.31f, 2.92f, -2.92f);
                        path.curveToRelative(0.0f, -1.61f, -1.31f, -2.92f, -2.92f, -2.92f);
                        path.close();
                        path.moveTo(18.0f, 4.0f);
                        path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                        path.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
                        path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                        path.close();
                        path.moveTo(6.0f, 13.0f);
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                        path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
                        path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                        path.close();
                        path.moveTo(18.0f, 20.02f);
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                        path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
                        path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, solidColor);
                        shareIcon = builder.build();
                        ShareIconCache.cached = shareIcon;
                    }
                    // This icon is drawn at a fixed 18.0 size with an 8.0 spacer, whereas case 11
                    // takes both sizes from Dimensions.
                    IconButtonContent.Icon(shareIcon, null, SizeModifiers.size(companion, 18.0f), 0L, composer, 432, 8);
                    ComposerUtils.Spacer(composer, SizeModifiers.width(8.0f));
                    TextComponent.Text("Share this job", null, 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                ActionScope actionScope = (ActionScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                actionScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComponent.Text("Show the original page", null, 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The message is given a pad modifier built from the companion, and the
                    // trailing 28 marks which of the remaining arguments keep their defaults.
                    AlertText.Message("Closing this week", DurationModifiers.pad(companion, 2), null, null, null, composer, 6, 28);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                ActionScope actionScope = (ActionScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                actionScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComponent.Text("Clear filters", null, 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                ActionScope actionScope = (ActionScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                actionScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComponent.Text("Retry", null, 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                ActionScope actionScope = (ActionScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                actionScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComponent.Text("Couldn't load more \u00b7 Retry", null, 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                NavigationEvent navigationEvent = (NavigationEvent) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                navigationEvent.getClass();
                // Bit 3 (value 8) chooses the comparison: when it is clear, composer.changed
                // compares the event by value, and when it is set, changedInstance compares by
                // identity. Either way, 4 or 2 is recorded just as in case 0.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changed(navigationEvent) : composer.changedInstance(navigationEvent)) ? 4 : 2;
                }
                // Skipping happens before any destination is matched, so a skipped call starts
                // none of the per-destination groups below.
                if (!composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    composer.skipToGroupEnd();
                } else if (navigationEvent.equals(NavigationOpenDetails.Instance)) {
                    composer.startReplaceableGroup(-1246386140);
                    OpenDetailsScreen.Show(0, composer);
                    composer.endReplaceableGroup(false);
                } else if (navigationEvent instanceof NavigationItem) {
                    composer.startReplaceableGroup(-1246384109);
                    JobFilterKt.FilterContent(((NavigationItem) navigationEvent).value, composer, 0);
                    composer.endReplaceableGroup(false);
                } else if (navigationEvent instanceof NavigationRoute) {
                    composer.startReplaceableGroup(-1246381501);
                    NavigationRoute navigationRoute = (NavigationRoute) navigationEvent;
                    // Route events pass both their key and their value on to ColorUtils.apply.
                    ColorUtils.apply(navigationRoute.key, navigationRoute.value, composer, 0);
                    composer.endReplaceableGroup(false);
                } else if (navigationEvent.equals(NavigationHelp.Instance)) {
                    // Singleton events are matched with equals on their Instance objects, so the
                    // order of the checks matters only where an event could match more than one
                    // branch.
                    composer.startReplaceableGroup(-1246378388);
                    ThemeComponents.AppearanceSection(0, composer);
                    composer.endReplaceableGroup(false);
                } else if (navigationEvent.equals(NavigationSettings.Instance)) {
                    composer.startReplaceableGroup(-1246374905);
                    PaddingModifiers.SettingsScreen(0, composer);
                    composer.endReplaceableGroup(false);
                } else if (navigationEvent.equals(NavigationAbout.Instance)) {
                    composer.startReplaceableGroup(-1246371544);
                    PaddingModifiers.AboutScreen(0, composer);
                    composer.endReplaceableGroup(false);
                } else {
                    // An unmatched event still opens and closes a group with its own key before
                    // fail() is called, so the group stays balanced whatever fail does.
                    composer.startReplaceableGroup(-1246387692);
                    composer.endReplaceableGroup(false);
                    ErrorUtils.fail();
                    // null is returned only if fail() returns normally; each matched branch falls
                    // through to the Unit return below.
                    return null;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
