/*
 * Adapts one of two sources to the DrawScope contract, chosen by kind. Kind 0 reads from a
 * PlaceableNode; any other kind reads from a ComposeHostView and its root layout node. Font scale,
 * density, width, coordinates and layout direction are each forwarded to the matching source. Only
 * kind 0 resolves alignment: it searches the placeable chain for a value of the line, registers
 * read observation where a provider applies, and translates the value found into the origin's
 * coordinates. Every other path returns the given value unchanged.
 */
package unnamed;

public final class LayoutMeasureRef extends DrawScope {
    public final byte kind;
    public final Object source;

    @Override
    public final float fontScale() {
        switch (this.kind) {
            case 0:
                return ((PlaceableNode) this.source).fontScale();
            default:
                return ((ComposeHostView) this.source).getDensity().fontScale();
        }
    }

    @Override
    public final float density() {
        switch (this.kind) {
            case 0:
                return ((PlaceableNode) this.source).density();
            default:
                return ((ComposeHostView) this.source).getDensity().density();
        }
    }

    @Override
    public float resolveAlignment(AlignmentKey alignmentLine, float sourceValue) {
        switch (this.kind) {
            case 0: {
                // A custom resolver on the alignment key takes precedence and bypasses the chain
                // walk.
                ComposeLambda custom = alignmentLine.customResolver;
                if (custom != null) {
                    return ((Number) custom.invoke(this, sourceValue)).floatValue();
                }
                PlaceableNode origin = (PlaceableNode) this.source;
                // For a shallow origin the given value is returned unchanged.
                if (!origin.shallow) {
                    // The current node is kept in a holder, so the task built below refers to the
                    // same holder that the loop advances.
                    ObjectHolder current = new ObjectHolder();
                    current.value = origin;

                    // Walks up the placeable chain until the alignment line has a value.
                    while (true) {
                        AlignmentTable cache = ((PlaceableNode) current.value).alignmentCache;
                        float observed = Float.NaN;
                        int index;
                        float cached;
                        // NaN marks a line without a value; a missing table or a key not found in
                        // it also gives NaN.
                        if (cache != null && (index = ArrayUtils.indexOf((AlignmentKey[]) cache.lines, alignmentLine)) >= 0) {
                            cached = ((float[]) cache.values)[index];
                        } else {
                            cached = Float.NaN;
                        }

                        if (!Float.isNaN(cached)) {
                            ((PlaceableNode) current.value).captureAlignment(origin.layoutNode(), alignmentLine);
                            // A cached value is translated from the node that holds it into the
                            // origin's coordinates, after captureAlignment records the origin's
                            // use of the line.
                            return alignmentLine.translate(cached, ((PlaceableNode) current.value).placeableCoordinates(), origin.placeableCoordinates());
                        }

                        PlaceableNode node = (PlaceableNode) current.value;
                        ComposeLambda provider = node.alignmentProvider;
                        // A node is asked to compute the line only when it has a provider and a
                        // filter that accepts the line; otherwise the walk moves on to the parent.
                        if (provider != null) {
                            Continuation3 filter = node.alignmentFilter;
                            if (filter != null && (Boolean) filter.apply(alignmentLine)) {
                                PlaceableNode target = (PlaceableNode) current.value;
                                ObserverMap observers = target.alignmentObservers;
                                // The observer map is created on first use, and one observer per
                                // line is kept and reused, with its generation refreshed on each
                                // pass.
                                if (observers == null) {
                                    long[] emptyGroups = ScatterTables.EMPTY;
                                    observers = new ObserverMap();
                                    target.alignmentObservers = observers;
                                }

                                Object existing = observers.get(alignmentLine);
                                if (existing == null) {
                                    existing = new AlignmentReadObserver(target.generation(), target, alignmentLine);
                                    observers.put(alignmentLine, existing);
                                }

                                AlignmentReadObserver observer = (AlignmentReadObserver) existing;
                                observer.generation = target.generation();
                                NodeOwner owner = origin.layoutNode().owner;
                                if (owner != null) {
                                    OwnerSnapshotObserver snapshotObserver = ((ComposeHostView) owner).getSnapshotObserver();
                                    if (snapshotObserver != null) {
                                        // observeReads receives the observer, the shared alignment
                                        // callback and a task holding the provider, the current
                                        // holder and the line. Without an owner or a snapshot
                                        // observer this registration is skipped, but the cache is
                                        // still read below.
                                        TaggedTask action = new TaggedTask(provider, current, alignmentLine, (byte) 12);
                                        snapshotObserver.observer.observeReads(observer, PlaceableNode.alignmentObserverCallback, action);
                                    }
                                }

                                ((PlaceableNode) current.value).captureAlignment(origin.layoutNode(), alignmentLine);
                                // The cache is read again after captureAlignment; if the value is
                                // still NaN, the walk continues to the parent.
                                AlignmentTable refreshed = ((PlaceableNode) current.value).alignmentCache;
                                if (refreshed != null) {
                                    int refreshedIndex = ArrayUtils.indexOf((AlignmentKey[]) refreshed.lines, alignmentLine);
                                    if (refreshedIndex >= 0) {
                                        observed = ((float[]) refreshed.values)[refreshedIndex];
                                    }
                                }

                                if (!Float.isNaN(observed)) {
                                    return alignmentLine.translate(observed, ((PlaceableNode) current.value).placeableCoordinates(), origin.placeableCoordinates());
                                }
                            }
                        }

                        PlaceableNode parent = ((PlaceableNode) current.value).parentPlaceable();
                        // At the top of the chain no node had a value, so the caller's value is
                        // returned.
                        if (parent == null) {
                            ((PlaceableNode) current.value).captureAlignment(origin.layoutNode(), alignmentLine);
                            return sourceValue;
                        }

                        current.value = parent;
                    }
                }

                return sourceValue;
            }
            default:
                return sourceValue;
        }
    }

    @Override
    public final int parentWidth() {
        switch (this.kind) {
            case 0:
                return ((PlaceableNode) this.source).measuredWidth();
            default:
                // The host's width is taken from its root node's measure delegate.
                return ((ComposeHostView) this.source).getRoot().layoutDelegate.measureDelegate.width;
        }
    }

    @Override
    public final Coordinates coordinates() {
        switch (this.kind) {
            case 0: {
                PlaceableNode node = (PlaceableNode) this.source;
                Coordinates coordinates;
                // When no coordinates are available, the node's layout delegate is invalidated
                // before null is returned.
                if (node.shallow) {
                    coordinates = null;
                } else {
                    coordinates = node.placeableCoordinates();
                }
                if (coordinates == null) {
                    node.layoutNode().layoutDelegate.invalidate();
                }
                return coordinates;
            }
            default:
                return (NodeCoordinator) ((ComposeHostView) this.source).getRoot().nodes.outerCoordinator;
        }
    }

    @Override
    public final Direction layoutDirection() {
        switch (this.kind) {
            case 0:
                return ((PlaceableNode) this.source).getLayoutDirection();
            default:
                return ((ComposeHostView) this.source).getLayoutDirection_2();
        }
    }

    public LayoutMeasureRef(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
        super();
    }
}
