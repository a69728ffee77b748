package com.renrelio.app;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.renrelio.app.data.AppSettings;
import com.renrelio.app.data.ThemeMode;

import unnamed.AppComposeView;
import unnamed.AppGraph;
import unnamed.BarStyle;
import unnamed.BaseActivity;
import unnamed.ComposableLambda;
import unnamed.ContentDefaults;
import unnamed.DarkModeCheck;
import unnamed.EdgeToEdgeHelper;
import unnamed.ErrorUtils;
import unnamed.LifecycleOwners;
import unnamed.MainContent;
import unnamed.Mutex;
import unnamed.Mutexes;
import unnamed.ResultUtils;
import unnamed.SplashScreenBase;
import unnamed.SplashScreenV31;
import unnamed.ViewModelStoreOwners;

public final class MainActivity extends BaseActivity {

    public final Mutex jobIdState = Mutexes.create(null);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int i = Build.VERSION.SDK_INT;
        (i >= 31 ? new SplashScreenV31(this) : new SplashScreenBase(this, (byte) 12)).install();
        int i2 = EdgeToEdgeHelper.LIGHT_SCRIM;
        DarkModeCheck darkModeCheck = DarkModeCheck.DEFAULT;
        BarStyle lightSystemBarStyle = new BarStyle(0, 0, darkModeCheck);
        BarStyle darkSystemBarStyle = new BarStyle(EdgeToEdgeHelper.LIGHT_SCRIM, EdgeToEdgeHelper.DARK_SCRIM, darkModeCheck);
        EdgeToEdgeHelper.enable(this, lightSystemBarStyle, darkSystemBarStyle);
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            String stringExtra = this.getIntent().getStringExtra("com.renrelio.app.JOB_ID");
            jobIdState.setValue((Object) stringExtra);
        }
        AppGraph appGraph = ((RenreLioApp) this.getApplication()).getGraph();
        AppSettings appSettings = (AppSettings) appGraph.settingsStore.getSettings().getValue();
        // 1 when the window background should be dark, 0 otherwise
        int isDark = (this.getResources().getConfiguration().uiMode & 48) == 32 ? 1 : 0;
        ThemeMode themeMode = appSettings.getThemeMode();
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
                ErrorUtils.unreachable();
                return;
        }
        this.getWindow().setBackgroundDrawable(new ColorDrawable(isDark != 0 ? -15788783 : -721932));
        ComposableLambda composableLambda =
                new ComposableLambda(1790691857, true, new MainContent(appGraph, this));
        ViewGroup.LayoutParams layoutParams1 = ContentDefaults.LAYOUT_PARAMS;
        View childAt = ((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        final AppComposeView someComposeViewOrNull = childAt instanceof AppComposeView ? (AppComposeView) childAt : null;
        if (someComposeViewOrNull != null) {
            someComposeViewOrNull.setParentCompositionContext(null);
            someComposeViewOrNull.setContent(composableLambda);
        } else {
            AppComposeView newComposeView = new AppComposeView(this);
            newComposeView.setParentCompositionContext(null);
            newComposeView.setContent(composableLambda);
            View decorView = this.getWindow().getDecorView();
            if (LifecycleOwners.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewModelStoreOwners.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ResultUtils.getSavedStateRegistryOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            this.setContentView(newComposeView, ContentDefaults.LAYOUT_PARAMS);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        String stringExtra = intent.getStringExtra("com.renrelio.app.JOB_ID");
        jobIdState.setValue((Object) stringExtra);
    }
}
