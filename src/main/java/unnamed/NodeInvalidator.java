/*
 * Queues invalidation work for a layout owner and walks layout node subtrees with a predicate.
 * schedule adds one ScheduleRunnable to the owner's invalidations while the scheduled flag is
 * false, and sets the flag. traverseSubtreeIf works depth-first with an explicit stack. Under
 * nodes carrying the 0x20 kind bit it tests ModifierNodes against the predicate, and it descends
 * into ContainerNode delegates, with a second stack used whenever a container has more than one
 * matching delegate.
 */
package unnamed;

public final class NodeInvalidator {
    public Builder contentMeasure;
    public Builder contentPlace;
    public Builder trailingPlace;
    public Builder leadingPlace;
    public boolean scheduled;
    public final LayoutOwner owner;

    public NodeInvalidator(LayoutOwner owner) {
        this.owner = owner;
    }

    /**
     * Logs a warning for an unattached node instead of failing, then carries on with the walk.
     */
    public static void traverseSubtreeIf(LayoutNode $this$traverseSubtreeIf, Predicate predicate) {
        if (!$this$traverseSubtreeIf.node.isAttached) {
            Logger.warn("visitSubtreeIf called on an unattached node");
        }
        // Both stacks start with 16 slots.
        NodeStack stack = new NodeStack(new LayoutNode[16]);
        LayoutNode root = $this$traverseSubtreeIf.node;
        // With no child the root itself goes to Compose.push; otherwise the child is pushed
        // directly.
        LayoutNode parent = root.child;
        if (parent == null) {
            Compose.push(stack, root);
        } else {
            stack.push(parent);
        }
        outer: while (true) {
            int size = stack.size;
            if (size == 0) {
                return;
            }
            size--;
            LayoutNode node = (LayoutNode) stack.removeAt(size);
            // Nodes whose aggregate kind set lacks bit 0x20 skip the scan and go straight to
            // Compose.push.
            if ((node.aggregateChildKindSet & 0x20) != 0) {
                for (LayoutNode entry = node; entry != null && entry.isAttached; entry = entry.child) {
                    if ((entry.kindSet & 0x20) != 0) {
                        LayoutNode branchingNode = entry;
                        NodeStack delimitedStack = null;
                        while (branchingNode != null) {
                            // A ModifierNode that matches the predicate jumps to the next stack
                            // entry, so Compose.push is not called for the node being visited.
                            if (branchingNode instanceof ModifierNode) {
                                if (((ModifierNode) branchingNode).getNode().matches(predicate)) {
                                    continue outer;
                                }
                            } else if ((branchingNode.kindSet & 0x20) != 0 && branchingNode instanceof ContainerNode) {
                                // Counts the delegates with bit 0x20: the first becomes the next
                                // branching node; from the second on, both the held node and each
                                // further one move onto delimitedStack.
                                LayoutNode p = ((ContainerNode) branchingNode).delegate;
                                int count = 0;
                                for (; p != null; p = p.child) {
                                    if ((p.kindSet & 0x20) != 0) {
                                        if (++count == 1) {
                                            branchingNode = p;
                                        } else {
                                            if (delimitedStack == null) {
                                                delimitedStack = new NodeStack(new LayoutNode[16]);
                                            }
                                            if (branchingNode != null) {
                                                delimitedStack.push(branchingNode);
                                                branchingNode = null;
                                            }
                                            delimitedStack.push(p);
                                        }
                                    }
                                }
                                // a single matching delegate is walked directly
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Takes the next node saved on delimitedStack once the current branch
                            // is finished.
                            branchingNode = Compose.pop(delimitedStack);
                        }
                    }
                }
            }
            // Reached only when no ModifierNode in the scan matched.
            Compose.push(stack, node);
        }
    }

    /**
     * The flag and the contains check together keep a second runnable from being queued while one
     * is pending.
     */
    public final void schedule() {
        if (!this.scheduled) {
            this.scheduled = true;
            ScheduleRunnable runnable = new ScheduleRunnable(this, (byte)4);
            Builder builder = this.owner.invalidations;
            if (!builder.contains(runnable)) {
                builder.add(runnable);
            }
        }
    }
}
