/*
 * Holds default corner insets and size, and builds the theme's field shape on demand.
 */
package unnamed;

public abstract class ShapeDefaults {
    public static final Corners DefaultInset = new Corners(8.0F, 8.0F, 8.0F, 8.0F);
    public static final float DefaultSize;

    static {
        DefaultSize = 16.0F;
    }

    public static FieldShape getFieldShape(ComposeScope $composer) {
        JobsTheme theme = ((ThemeValues) ((Composer) $composer).consume(ThemeKey.LOCAL)).colors;
        FieldShape fieldShape = theme.fieldShape;
        // Built only when the theme has none yet and stored on the theme, so later calls on the
        // same theme reuse it; tokens 36 and 26 supply its shapes.
        if (fieldShape == null) {
            return theme.fieldShape = new FieldShape(ShapeFactory.fromToken(theme, 36), ShapeFactory.contentFor(theme, ShapeFactory.fromToken(theme, 36)), ShapeFactory.fromToken(theme, 26), ShapeFactory.contentFor(theme, ShapeFactory.fromToken(theme, 26)));
        }
        return fieldShape;
    }
}
