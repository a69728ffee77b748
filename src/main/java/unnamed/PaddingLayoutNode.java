/*
 * A layout modifier node that measures its child against constraints shrunk by the padding,
 * reports a size grown by the padding, and places the child offset by the start and top amounts.
 */
package unnamed;

public final class PaddingLayoutNode extends rm1 implements y91 {
    public qx1 padding;

    @Override
    public final el1 e(fl1 scope, zk1 measurable, long constraints) {
        float start = padding.a(scope.getLayoutDirection());
        float top = padding.d();
        float end = padding.b(scope.getLayoutDirection());
        float bottom = padding.c();
        // h21.a is reached when dc0.a puts any of the four sides below zero.
        if (((dc0.a(start, 0.0F) >= 0 ? 1 : 0) & (dc0.a(top, 0.0F) >= 0 ? 1 : 0) & (dc0.a(end, 0.0F) >= 0 ? 1 : 0)
                & (dc0.a(bottom, 0.0F) >= 0 ? 1 : 0)) == 0) {
            h21.a("Padding must be non-negative");
        }
        int startPx = scope.U(start);
        int horizontal = scope.U(end) + startPx;
        int topPx = scope.U(top);
        int vertical = scope.U(bottom) + topPx;
        a22 placeable = measurable.e(y20.i(-horizontal, -vertical, constraints));
        // For example, start 4px and end 6px make horizontal 10, so a child 90 wide gives 100
        // before y20.g applies the constraints.
        int width = y20.g(placeable.f + horizontal, constraints);
        int height = y20.f(placeable.g + vertical, constraints);
        f31 placement = new f31(placeable, startPx, topPx, (byte) 3);
        return scope.j0(width, height, ah0.f, placement);
    }
}
