/*
 * Handles one zip extra field, given its header id and data size, and updates holders shared with
 * the caller. Header id 1 is the zip64 extended information field: it may appear only once and
 * supplies 64-bit values for fields marked 0xFFFFFFFF. Header id 10 is the NTFS field, whose
 * timestamps are read by a nested reader. Other ids are ignored. Failures are reported through
 * ErrorUtils.fail, and the call then returns null.
 */
package unnamed;

public final class Zip64ExtraParser extends ArityLambda implements ComposeLambda {
   public final BooleanHolder zip64Seen;
   public final long requiredSize;
   public final LongHolder size;
   public final ZipSource source;
   public final LongHolder compressedSize;
   public final LongHolder offset;
   public final ObjectHolder modifiedAt;
   public final ObjectHolder accessedAt;
   public final ObjectHolder createdAt;

   public Zip64ExtraParser(BooleanHolder zip64Seen, long requiredSize, LongHolder size, ZipSource source, LongHolder compressedSize, LongHolder offset, ObjectHolder modifiedAt, ObjectHolder accessedAt, ObjectHolder createdAt) {
      super(2);
      this.zip64Seen = zip64Seen;
      this.requiredSize = requiredSize;
      this.size = size;
      this.source = source;
      this.compressedSize = compressedSize;
      this.offset = offset;
      this.modifiedAt = modifiedAt;
      this.accessedAt = accessedAt;
      this.createdAt = createdAt;
   }

   @Override
   public final Object invoke(Object headerIdArg, Object dataSizeArg) {
      int headerId = ((Number)headerIdArg).intValue();
      long dataSize = ((Number)dataSizeArg).longValue();
      ZipSource source = this.source;
      if(headerId != 1) {
         if(headerId == 10) {
            if(dataSize < 4L) {
               ErrorUtils.fail("bad zip: NTFS extra too short");
               return null;
            }

            // Four reserved bytes precede the NTFS attribute records, so they are skipped and the
            // rest of the data is walked as nested extra records.
            source.skip(4L);
            ComposerUtils.forEachExtra(source, (int)(dataSize - 4L), new NtfsTimestampReader(this.modifiedAt, source, this.accessedAt, this.createdAt));
         }
      } else {
         BooleanHolder seen = this.zip64Seen;
         // The zip64Seen holder persists across calls, so a second zip64 field in the same extra
         // block is rejected.
         if(seen.value) {
            ErrorUtils.fail("bad zip: zip64 extra repeated");
            return null;
         }

         seen.value = true;
         // The declared data size must cover requiredSize bytes before any value is read.
         if(dataSize < this.requiredSize) {
            ErrorUtils.fail("bad zip: zip64 extra too short");
            return null;
         }

         LongHolder holder = this.size;
         // A field is replaced only when its 32-bit value is the 0xFFFFFFFF marker. The 64-bit
         // little-endian values are read in the order size, compressed size, offset.
         holder.value = holder.value == 4294967295L ? source.readLongLe() : holder.value;
         holder = this.compressedSize;
         holder.value = holder.value == 4294967295L ? source.readLongLe() : 0L;
         holder = this.offset;
         holder.value = holder.value == 4294967295L ? source.readLongLe() : 0L;
      }

      return Unit.INSTANCE;
   }
}
