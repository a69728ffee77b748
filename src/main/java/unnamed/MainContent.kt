package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.renrelio.app.MainActivity

/** The content of MainActivity's Compose view: the app's UI root. */
class MainContent(private val graph: AppGraph, private val activity: MainActivity) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { Text("RenreLio") }

    // MainActivity hands this to composableLambdaInstance, which calls it as the compiled form
    // of a composable lambda.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}
