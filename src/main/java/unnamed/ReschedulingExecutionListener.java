/*
 * Passes each completion callback to the executor: d wraps the work id together with the stored
 * database, scheduler list and configuration in a qw1 and queues it, and its own thread does
 * nothing else.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class ReschedulingExecutionListener implements sj0 {
   public final Executor executor;
   public final WorkDatabase workDatabase;
   public final List schedulers;
   public final p10 configuration;

   public ReschedulingExecutionListener(Executor executor, WorkDatabase workDatabase, List schedulers, p10 configuration) {
      this.executor = executor;
      this.workDatabase = workDatabase;
      this.schedulers = schedulers;
      this.configuration = configuration;
   }

   @Override
   public final void d(vh3 workId, boolean needsReschedule) {
      // The qw1 task is handed to the executor rather than called here, so when and on which
      // thread it runs depends on that executor.
      this.executor.execute(new qw1(this.workDatabase, workId, this.schedulers, this.configuration));
   }
}
