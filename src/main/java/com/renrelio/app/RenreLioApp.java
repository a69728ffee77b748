package com.renrelio.app;

import android.app.Application;

import unnamed.AppDispatchers;
import unnamed.AppGraph;
import unnamed.ExceptionUtils;
import unnamed.Icons;
import unnamed.JobFilterKt;
import unnamed.ScopeHandle;
import unnamed.SupervisorJobs;
import unnamed.Sync;
import unnamed.WithContext;

/** Application entry: holds the dependency graph and the app-scope coroutine scope. */
public final class RenreLioApp extends Application {

    public final ScopeHandle appScope = ExceptionUtils.createScope(
            JobFilterKt.combine(SupervisorJobs.create(), AppDispatchers.BACKGROUND));

    public AppGraph graph;

    /** The wired dependency graph for the process. */
    public final AppGraph getGraph() {
        AppGraph currentGraph = this.graph;
        if (currentGraph != null) {
            return currentGraph;
        } else {
            Icons.throwUninitialized("graph");
            throw null;
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.graph = new AppGraph(this);
        WithContext.launch(this.appScope, null, null, new Sync(this, null, (byte) 8), 3);
    }
}
