package unnamed

/** Composition local that must be unset for a new session to start. */
val LocalChainedPlatformTextInputInterceptor = ThemeToken(ShapeSet(26), 1)

/**
 * Never returns normally. Throws IllegalArgumentException for a detached node, and only starts a
 * session while LocalChainedPlatformTextInputInterceptor is unset in the node's composition
 * locals. Otherwise ExistingSessionHandler takes over.
 */
suspend fun establishTextInputSession(inputNode: InputNode, block: Scope): Nothing {
    if (!inputNode.node.isAttached) {
        throw IllegalArgumentException("establishTextInputSession called from an unattached node")
    }
    val owner = ComposeInternals.requireOwner(inputNode)
    val locals = ComposeInternals.requireLayoutNode(inputNode).compositionLocals as LocalMap
    return if (ComposeHelpers.readLocal(locals, LocalChainedPlatformTextInputInterceptor) == null) {
        awaitInputSession(owner, block)
    } else {
        ExistingSessionHandler.handle()
    }
}

/**
 * owner must be an OwnerView; any other NodeOwner fails the cast with ClassCastException.
 */
suspend fun awaitInputSession(owner: NodeOwner, block: Function2<*, *, *>): Nothing =
    (owner as OwnerView).startInputSession(block)
