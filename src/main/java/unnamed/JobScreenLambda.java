/*
 * Holds a byte tag and three captured objects, and its c method switches on the tag to run one of
 * nine blocks that read those objects as different types. Every branch except case 1 follows one
 * pattern: it null-checks the scope argument, derives changed from the Integer flag word, asks the
 * composer through P whether to run, and otherwise calls S. Objects that must persist between
 * runs, such as click actions, are read with M, rebuilt when a captured input reports a change or
 * when M returns s00.a, and written back with i0. Case 1 clips a draw scope to a shape placed at
 * an offset and passes the packed top-left corner to k.
 */
package unnamed;

import android.content.Context;

import com.renrelio.app.data.AppSettings;
import com.renrelio.app.data.models.Job;
import com.renrelio.app.data.models.Source;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class JobScreenLambda implements ns0 {
    /**
     * Picks the branch of c: values 0 to 7 each have a case, and any other value, including the 8
     * set by the third constructor, runs the default branch.
     */
    public final byte tag;
    /**
     * The meaning of these three slots depends on tag; each case casts them, so a payload that
     * does not match its tag fails with ClassCastException at the first cast.
     */
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * The caller must pass objects of the types the chosen tag's case casts to, for example a
     * Context, Job and JobsTheme in first, second and third for tag 0.
     */
    public JobScreenLambda(Object first, Object second, Object third, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Slots differ from parameter order: the job goes to second, onSave to first and onShare to
     * third, which is where case 2 reads them.
     */
    public JobScreenLambda(Job job, xr0 onSave, xr0 onShare) {
        this.tag = 2;
        this.second = job;
        this.first = onSave;
        this.third = onShare;
    }

    /**
     * Fills the slots the default branch reads: theme in third, handler in first and loadingState
     * in second.
     */
    public JobScreenLambda(JobsTheme theme, RefreshHandler handler, yp1 loadingState) {
        this.tag = 8;
        this.third = theme;
        this.first = handler;
        this.second = loadingState;
    }

    /**
     * Outside case 1, obj is a scope used only for a getClass null check, obj2 is the composer and
     * obj3 an Integer flag word; case 1 instead takes a draw scope, an offset and a layout
     * direction. Every branch returns lb3.a.
     */
    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        g51 nodeFactory = ha1.Y;
        pm1 companion = pm1.a;
        // When composer.M() returns this value, the branches build a new object and store it with
        // i0 instead of reusing what M returned.
        eh3 empty = s00.a;
        lb3 unit = lb3.a;
        // Stays false, so an expression such as cond ? true : noChange has the same value as cond.
        boolean noChange = false;
        Object second = this.second;
        Object first = this.first;
        Object third = this.third;
        switch (this.tag) {
            case 0:
                {
                    Context context = (Context) first;
                    Job job = (Job) second;
                    JobsTheme theme = (JobsTheme) third;
                    bb1 columnScope = (bb1) obj;
                    t00 composeScope = (t00) obj2;
                    int intValue = (Integer) obj3;
                    columnScope.getClass();
                    // changed is false only when the bits under mask 0x11 equal exactly 16. A flag
                    // word of 16 or 18 gives false, while 17 or 0 gives true. skipBit keeps bit 0
                    // for the call to P.
                    boolean changed = (intValue & 0x11) != 16 ? true : noChange;
                    int skipBit = intValue & 1;
                    ft0 composer = (ft0) composeScope;
                    // When P returns false, the else branch calls S and nothing in this block is
                    // emitted. Every composer case below uses the same gate.
                    if (composer.P(skipBit, changed)) {
                        // The column holding both buttons is built from this padding, alignment
                        // o4.u and the measure policy that kx.a returns.
                        sm1 padding = l72.T(sp2.a, 0.0F, 24.0F, 0.0F, 0.0F, 13);
                        wm alignment = o4.u;
                        mx measurePolicy = kx.a(ji.c, alignment, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        i12 locals = composer.m();
                        sm1 materialized = dl2.Z(composer, padding);
                        m00.d.getClass();
                        // From c0 to the matching q(true) a node is open. S decides whether it is
                        // created from nodeFactory or whether l0 is called instead. The p72.w
                        // calls then write the measure policy, locals, hash and modifier into it.
                        composer.c0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        p72.w(composer, o4.J, measurePolicy);
                        p72.w(composer, o4.I, locals);
                        p72.w(composer, o4.K, hashCode);
                        p72.u(composer);
                        p72.w(composer, o4.H, materialized);
                        // The primary action captures context and job, so it is rebuilt when i
                        // reports a change in either one or when nothing is stored yet. Otherwise
                        // the stored JobContextAction with tag 2 is reused.
                        boolean chg2 = composer.i(context) | composer.i(job);
                        Object objZ = composer.M();
                        if (chg2 || objZ == empty) {
                            objZ = new JobContextAction(context, job, (byte) 2);
                            composer.i0(objZ);
                        }
                        xr0 primaryAction = (xr0) objZ;
                        float defaultHeight = uq.a;
                        ka3.h(primaryAction, uq.h(composer), null, false, null, null, null, JobDetailSingletons.primaryButtonContent, composer, 805306368, 508);
                        // The second button's action is cached the same way. It is built with tag
                        // 3, so it differs from the primary action while sharing the same inputs.
                        boolean chg3 = composer.i(context) | composer.i(job);
                        Object objZ2 = composer.M();
                        if (chg3 || objZ2 == empty) {
                            objZ2 = new JobContextAction(context, job, (byte) 3);
                            composer.i0(objZ2);
                        }
                        // The color comes from theme.buttonColor and the label from a JobLambda
                        // over the job, whereas the primary button uses the fixed
                        // JobDetailSingletons.primaryButtonContent.
                        ka3.i((xr0) objZ2, uq.h(composer), null, false, uq.k(theme.buttonColor, composer), null,
                                ka3.V(-1230927013, new JobLambda(job, (byte) 2), composer), composer, 805306368, 492);
                        // Must pair with the c0 above to close the column node.
                        composer.q(true);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 1:
                {
                    ws shapeHolder = (ws) first;
                    jn2 shape = (jn2) second;
                    n90 density = (n90) third;
                    ha drawScope = (ha) obj;
                    qp2 offset = (qp2) obj2;
                    p91 layoutDirection = (p91) obj3;
                    // Bounds come from the holder's rectangle combined through f with nm2.a(0L,
                    // offset.a). The shape is then sized to bounds.d() for this layout direction
                    // and density, and the result is clipped onto drawScope.
                    aa2 bounds = shapeHolder.a.a().f(nm2.a(0L, offset.a));
                    zi1.e(drawScope, shape.a(bounds.d(), layoutDirection, density));
                    // With left 10 and top 4, the packed value is 0x4120000040800000. The
                    // 0xffffffffL mask stops a top with negative bits, such as -1 (0xBF800000),
                    // from sign-extending over the high half.
                    float left = bounds.a;
                    float top = bounds.b;
                    // packs both coordinates into one long, x in the high bits
                    drawScope.k((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
                    return unit;
                }
            case 2:
                {
                    Job job = (Job) second;
                    xr0 onSave = (xr0) first;
                    xr0 onShare = (xr0) third;
                    re2 rowScope = (re2) obj;
                    t00 composeScope2 = (t00) obj2;
                    int intValue2 = (Integer) obj3;
                    rowScope.getClass();
                    boolean changed = (intValue2 & 0x11) != 16;
                    int skipBit = intValue2 & 1;
                    ft0 composer2 = (ft0) composeScope2;
                    // Emits the save toggle for job.getSaved() wired to onSave, then a share icon
                    // wired to onShare.
                    if (composer2.P(skipBit, changed)) {
                        JobUiHelpers.SaveButton(job.getSaved(), onSave, composer2, 0);
                        m01 imageVector = fj1.b;
                        // The share vector is built only while the static fj1.b is null and is
                        // then kept there, so later runs skip all the path building.
                        if (imageVector == null) {
                            l01 imageVectorBuilder = new l01("Rounded.Share", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFill = mc3.a;
                            cs2 solidColor = new cs2(dw.b);
                            // The path coordinates are fixed. Changing any of them alters the
                            // single cached vector that every later caller receives.
                            wl0 pathBuilder = ad1.h(18.0F, 16.08F);
                            pathBuilder.h(-0.76F, 0.0F, -1.44F, 0.3F, -1.96F, 0.77F);
                            pathBuilder.m(8.91F, 12.7F);
                            pathBuilder.h(0.05F, -0.23F, 0.09F, -0.46F, 0.09F, -0.7F);
                            pathBuilder.q(-0.04F, -0.47F, -0.09F, -0.7F);
                            pathBuilder.n(7.05F, -4.11F);
                            pathBuilder.h(0.54F, 0.5F, 1.25F, 0.81F, 2.04F, 0.81F);
                            pathBuilder.h(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
                            pathBuilder.q(-1.34F, -3.0F, -3.0F, -3.0F);
                            pathBuilder.q(-3.0F, 1.34F, -3.0F, 3.0F);
                            pathBuilder.h(0.0F, 0.24F, 0.04F, 0.47F, 0.09F, 0.7F);
                            pathBuilder.m(8.04F, 9.81F);
                            pathBuilder.g(7.5F, 9.31F, 6.79F, 9.0F, 6.0F, 9.0F);
                            pathBuilder.h(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                            pathBuilder.q(1.34F, 3.0F, 3.0F, 3.0F);
                            pathBuilder.h(0.79F, 0.0F, 1.5F, -0.31F, 2.04F, -0.81F);
                            pathBuilder.n(7.12F, 4.16F);
                            pathBuilder.h(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
                            pathBuilder.h(0.0F, 1.61F, 1.31F, 2.92F, 2.92F, 2.92F);
                            pathBuilder.q(2.92F, -1.31F, 2.92F, -2.92F);
                            pathBuilder.q(-1.31F, -2.92F, -2.92F, -2.92F);
                            pathBuilder.f();
                            // l01.a adds pathBuilder.g to the builder with the solid color, and b
                            // produces the vector that is stored in fj1.b.
                            l01.a(imageVectorBuilder, pathBuilder.g, solidColor);
                            imageVector = imageVectorBuilder.b();
                            fj1.b = imageVector;
                        }
                        JobFilterKt.ActionIcon(imageVector, onShare, composer2, 6);
                    } else {
                        composer2.S();
                    }
                    return unit;
                }
            case 3:
                {
                    JobsUiState state = (JobsUiState) first;
                    Map counts = (Map) second;
                    JobsTheme theme = (JobsTheme) third;
                    do0 scope = (do0) obj;
                    t00 composeScope3 = (t00) obj2;
                    int intValue3 = (Integer) obj3;
                    scope.getClass();
                    boolean changed = (intValue3 & 0x11) != 16;
                    int skipBit = intValue3 & 1;
                    ft0 composer3 = (ft0) composeScope3;
                    if (composer3.P(skipBit, changed)) {
                        // Emits one row per entry of state.sources in list order; an empty list
                        // emits nothing.
                        for (Source source : (List<Source>) state.sources) {
                            xm verticalAlignment = o4.r;
                            // Items in each row are spaced with hi(5.0F, ...) and aligned by o4.r.
                            qe2 measurePolicy = pe2.a(new hi(5.0F, true, new c((byte) 3)), verticalAlignment, composer3, 54);
                            int hashCode = Long.hashCode(composer3.T);
                            i12 locals = composer3.m();
                            sm1 materialized = dl2.Z(composer3, companion);
                            m00.d.getClass();
                            composer3.c0();
                            if (composer3.S) {
                                composer3.l(nodeFactory);
                            } else {
                                composer3.l0();
                            }
                            p72.w(composer3, o4.J, measurePolicy);
                            p72.w(composer3, o4.I, locals);
                            p72.w(composer3, o4.K, hashCode);
                            p72.u(composer3);
                            p72.w(composer3, o4.H, materialized);
                            // Before the text comes a dp.a element whose modifier has size 8 and a
                            // value from fj1.n for this source.
                            dp.a(xj3.j(sp2.g(companion, 8.0F), fj1.n(source, composer3), be2.a), composer3, 0);
                            String label = source.getLabel();
                            Integer count = (Integer) counts.get(source);
                            // A source absent from counts, or mapped to null, shows 0. With a
                            // label of "Remote", no entry gives "Remote 0" and a count of 12 gives
                            // "Remote 12".
                            String str = label + " " + (count != null ? count.intValue() : 0);
                            t23 textStyleN = ((vk1) composer3.k(xk1.b)).b.n;
                            // Uses text style n from the value read at xk1.b, with theme.textColor
                            // passed through dw.c with 0.85.
                            y13.b(str, null, dw.c(theme.textColor, 0.85F), null, 0L, 0L, null, 0L, 0, false, 0, 0, textStyleN, composer3, 0, 0,
                                    131066);
                            composer3.q(true);
                        }
                    } else {
                        composer3.S();
                    }
                    return unit;
                }
            case 4:
                {
                    SelectionState selection = (SelectionState) first;
                    xr0 onDismiss = (xr0) second;
                    sm1 contentModifier = (sm1) third;
                    bb1 columnScope2 = (bb1) obj;
                    t00 composeScope4 = (t00) obj2;
                    int intValue4 = (Integer) obj3;
                    columnScope2.getClass();
                    boolean changed = (intValue4 & 0x11) != 16;
                    int skipBit = intValue4 & 1;
                    ft0 composer6 = (ft0) composeScope4;
                    if (composer6.P(skipBit, changed)) {
                        // The first argument is true only when at least one item is selected: a
                        // count of 0 gives false and 3 gives true. onDismiss and the two content
                        // lambdas are passed through to yu.b.
                        yu.b(selection.count() > 0, onDismiss, ka3.V(-1639395370, new SelectionLambda(selection, (byte) 0), composer6), null, false,
                                ka3.V(-1980226855, new ModifierContentLambda(contentModifier, (byte) 4), composer6), null, rz.a, rz.b(composer6), null, null, null,
                                null, composer6, 196992, 14936);
                    } else {
                        composer6.S();
                    }
                    return unit;
                }
            case 5:
                {
                    is0 onSelect = (is0) first;
                    yp1 menuState = (yp1) second;
                    SortOption selected = (SortOption) third;
                    nx menuScope = (nx) obj;
                    t00 composeScope5 = (t00) obj2;
                    int intValue5 = (Integer) obj3;
                    menuScope.getClass();
                    boolean changed = (intValue5 & 0x11) != 16 ? true : noChange;
                    int skipBit = intValue5 & 1;
                    ft0 composer7 = (ft0) composeScope5;
                    if (composer7.P(skipBit, changed)) {
                        // Emits one menu item per SortOption entry, in the order of
                        // SortOption.entries.
                        for (SortOption option : (Iterable<SortOption>) SortOption.entries) {
                            uz optionLabel = ka3.V(1414733546, new OptionLabelLambda(option, (byte) 15), composer7);
                            // The cached select action is keyed on onSelect and the option's
                            // ordinal; either change makes a new OptionSelectLambda.
                            boolean chg4 = composer7.g(onSelect) | composer7.e(option.ordinal());
                            Object objZ3 = composer7.M();
                            if (chg4 || objZ3 == empty) {
                                objZ3 = new OptionSelectLambda(onSelect, option, menuState, (byte) 9);
                                composer7.i0(objZ3);
                            }
                            // Each item's trailing content gets both its own option and the
                            // currently selected one.
                            f70.g(optionLabel, (xr0) objZ3, null, ka3.V(447944294, new SelectedOptionLambda(option, selected, (byte) 22), composer7), false, null,
                                    null, composer7, 24582);
                        }
                    } else {
                        composer7.S();
                    }
                    return unit;
                }
            case 6:
                {
                    Route route = (Route) first;
                    ft2 uiState = (yp1) second;
                    yp1 dialogState = (yp1) third;
                    bb1 columnScope3 = (bb1) obj;
                    t00 composeScope6 = (t00) obj2;
                    int intValue6 = (Integer) obj3;
                    columnScope3.getClass();
                    boolean changed = (intValue6 & 0x11) != 16 ? true : noChange;
                    int skipBit = intValue6 & 1;
                    ft0 composer8 = (ft0) composeScope6;
                    if (composer8.P(skipBit, changed)) {
                        // Reads the selection from uiState every time the body runs.
                        SelectionState selection = ((JobsUiState) uiState.getValue()).selection;
                        Object objZ4 = composer8.M();
                        // No inputs are checked, so the StateSetterLambda is built once when
                        // nothing is stored and is reused on every later run.
                        if (objZ4 == empty) {
                            objZ4 = new StateSetterLambda(dialogState, (byte) 13);
                            composer8.i0(objZ4);
                        }
                        dl2.a(selection, route, (xr0) objZ4, sf1.k(companion, 5), composer8, 456);
                    } else {
                        composer8.S();
                    }
                    return unit;
                }
            case 7:
                {
                    zq1 navController = (zq1) first;
                    ft2 settingsState = (yp1) second;
                    ft2 permissionState = (yp1) third;
                    nx scope2 = (nx) obj;
                    t00 composeScope7 = (t00) obj2;
                    int intValue7 = (Integer) obj3;
                    scope2.getClass();
                    boolean changed = (intValue7 & 0x11) != 16;
                    int skipBit = intValue7 & 1;
                    ft0 composer9 = (ft0) composeScope7;
                    if (composer9.P(skipBit, changed)) {
                        AppSettings appSettings = (AppSettings) settingsState.getValue();
                        boolean zBooleanValue = (Boolean) permissionState.getValue();
                        appSettings.getClass();
                        String noun2;
                        // Rules are checked in order: both alerts off gives "Off"; otherwise
                        // missing permission gives "Notifications are blocked"; otherwise the text
                        // is built from followed fields and deadlines.
                        if (!appSettings.getAlertNewJobs() && !appSettings.getAlertDeadlines()) {
                            noun2 = "Off";
                        } else if (!zBooleanValue) {
                            noun2 = "Notifications are blocked";
                        } else {
                            boolean zIsAlertNewJobs = appSettings.getAlertNewJobs();
                            String noun = null;
                            String fieldsPart;
                            // A field phrase needs new-job alerts and at least one followed field.
                            // Two or more fields use ad1.k with "New jobs in ", the count and "
                            // fields", while exactly one field uses its looked-up label with
                            // pw1.n.
                            if (zIsAlertNewJobs && !appSettings.getFollowedFields().isEmpty()) {
                                int size = appSettings.getFollowedFields().size();
                                if (size != 1) {
                                    fieldsPart = ad1.k("New jobs in ", size, " fields");
                                } else {
                                    String key = (String) wv.w0((Iterable) appSettings.getFollowedFields());
                                    JobField field = JobFieldLookup.fromKey(key);
                                    // A single followed key that JobFieldLookup.fromKey cannot
                                    // resolve contributes no field phrase.
                                    if (field != null) {
                                        fieldsPart = pw1.n("New ", field.label, " jobs");
                                    } else {
                                        fieldsPart = null;
                                    }
                                }
                            } else {
                                fieldsPart = null;
                            }
                            // The field phrase and, only when deadline alerts are on, "deadlines"
                            // are passed through ka3.K to wv.C0 with " · " as the separator.
                            noun2 = wv.C0(ka3.K(new String[]{fieldsPart, appSettings.getAlertDeadlines() ? "deadlines" : noun}), " \u00b7 ",
                                    null, null, null, 62);
                            // Only the first character is upper-cased, and Locale.ROOT keeps the
                            // result independent of the device locale; for example, text starting
                            // with "deadlines" becomes "Deadlines". The length check keeps
                            // charAt(0) from throwing on empty text.
                            if (noun2.length() > 0) {
                                String upperCase = String.valueOf(noun2.charAt(0)).toUpperCase(Locale.ROOT);
                                upperCase.getClass();
                                noun2 = upperCase + noun2.substring(1);
                            }
                            // Empty joined text falls back to the prompt to pick fields.
                            if (noun2.length() == 0) {
                                noun2 = "Pick fields to follow";
                            }
                        }
                        m01 iconName = zi1.o();
                        // The navigation action is rebuilt only when navController reports a
                        // change or nothing is stored yet.
                        boolean chg5 = composer9.g(navController);
                        Object objZ5 = composer9.M();
                        if (chg5 || objZ5 == empty) {
                            objZ5 = new NavLambda(navController, (byte) 3);
                            composer9.i0(objZ5);
                        }
                        DismissIcon.SettingRow("Job alerts", noun2, iconName, false, false, false, (xr0) objZ5, composer9, 438, 992);
                    } else {
                        composer9.S();
                    }
                    return unit;
                }
            default:
                {
                    JobsTheme theme = (JobsTheme) third;
                    RefreshHandler handler = (RefreshHandler) first;
                    ft2 loadingState = (yp1) second;
                    hp hpVar = (hp) obj;
                    t00 composeScope8 = (t00) obj2;
                    int intValue8 = (Integer) obj3;
                    hpVar.getClass();
                    boolean changed = (intValue8 & 0x11) != 16;
                    int skipBit = intValue8 & 1;
                    ft0 composer10 = (ft0) composeScope8;
                    if (composer10.P(skipBit, changed)) {
                        // While loadingState is true, a size-38 spinner in theme.indicatorColor is
                        // shown. Otherwise a refresh button of the same size appears, whose cached
                        // RefreshLambda is keyed on handler.
                        if ((Boolean) loadingState.getValue()) {
                            // Each branch opens with Y under its own key and ends with q(false),
                            // so both calls must stay paired in each branch.
                            composer10.Y(-678345378);
                            long j2 = theme.indicatorColor;
                            List list = Palette.colors();
                            RefreshControls.Spinner(sp2.g(companion, 38.0F), j2, list, composer10, 6, 0);
                            composer10.q(false);
                        } else {
                            composer10.Y(-678198128);
                            long j3 = theme.indicatorColor;
                            List list2 = Palette.colors();
                            sm1 modifierG = sp2.g(companion, 38.0F);
                            boolean chg6 = composer10.g(handler);
                            Object objZ6 = composer10.M();
                            if (chg6 || objZ6 == empty) {
                                objZ6 = new RefreshLambda(handler, (byte) 19);
                                composer10.i0(objZ6);
                            }
                            RefreshControls.RefreshButton((xr0) objZ6, modifierG, j3, list2, composer10, 48);
                            composer10.q(false);
                        }
                    } else {
                        composer10.S();
                    }
                    return unit;
                }
        }
    }
}
