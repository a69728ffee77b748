package unnamed

import android.graphics.drawable.ColorDrawable
import android.os.Build
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.renrelio.app.MainActivity
import kotlin.coroutines.cancellation.CancellationException

/** The content of MainActivity's Compose view: the app's UI root. */
class MainContent(private val graph: AppGraph, private val activity: MainActivity) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        val settings by graph.settingsStore.settings.collectAsStateWithLifecycle()
        AppTheme(settings, { Screen(settings.dynamicColor && Build.VERSION.SDK_INT >= 31) }, currentComposer, 0)
    }

    @Composable
    private fun Screen(dynamicColors: Boolean) {
        val dark = isDarkTheme(currentComposer)
        val background = MaterialTheme.colorScheme.background
        // The window behind the content and the system bars' icons follow the theme in force.
        SideEffect {
            activity.window.setBackgroundDrawable(ColorDrawable(background.toArgb()))
            WindowCompat.getInsetsController(activity.window, activity.window.decorView).run {
                isAppearanceLightStatusBars = !dark
                isAppearanceLightNavigationBars = !dark
            }
        }
        CompositionLocalProvider(LocalUseDynamicColors provides dynamicColors) {
            Scaffold { padding ->
                Column(Modifier.fillMaxSize().padding(padding)) {
                    Text("RenreLio", Modifier.padding(16.dp), style = MaterialTheme.typography.headlineSmall)
                    (activity.jobIdState.value as String?)?.let { OpenJob(it) }
                    AppearanceSection()
                }
            }
        }
    }

    /** The header of the job an alert opened: the cached job, its advert fetched once more. */
    @Composable
    private fun OpenJob(id: String) {
        val job by remember(id) { graph.repository.observe(id) }.collectAsState(null)
        LaunchedEffect(id) {
            // A site that fails leaves the cached job as it was.
            try {
                graph.repository.loadDetail(id)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
            }
        }
        job?.let {
            JobHeader(it, MaterialTheme.colorScheme)
            Spacer(Modifier.height(16.dp))
        }
    }

    // MainActivity hands this to composableLambdaInstance, which calls it as the compiled form
    // of a composable lambda.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}
