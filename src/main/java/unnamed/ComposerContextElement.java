/*
 * Carries an ActiveComposer inside a context set, under one shared KEY. plus, get and minusKey
 * delegate to JobFilterKt helpers. fold applies the operation once, to the initial value and this
 * element. records and isRecording read straight from the wrapped composer.
 */
package unnamed;

import java.util.List;

public final class ComposerContextElement implements CompositionRecorder, ContextElement {
   public static final EmptySlot KEY = new EmptySlot((byte) 21);
   public final ActiveComposer composer;

   public ComposerContextElement(ActiveComposer composer) {
      this.composer = composer;
   }

   @Override
   public final ContextSet plus(ContextSet context) {
      return JobFilterKt.plusContext(this, context);
   }

   @Override
   public final ContextElement get(ContextKey key) {
      return JobFilterKt.getElement(this, key);
   }

   @Override
   public final Object fold(ComposeLambda operation, Object initial) {
      return operation.invoke(initial, this);
   }

   @Override
   public final ContextSet minusKey(ContextKey key) {
      return JobFilterKt.minusElementKey(this, key);
   }

   @Override
   public final List records(Integer index) {
      return this.composer.records();
   }

   @Override
   public final boolean isRecording() {
      return this.composer.recording;
   }

   @Override
   public final ContextKey getKey() {
      return KEY;
   }
}
