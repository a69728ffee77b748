/*
 * Hosts the app's Compose UI and exposes which job the launching intent names. onCreate installs
 * the splash screen and edge-to-edge mode, stores the job id extra in jobIdState, colours the
 * window from the saved theme preference, then mounts MainContent with the application's
 * dependency graph. onNewIntent replaces the job id whenever the running activity receives another
 * intent.
 */
package com.renrelio.app;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.renrelio.app.data.AppSettings;
import com.renrelio.app.data.ThemeMode;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import unnamed.AppGraph;
import unnamed.MainContent;

public final class MainActivity extends ComponentActivity {

    /**
     * Snapshot state for the job id extra, null when the extra is absent; writes to it notify any
     * composition that reads it.
     */
    public final MutableState jobIdState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SplashScreen.Companion.installSplashScreen(this);
        // Transparent status bar, default scrims on the navigation bar.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        // The extra is read only on a first creation, not when the activity is recreated from
        // saved state.
        if (savedInstanceState == null) {
            jobIdState.setValue(this.getIntent().getStringExtra("com.renrelio.app.JOB_ID"));
        }
        // The cast needs the manifest's application class to be RenreLioApp, whose getGraph throws
        // if its onCreate has not yet set the graph.
        AppGraph appGraph = ((RenreLioApp) this.getApplication()).getGraph();
        AppSettings appSettings = appGraph.settingsStore.getSettings().getValue();
        // 1 when the window background should be dark, 0 otherwise
        int isDark = (this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES ? 1 : 0;
        ThemeMode themeMode = appSettings.getThemeMode();
        // System keeps the configuration's night-mode value, while Dark and Light override it. For
        // example, a device in night mode with Light chosen gives isDark = 0.
        switch (themeMode) {
            case Dark:
                isDark = 1;
                break;
            case Light:
                isDark = 0;
                break;
            case System:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.getWindow().setBackgroundDrawable(new ColorDrawable(isDark != 0 ? -15788783 : -721932));
        Function2 composableLambda =
                ComposableLambdaKt.composableLambdaInstance(1790691857, true, new MainContent(appGraph, this));
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A ComposeView that is already the first child of the content frame is reused, so a
        // second one is not stacked on top.
        View childAt = ((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        final ComposeView existingComposeView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (existingComposeView != null) {
            existingComposeView.setParentCompositionContext(null);
            existingComposeView.setContent(composableLambda);
        } else {
            ComposeView newComposeView = new ComposeView(this);
            newComposeView.setParentCompositionContext(null);
            newComposeView.setContent(composableLambda);
            View decorView = this.getWindow().getDecorView();
            // A new ComposeView finds its lifecycle, ViewModel store and saved-state owners
            // through the view tree, so this activity is registered on the decor view for each
            // owner not already set.
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            this.setContentView(newComposeView, layoutParams);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls return this intent instead of the launch one.
        this.setIntent(intent);
        // An intent without the extra sets the state to null.
        jobIdState.setValue(intent.getStringExtra("com.renrelio.app.JOB_ID"));
    }
}
