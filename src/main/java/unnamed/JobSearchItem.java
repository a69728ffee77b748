/*
 * The composable body of one row in a list of job search results. For a given index it reads the
 * Job from the list, builds an optional item animation modifier tagged with that index, and
 * remembers apply and save callbacks bound to the job. It then renders a JobItemCard keyed by the
 * job id. The changed flags are first folded into a dirty mask, so the body can be skipped when
 * neither the scope nor the index changed. Callbacks are rebuilt only when their handler or the
 * job changes, which keeps their identity stable across recompositions.
 */
package unnamed;

import com.renrelio.app.data.models.Job;

import java.util.List;

public final class JobSearchItem implements QuadFunction {
   public final List jobs;
   public final ItemSpec fadeInSpec;
   public final ItemSpec placementSpec;
   public final ItemSpec fadeOutSpec;
   public final JobHandler onApply;
   public final Route onSave;

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      ColumnScope scope = (ColumnScope)scopeArg;
      int index = ((Number)indexArg).intValue();
      ComposeScope composeScope = (ComposeScope)composerArg;
      int changed = ((Number)changedArg).intValue();
      int dirty;
      // Bits under mask 6 describe the scope. When the caller left them zero, the composer is
      // asked, and 4 (changed) or 2 (same) is merged in.
      if((changed & 6) == 0) {
         byte scopeBits;
         if(((Composer)composeScope).changed(scope)) {
            scopeBits = 4;
         } else {
            scopeBits = 2;
         }

         dirty = scopeBits | changed;
      } else {
         dirty = changed;
      }

      // Bits under mask 48 do the same for the index: 32 when it changed, 16 when it stayed the
      // same.
      if((changed & 48) == 0) {
         byte indexBits;
         if(((Composer)composeScope).changedInt(index)) {
            indexBits = 32;
         } else {
            indexBits = 16;
         }

         dirty |= indexBits;
      }

      boolean shouldCompose;
      // A skip is allowed only when bits 2, 16 and 128 are set and bit 0 is clear. For example,
      // dirty 146 may skip, while dirty 18, which lacks bit 128, composes.
      if((dirty & 147) != 146) {
         shouldCompose = true;
      } else {
         shouldCompose = false;
      }

      Composer composer = (Composer)composeScope;
      if(composer.shouldExecute(dirty & 1, shouldCompose)) {
         Job job = (Job)this.jobs.get(index);
         composer.startGroup(-1046587091);
         // The card's key comes from the job id rather than from the index.
         String key = "search-" + job.getId();
         scope.getClass();
         Modifier2 modifier;
         // When no animation spec is given, the plain modifier is used instead of the animation element.
         if(this.fadeInSpec == null && this.placementSpec == null && this.fadeOutSpec == null) {
            modifier = Modifier.INSTANCE;
         } else {
            modifier = new ItemAnimationElement(this.fadeInSpec, this.placementSpec, this.fadeOutSpec);
         }

         // The index is attached after the animation choice, so it applies in both branches.
         modifier = DurationModifiers.indexed(modifier, index);
         boolean applyChanged = composer.changed(this.onApply) | composer.changedInstance(job);
         Object applyCallback = composer.rememberedValue();
         SlotSentinels empty = SlotConstants.EMPTY;
         // Each rememberedValue call reads the next remembered slot, so the apply slot must be
         // read and updated before the save slot. Reordering the two would mix up their stored
         // callbacks across recompositions.
         if(applyChanged || applyCallback == empty) {
            applyCallback = new ApplyCallback(this.onApply, job, (byte)2);
            composer.updateRememberedValue(applyCallback);
         }

         ForegroundInfoProvider onApplyClick = (ForegroundInfoProvider)applyCallback;
         boolean saveChanged = composer.changedInstance(this.onSave) | composer.changedInstance(job);
         Object saveCallback = composer.rememberedValue();
         if(saveChanged || saveCallback == empty) {
            saveCallback = new SaveCallback(this.onSave, job, (byte)1);
            composer.updateRememberedValue(saveCallback);
         }

         JobUiHelpers.JobItemCard(job, onApplyClick, (ForegroundInfoProvider)saveCallback, modifier, false, key, composer, Job.$stable, 16);
         composer.endGroup(false);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   public JobSearchItem(List jobs, ItemSpec fadeInSpec, ItemSpec placementSpec, ItemSpec fadeOutSpec, JobHandler onApply, Route onSave) {
      this.jobs = jobs;
      this.fadeInSpec = fadeInSpec;
      this.placementSpec = placementSpec;
      this.fadeOutSpec = fadeOutSpec;
      this.onApply = onApply;
      this.onSave = onSave;
   }
}
