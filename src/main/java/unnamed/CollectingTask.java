/*
 * Runs the stored content lambda on a context taken from the scope, with the stored start mode.
 * Before that, it wraps the scope's element in a KeyedElement and registers it with the task's
 * completion handler.
 */
package unnamed;

public final class CollectingTask implements CoroutineTask {
    public final StartMode context;
    public final ComposeLambda content;
    public final CoroutineScope scope;

    public CollectingTask(CoroutineScope scope, StartMode context, ComposeLambda content) {
        this.scope = scope;
        this.context = context;
        this.content = content;
    }

    @Override
    public final Object run(TaskRun task) {
        ContextElement element = (ContextElement) this.scope.get(LayoutKeys.ELEMENT);
        KeyedElement keyedElement = new KeyedElement(element, (byte) 8);
        CompletionHandler completionHandler = task.handler;
        // A task without a handler skips registration but still runs the body.
        if (completionHandler != null) {
            completionHandler.register(keyedElement, NoOp.INSTANCE);
        }
        CoroutineContextHolder coroutineContextHolderContextOf = ExceptionUtils.contextOf(this.scope);
        TaskBody taskBody = new TaskBody(this.content, task, null, (byte) 16);
        return WithContext.withContext(coroutineContextHolderContextOf, null, this.context, taskBody, 1);
    }
}
