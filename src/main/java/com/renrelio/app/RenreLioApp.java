package com.renrelio.app;

import android.app.Application;

import androidx.work.Configuration;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.SupervisorKt;
import unnamed.AppDispatchers;
import unnamed.AppGraph;
import unnamed.Sync;

/** Application entry: holds the dependency graph and the app-scope coroutine scope. */
public final class RenreLioApp extends Application implements Configuration.Provider {

    public final CoroutineScope appScope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(AppDispatchers.BACKGROUND));

    public AppGraph graph;

    /** The wired dependency graph for the process. */
    public final AppGraph getGraph() {
        AppGraph currentGraph = this.graph;
        if (currentGraph != null) {
            return currentGraph;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("graph");
            throw null;
        }
    }

    /** WorkManager starts on demand with this, at the alert checks' first scheduling. */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.graph = new AppGraph(this);
        BuildersKt.launch(this.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Sync(this, (byte) 8));
    }
}
