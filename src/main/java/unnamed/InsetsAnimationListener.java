/*
 * Drives an insets animation frame by frame. Each update pushes the animator's fraction into the
 * shared controller. It then builds a new insets set in which the masked types move from their
 * start values toward their end values by the interpolated fraction, and applies that set to the
 * view together with the animation state.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class InsetsAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final InsetsAnimationState animationState;
    public final InsetsHolder endInsets;
    public final InsetsHolder startInsets;
    public final int typeMask;
    public final View view;

    public InsetsAnimationListener(InsetsAnimationState state, InsetsHolder startInsets, InsetsHolder endInsets, int typeMask, View view) {
        this.animationState = state;
        this.startInsets = startInsets;
        this.endInsets = endInsets;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        InsetsAnimationState state = this.animationState;
        AnimationController controller = state.controller;
        controller.setFraction(fraction);
        // The controller's interpolated fraction, not the raw animator fraction, decides how far
        // the masked insets have moved.
        float interpolatedFraction = controller.getInterpolatedFraction();
        PathInterpolator interpolator = InsetsUtils.INTERPOLATOR;
        int sdkInt = Build.VERSION.SDK_INT;
        InsetsHolder start = this.startInsets;
        InsetsBuilder builder;
        // The builder class depends on the running API level, checked from newest to oldest; each
        // builder is seeded with the start insets.
        if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            builder = new Api34Builder(start);
        } else if (sdkInt >= Build.VERSION_CODES.S) {
            builder = new Api31Builder(start);
        } else if (sdkInt >= Build.VERSION_CODES.R) {
            builder = new Api30Builder(start);
        } else if (sdkInt >= Build.VERSION_CODES.Q) {
            builder = new Api29Builder(start);
        } else {
            builder = new BaseBuilder(start);
        }
        // Types outside typeMask keep their start insets
        for (int i = 1; i <= 512; i <<= 1) {
            // i steps through the ten type bits 1, 2, 4 and so on up to 512.
            int i2 = this.typeMask & i;
            InsetsValues values = start.values;
            if (i2 == 0) {
                builder.put(i, values.getInsets(i));
            } else {
                Insets insets = values.getInsets(i);
                Insets end = this.endInsets.values.getInsets(i);
                float remaining = 1.0f - interpolatedFraction;
                // Each side passes (start - end) * (1 - f), rounded by adding 0.5 and truncating:
                // start 100, end 0 and f 0.25 give 75, while a negative difference rounds toward
                // zero, so -9 at 0.75 gives -6.
                builder.put(i, InsetsHolder.createInsets(insets, (int) (((insets.left - end.left) * remaining) + 0.5d), (int) (((insets.top - end.top) * remaining) + 0.5d), (int) (((insets.right - end.right) * remaining) + 0.5d), (int) (((insets.bottom - end.bottom) * remaining) + 0.5d)));
            }
        }
        InsetsHolder insetsHolderBuild = builder.build();
        List list = Collections.singletonList(state);
        // Applies the built insets to the view with a one-element list holding the animation
        // state.
        InsetsUtils.apply(this.view, insetsHolderBuild, list);
    }
}
