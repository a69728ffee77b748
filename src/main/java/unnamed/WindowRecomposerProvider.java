/*
 * Finds the composition parent for the current composition. It uses the value provided for
 * recomposerLocal if there is one; otherwise it asks WindowRecomposers for the parent of the View
 * read from a platform composition local.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class WindowRecomposerProvider {
    public static final ThemeToken recomposerLocal = new ThemeToken(new ShapeSet((byte) 9), (byte) 0);

    public static CompositionParent currentRecomposer(ComposeScope composer) {
        Composer composerImpl = (Composer) composer;
        CompositionParent parent;

        parent = (CompositionParent) composerImpl.consume(recomposerLocal);

        // Each branch opens a group with its own key, so the composer can tell which path ran;
        // both branches close their group with the shared endGroup below.
        if (parent == null) {
            composerImpl.startGroup(1260197608);
            View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.f);
            parent = WindowRecomposers.forView(view);
        } else {
            composerImpl.startGroup(1260196492);
        }

        composerImpl.endGroup(false);
        return parent;
    }
}
