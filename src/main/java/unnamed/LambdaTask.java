/*
 * Bundles many unrelated one-argument callbacks into a single implementation of is0, with the byte
 * kind choosing which case of d runs on each call. The two captured values, first and second, and
 * the call argument are cast by the chosen case to its own types. The cases cover database work
 * through JobDao_Impl and a repository, building a WebView for a job's detail page, accessibility
 * labels, placing placeables in draw scopes, touch dispatch, shutting down a supervisor under its
 * lock, navigation graph setup and a text selection menu. All three fields are final, so an
 * instance runs the same case on every call.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renrelio.app.data.db.JobDao_Impl;
import com.renrelio.app.data.models.Job;
import com.renrelio.app.data.models.Source;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

/**
 * Several single-argument lambdas sharing one class; {@code kind} selects which body runs.
 */
public final class LambdaTask implements is0 {
    /**
     * Values 0 through 28 pick a numbered case; any other value, including negative bytes, falls
     * through to the default placement case.
     */
    public final byte kind;
    /**
     * Captured value whose type depends on kind; a mismatched type surfaces only as a
     * ClassCastException when d runs.
     */
    public final Object second;
    public final Object first;

    /**
     * Switches on kind, and most cases return lb3.a; cases 0 and 1 return the DAO result, case 2
     * the built WebView, case 5 a FlowCollectorWrapper and case 6 a new od1.
     */
    @Override
    public final Object d(Object arg) {
        byte kind = this.kind;
        // This 1.0F is reused in case 21 as the alpha semantics value and in case 22 as the drag
        // coefficient when the event is not reversed.
        float alpha = 1.0F;
        switch (kind) {
            case 0:
                // The String in first, the List in second and the Connection argument go straight
                // to the DAO, and its result is returned unchanged.
                return JobDao_Impl.selectByIds((String) this.first, (List) this.second, (Connection) arg);
            case 1:
                return JobDao_Impl.upsertAllRows((JobDao_Impl) this.first, (List) this.second, (Connection) arg);
            case 2:
                Job job = (Job) this.first;
                WebViewCallback listener = (WebViewCallback) this.second;
                Context context = (Context) arg;
                // getClass() works as a null check, so a null context throws NullPointerException
                // before any WebView is created; cases 3, 4, 23, 27 and 28 use the same pattern.
                context.getClass();
                WebView $this$apply = new WebView(context);
                // JavaScript and DOM storage are enabled before the URL loads, so the detail
                // page's scripts can run from the first request.
                $this$apply.getSettings().setJavaScriptEnabled(true);
                $this$apply.getSettings().setDomStorageEnabled(true);
                // A plain WebViewClient keeps navigation inside this WebView, while the chrome
                // client set next forwards events to the listener.
                $this$apply.setWebViewClient(new WebViewClient());
                $this$apply.setWebChromeClient(new WebChromeClientImpl(listener));
                $this$apply.loadUrl(job.getDetailUrl());
                return $this$apply;
            case 3:
                ms0 function2 = (ms0) this.first;
                ArrayList tabLabels = (ArrayList) this.second;
                String label = (String) arg;
                label.getClass();
                // indexOf returns the first match or -1; -1 is mapped to 0. With labels [A, B, C],
                // "B" gives 1 and an unknown "Z" gives 0.
                int index = tabLabels.indexOf(label);
                function2.invoke(tabLabels, index >= 0 ? index : 0);
                return lb3.a;
            case 4:
                String actionLabel = (String) this.first;
                Job job2 = (Job) this.second;
                Builder2 semanticsConfig = (Builder2) arg;
                semanticsConfig.getClass();
                String title = job2.getTitle();
                String company = job2.getCompany();
                // A missing company becomes empty, so title "Dev", no company and action "Apply"
                // produce the label "Dev, , Apply".
                if (company == null) {
                    company = "";
                }
                pl2.b(semanticsConfig, title + ", " + company + ", " + actionLabel);
                return lb3.a;
            case 5:
                od1 flowCollector = (od1) this.first;
                Object value = this.second;
                lb0 $this$DisposableEffect = (lb0) arg;
                // The value is handed to the collector's h before the wrapper is built; the
                // wrapper keeps the same collector and value.
                flowCollector.h.i(value);
                return new FlowCollectorWrapper(flowCollector, value, (byte) 1);
            case 6:
                mf2 registryOwner = (mf2) this.first;
                Bundle2 key = (Bundle2) this.second;
                Map map = (Map) arg;
                return new od1(registryOwner, map, key);
            case 7:
                Layout2 shape = (Layout2) this.first;
                List backgrounds = (List) this.second;
                z12 $this$drawBehind = (z12) arg;
                // ka3.L pairs each background with a position using shape.a; each pair's f is the
                // placeable and g the optional position.
                ArrayList placeables = ka3.L(backgrounds, shape.a);
                // A null placeable list places nothing. An entry with no position is placed at 0L.
                if (placeables != null) {
                    int count = placeables.size();
                    for (int i = 0; i < count; i++) {
                        yy1 pair = (yy1) placeables.get(i);
                        a22 placeable = (a22) pair.f;
                        ActionCallback position = (ActionCallback) pair.g;
                        z12.l($this$drawBehind, placeable, position != null ? ((q31) position.a()).a : 0L);
                    }
                }
                return lb3.a;
            case 8:
                a22 placeable2 = (a22) this.first;
                nm0 brush2 = (nm0) this.second;
                ((z12) arg).j(placeable2, 0, 0, brush2.a());
                return lb3.a;
            case 9:
                ro1 channel = (ro1) this.first;
                Semantics target = (Semantics) this.second;
                channel.c.add(new Message(arg, target));
                return lb3.a;
            case 10:
                a71 function22 = (vs2) this.first;
                Callback callback = (Callback) this.second;
                Event event = (Event) arg;
                function22.g(null);
                callback.c(event);
                return lb3.a;
            case 11:
                xt1 $this$scrollHeightOffsetProvider = (xt1) this.first;
                a22 scrollEdgePlaceable = (a22) this.second;
                z12 $this$null = (z12) arg;
                // v chooses between z12.m and j; both convert t and u through U, and only the j
                // branch adds 0.0F as a fourth argument.
                if ($this$scrollHeightOffsetProvider.v) {
                    z12.m($this$null, scrollEdgePlaceable, $this$null.U($this$scrollHeightOffsetProvider.t), $this$null.U($this$scrollHeightOffsetProvider.u));
                } else {
                    $this$null.j(scrollEdgePlaceable, $this$null.U($this$scrollHeightOffsetProvider.t), $this$null.U($this$scrollHeightOffsetProvider.u), 0.0F);
                }
                return lb3.a;
            case 12:
                DragState $this$showDotState = (DragState) this.first;
                a22 placeable3 = (a22) this.second;
                z12 $this$null2 = (z12) arg;
                long offset = ((q31) $this$showDotState.t.d($this$null2)).a;
                // The offset is two 32-bit halves packed into one long, x in the high half and y in
                // the low half. For example, 0x0000006400000032L gives x 100 and y 50.
                int x = (int) (offset >> 32);
                // The int cast keeps the sign, so a low half of 0xFFFFFFFF gives y as -1, not
                // 4294967295.
                int y = (int) (offset & 4294967295L);
                if ($this$showDotState.u) {
                    // The flag u selects q or u; both calls pass null and 12 for the last two
                    // arguments.
                    z12.q($this$null2, placeable3, x, y, null, 12);
                } else {
                    z12.u($this$null2, placeable3, x, y, null, 12);
                }
                return lb3.a;
            case 13:
                SwipeState $this$swipeOffsetProvider = (SwipeState) this.first;
                a22 swipeEdgePlaceable = (a22) this.second;
                z12 $this$null3 = (z12) arg;
                // Same split as case 11, but keyed on x instead of v.
                if ($this$swipeOffsetProvider.x) {
                    z12.m($this$null3, swipeEdgePlaceable, $this$null3.U($this$swipeOffsetProvider.t), $this$null3.U($this$swipeOffsetProvider.u));
                } else {
                    $this$null3.j(swipeEdgePlaceable, $this$null3.U($this$swipeOffsetProvider.t), $this$null3.U($this$swipeOffsetProvider.u), 0.0F);
                }
                return lb3.a;
            case 14:
                ms0 block = (ms0) this.first;
                lg it = (lg) this.second;
                // Passes the argument's a and the current it.r().b, read at call time rather than
                // captured.
                block.invoke(((c52) arg).a, it.r().b);
                return lb3.a;
            case 15:
                ft2 colorVectorsFunction = (ColorEntry) this.first;
                ArrayList functionCodes = (ArrayList) this.second;
                z12 $this$CachedDrawScope = (z12) arg;
                Reducer reducer = new Reducer(functionCodes, (byte) 2);
                // f is true only while the reducer draws into the scope, then reset; the
                // getValue() result after that is discarded.
                $this$CachedDrawScope.f = true;
                reducer.d($this$CachedDrawScope);
                $this$CachedDrawScope.f = false;
                colorVectorsFunction.getValue();
                return lb3.a;
            case 16:
                TouchHandler touchHandler = (TouchHandler) this.first;
                Dispatcher2 dispatcher = (Dispatcher2) this.second;
                MotionEvent motionEvent = (MotionEvent) arg;
                // Only the ACTION_DOWN event's listener result decides the dispatch state; later
                // events reach the listener but its result is dropped.
                if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    touchHandler.g = ((Boolean) ((Listener) dispatcher.c()).d(motionEvent)).booleanValue() ? DispatchState.Dispatching : DispatchState.NotDispatching;
                } else {
                    ((Listener) dispatcher.c()).d(motionEvent);
                }
                return lb3.a;
            case 17:
                Repository repository = (Repository) this.first;
                Entity entity = (Entity) this.second;
                Connection connection = (Connection) arg;
                // The insert runs on the Connection passed in, so it joins whatever transaction
                // that connection carries.
                repository.b.insert(connection, entity);
                return lb3.a;
            case 18:
                Presenter presenter = (Presenter) this.first;
                Completion continuation = (Completion) this.second;
                // The presenter always receives the argument first; the continuation is optional
                // and skipped when null.
                presenter.z(arg);
                if (continuation != null) {
                    continuation.a(arg);
                }
                return lb3.a;
            case 19:
                Supervisor supervisor = (Supervisor) this.first;
                Throwable throwable = (Throwable) this.second;
                Throwable cancelledChildException = (Throwable) arg;
                // The exception merge, the write to e and the ShutDown state change all happen
                // under one lock, so they are applied together.
                synchronized (supervisor.lock) {
                    if (throwable != null) {
                        if (cancelledChildException != null) {
                            // The child exception is kept only when it is not a
                            // CancellationException. For example, an IllegalStateException child
                            // is passed with throwable to ExceptionUtils.m, while a cancelled
                            // child is skipped.
                            Throwable cancel = true != (cancelledChildException instanceof CancellationException) ? cancelledChildException : null;
                            if (cancel != null) {
                                ExceptionUtils.m(throwable, cancel);
                            }
                        }
                    }
                    // e is written even when throwable is null, and the state moves to ShutDown in
                    // every path.
                    supervisor.e = throwable;
                    supervisor.u.i(null, ShutdownState.ShutDown);
                }
                return lb3.a;
            case 20:
                Holder syncOn = (Holder) this.first;
                Token them = (Token) this.second;
                Token me = (Token) arg;
                // Each call replaces the holder's value with a fresh Pending pairing the captured
                // token and the argument token.
                syncOn.a.setValue(new Pending(them, me));
                return lb3.a;
            case 21:
                String contentDescription = (String) this.first;
                ActionCallback accessibilityAction = (ActionCallback) this.second;
                Builder2 semanticsConfig2 = (Builder2) arg;
                Property[] propertyArr = pl2.a;
                Key alpha2 = Style.u;
                Property semanticsPropertyKey = pl2.a[11];
                Float valueOf = Float.valueOf(alpha);
                alpha2.getClass();
                // Alpha is set to 1.0 under Style.u before the optional description, and a null
                // description adds no label.
                semanticsConfig2.a(alpha2, valueOf);
                if (contentDescription != null) {
                    pl2.b(semanticsConfig2, contentDescription);
                }
                // The accessibility action is wrapped in a Loader of kind 7 and registered under
                // Semantic.b with a null first argument.
                Loader clickCallback = new Loader(accessibilityAction, (byte) 7);
                semanticsConfig2.a(Semantic.b, new Effect(null, clickCallback));
                return lb3.a;
            case 22:
                Drawer drawer = (Drawer) this.first;
                ri2 orientation = (ri2) this.second;
                DragEvent2 dragEvent = (DragEvent2) arg;
                // A reversed drag flips the sign: b true gives -1.0, otherwise 1.0.
                float coefficient = dragEvent.b ? -1.0F : alpha;
                long j = dragEvent.a;
                // The horizontal axis selects tt1.a with mode 1, any other axis mode 2; the result
                // is scaled by the coefficient and passed to drawer.a with 1.
                drawer.a(1, tt1.g(orientation.d == Axis.Horizontal ? tt1.a(j, 0.0F, 1) : tt1.a(j, 0.0F, 2), coefficient));
                return lb3.a;
            case 23:
                t61 navigator = (t61) this.first;
                Route initialRoute = (Route) this.second;
                ContentScope $this$NavHost = (ContentScope) arg;
                $this$NavHost.getClass();
                JobsScreenLambda content = new JobsScreenLambda(navigator, initialRoute, (byte) 13);
                // Registers the route "all" first, then a set of destinations whose count comes
                // from Defaults.k.
                ContentScope.B($this$NavHost, "all", new ComposableBlock(1645038571, true, content), 2);
                Scheme destination = Defaults.k;
                ClickCallback onClick = new ClickCallback((byte) 12);
                int itemCount = destination.a();
                Slot slot = new Slot(onClick, destination, (byte) 13);
                Measurer measurer = new Measurer(destination, (byte) 1);
                ItemContent itemContent = new ItemContent(destination, navigator, initialRoute);
                $this$NavHost.C(itemCount, slot, measurer, new ComposableBlock(802480018, true, itemContent));
                return lb3.a;
            case 24:
                n50 $this$IntermediateEffect = (n50) this.first;
                Setter component = (Setter) this.second;
                Annotated index2 = (Annotated) arg;
                // The suspend lambda captures the component and the index argument and is started
                // in UNDISPATCHED mode on the given scope.
                CodeIconCache.C($this$IntermediateEffect, null, StartMode.UNDISPATCHED, new StatefulSuspendLambda(component, index2, null, (byte) 6), 1);
                return lb3.a;
            case 25:
                Field $this$ConfirmSelection = (Field) this.first;
                is0 block2 = (is0) this.second;
                oj2 selection = (oj2) arg;
                // The field is updated with the selection before block2 receives it, so block2
                // sees the new state.
                $this$ConfirmSelection.o(selection);
                block2.d(selection);
                return lb3.a;
            case 26:
                Field $this$ConfirmSelection2 = (Field) this.first;
                Context context2 = (Context) this.second;
                Menu composeSelectionMenu = (Menu) arg;
                // a() is called both before and after the items are added to the menu builder.
                composeSelectionMenu.a();
                Builder $this$make = composeSelectionMenu.a;
                Category selectionMenuCategory = Category.Autofill;
                boolean isCopyEnabled = $this$ConfirmSelection2.k();
                Action onClickCopy = new Action($this$ConfirmSelection2, (byte) 7);
                Resources resources = context2.getResources();
                Command command = new Command(onClickCopy, null, (byte) 0);
                // The Copy item is added only when k() reports that copy is possible.
                if (isCopyEnabled) {
                    Object id = x41.t;
                    int attr = android.R.attr.actionModeCopyDrawable;
                    String string = resources.getString(android.R.string.copy);
                    $this$make.b(new MenuItem(id, string, attr, command));
                }
                Category category = Category.Autofill;
                SelectionRegistrarImpl selectionRegistrar = $this$ConfirmSelection2.f;
                ArrayList infos = selectionRegistrar.e($this$ConfirmSelection2.m());
                // Starts as true, so an empty list counts as all selected and hides Select All.
                boolean actualAllSelected = true;
                if (!infos.isEmpty()) {
                    int count = infos.size();
                    for (int i = 0; i < count; i++) {
                        MultiWidgetSelectionDelegate rangeInfo = (MultiWidgetSelectionDelegate) infos.get(i);
                        Annotated text = rangeInfo.e();
                        // Empty texts are skipped. A range counts as fully selected only when its
                        // previous selection spans the whole text: for length 10, offsets 0 to 10
                        // pass, while 0 to 4 or a missing selection set false and stop the loop.
                        if (text.g.length() != 0) {
                            oj2 previousSelection = (oj2) selectionRegistrar.a().e(rangeInfo.a);
                            if (previousSelection == null || Math.abs(previousSelection.a.b - previousSelection.b.b) != text.g.length()) {
                                actualAllSelected = false;
                                break;
                            }
                        }
                    }
                }
                Action onClickSelectAll = new Action($this$ConfirmSelection2, (byte) 8);
                Action onClickDeselect = new Action($this$ConfirmSelection2, (byte) 9);
                Resources resources2 = context2.getResources();
                // Deselect is passed first and Select All second to the command.
                Command command2 = new Command(onClickDeselect, onClickSelectAll, (byte) 0);
                // Select All is offered only when at least one non-empty range is not fully
                // selected.
                if (!actualAllSelected) {
                    Object id2 = x41.v;
                    int attr2 = android.R.attr.actionModeSelectAllDrawable;
                    String string2 = resources2.getString(android.R.string.selectAll);
                    $this$make.b(new MenuItem(id2, string2, attr2, command2));
                }
                composeSelectionMenu.a();
                return lb3.a;
            case 27:
                is0 function12 = (is0) this.first;
                Extras extras = (Extras) this.second;
                ContentScope $this$composable = (ContentScope) arg;
                $this$composable.getClass();
                function12.d($this$composable);
                // With no extras, a default entry built from IconCache.i is added after the
                // caller's block runs.
                if (extras == null) {
                    ContentScope.B($this$composable, null, IconCache.i, 3);
                }
                return lb3.a;
            case 28:
                Store store = (Store) this.first;
                Source source = (Source) this.second;
                boolean enabled = ((Boolean) arg).booleanValue();
                store.getClass();
                // The update records the flag and source in every case; only enabling also
                // launches a Sync in the store's scope, and disabling launches nothing.
                store.b.update(new Update(enabled, source, (byte) 2));
                if (enabled) {
                    CodeIconCache.C(Scopes.a(store), null, null, new Sync(store, null, (byte) 16), 3);
                }
                return lb3.a;
            default:
                a22 placeable = (a22) this.first;
                Settings settings = (Settings) this.second;
                z12 $this$drawWithCache = (z12) arg;
                // Places the placeable at 0, 0 with settings.G as the extra argument.
                z12.u($this$drawWithCache, placeable, 0, 0, settings.G, 4);
                return lb3.a;
        }
    }

    /**
     * Takes kind first and second before first, and assigns the same three fields as the other
     * constructor.
     */
    public LambdaTask(byte kind, Object second, Object first, boolean flag) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Takes first, then second, then kind; swapping the two objects would make the case cast each
     * to the other's type.
     */
    public LambdaTask(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
