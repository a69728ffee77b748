/*
 * An immutable layout result whose accessors return the offset, length, table and codec given to
 * the constructor; place performs no action.
 */
package unnamed;

import java.util.Map;

public final class RecordView implements LayoutResult {
   public final byte kind;
   public final int offset;
   public final int length;
   public final Map table;
   public final Continuation3 codec;

   public RecordView(int offset, int length, Map table, Continuation3 codec, byte kind) {
      this.kind = kind;
      this.offset = offset;
      this.length = length;
      this.table = table;
      this.codec = codec;
   }

   private final void idle() {
   }

   private final void rest() {
   }

   @Override
   public final Map table() {
      return this.table;
   }

   @Override
   public final void place() {
   }

   @Override
   public final int length() {
      return this.length;
   }

   @Override
   public final Continuation3 codec() {
      return this.codec;
   }

   @Override
   public final int offset() {
      return this.offset;
   }
}
