package unnamed;

public abstract class MotionDefaults {
    /**
     * One shared linear tween instance, built once when the class loads.
     */
    public static final MotionSpec defaultTween = SizeModifiers.tween(0.0f, 400.0f, Easings.linear, 1);
}
