/*
 * Sets a window up for edge-to-edge drawing. A helper turns off fitting system windows, both bars
 * are made transparent and prepared, and the bar icons are then set light or dark from the two
 * dark flags.
 */
package unnamed;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

public class EdgeToEdgeStyle extends EdgeToEdgeBase {

    @Override
    public void apply(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        ComposerUtils.setFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        WindowHelpers.prepareStatusBar(window);
        WindowHelpers.prepareNavigationBar(window);
        // API 35 and above, API 30 to 34, and older releases each get their own appearance
        // controller.
        BarAppearanceController controller = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM ? new BarAppearanceApi35(window) : Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? new BarAppearanceApi30(window) : new BarAppearanceLegacy(window);
        // Light icons are requested only when the bar is not dark, so statusBarDark true gives
        // setLightStatusBars(false).
        controller.setLightStatusBars(!statusBarDark);
        controller.setLightNavigationBars(!navigationBarDark);
    }
}
