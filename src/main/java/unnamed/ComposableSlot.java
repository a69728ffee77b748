/*
 * A composable lambda whose behaviour is chosen by kind. Kind 0 renders, through ContentHost, a
 * new kind 1 slot wrapped as a keyed composable lambda. Kind 1 provides the scope's settings
 * around the content. In both cases the composer skips to the group end when it reports that
 * nothing needs to run.
 */
package unnamed;

public final class ComposableSlot implements ComposeLambda {
   public final byte kind;
   public final SlotScope scope;
   public final ComposeLambda content;

   public ComposableSlot(SlotScope scope, ComposeLambda content, byte kind) {
      this.kind = kind;
      this.scope = scope;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Unit unit = Unit.INSTANCE;
      ComposeScope composeScope = (ComposeScope)composerArg;
      int changed = (Integer)changedArg;
      switch(this.kind) {
         case 0: {
            // Composing is needed unless the low two bits of changed equal exactly 2. For example,
            // changed 6 gives 6 & 3 = 2 and allows a skip, while changed 7 gives 3 and forces
            // composition.
            boolean shouldCompose = (changed & 3) != 2;
            Composer composer = (Composer)composeScope;
            if(composer.shouldExecute(changed & 1, shouldCompose)) {
               ContentHost.render(Compose.lambda(-241536773, new ComposableSlot(this.scope, this.content, (byte)1), composer), composer, 6);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            boolean shouldCompose = (changed & 3) != 2;
            Composer composer = (Composer)composeScope;
            if(composer.shouldExecute(changed & 1, shouldCompose)) {
               ScopedContent.provide(this.scope.settings, this.content, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
