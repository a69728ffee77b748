/*
 * Supplies a value on request, with the branch picked by the kind byte given at construction. Kind
 * 0 checks once whether an anchor animation should start: while the owner is not done, its scope
 * is active and its animatable is running, it finds the first ready anchor, launches an
 * AnchorAnimationJob toward that anchor's point, and marks the owner done. Kind 0 returns the
 * animatable's current PackedOffset whatever happened. Every other kind scans the owner's anchor
 * list and returns Unit.
 */
package unnamed;

import java.util.List;

public final class AnchorCheckAction extends LambdaImpl implements ForegroundInfoProvider {
    public final byte kind;
    public final AnchorOwner owner;

    public AnchorCheckAction(AnchorOwner anchorOwner, byte b) {
        super(0);
        this.kind = b;
        this.owner = anchorOwner;
    }

    @Override
    public final Object get() {
        int i = 0;
        AnchorOwner anchorOwner = this.owner;
        // Only 0 has its own branch; every other kind value falls into default.
        switch(this.kind) {
            case 0: {
                boolean done = anchorOwner.done;
                Animatable offsetState = anchorOwner.animatable;
                Scope scope = anchorOwner.holder;
                // The done flag makes the launch one-shot: once set, later calls skip straight to
                // reading the current offset.
                if (!done && scope.isActive() && offsetState.isRunning()) {
                    List anchors = anchorOwner.anchors();
                    int size = anchors.size();
                    Object object;
                    // Linear search for the first ready anchor; object ends as null when the list
                    // is empty or none is ready.
                    while (true) {
                        if (i >= size) {
                            object = null;
                            break;
                        }
                        object = anchors.get(i);
                        if (((Anchor) object).isReady()) {
                            break;
                        }
                        i++;
                    }
                    Anchor anchor = (Anchor) object;
                    // If no anchor is ready yet, done stays false, so the next call searches
                    // again.
                    if (anchor != null) {
                        AnchorShape shape = anchor.layout().shape;
                        if (shape instanceof AnchorPoint) {
                            AnchorPoint point = (AnchorPoint) shape;
                            float x2 = point.x;
                            float f2 = point.y;
                            // both coordinates packed into one long
                            long l2 = (long) Float.floatToRawIntBits(1.0F) << 32
                                    | Float.floatToRawIntBits(1.0F) & 0xffffffffL;
                            // Both 32-bit halves carry the raw bits of 1.0f, so the scale handed
                            // to the target is 1 on each axis.
                            PackedOffset scale = new PackedOffset(l2);
                            AnchorPoint target = new AnchorPoint(x2, f2, scale);
                            // The animation job runs in the holder's coroutine scope, so it is
                            // launched without waiting here.
                            Coroutines.launch(scope.coroutineScope, null, null, new AnchorAnimationJob(anchorOwner, target, null, (byte) 8), 3);
                        }
                        // Set whenever a ready anchor was found, even when its shape is not an
                        // AnchorPoint and nothing was launched.
                        anchorOwner.done = true;
                    }
                }
                // Read after any launch, so the offset returned is the animatable's current value.
                PackedOffset current = (PackedOffset) offsetState.get();
                long packed = current.packed;
                return current;
            }
            default: {
                // The loop below stops at the first ready and enabled anchor but keeps no result;
                // this branch returns Unit.
                List anchorList = anchorOwner.anchorList();
                int size = anchorList.size();
                for (; i < size; i++) {
                    Anchor element = (Anchor) anchorList.get(i);
                    if (element.isReady() && element.isEnabled()) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
