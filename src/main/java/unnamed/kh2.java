package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class kh2 implements sj0 {
   public final Executor f;
   public final WorkDatabase g;
   public final List h;
   public final p10 i;

   public kh2(Executor executor, WorkDatabase workDatabase, List schedulers, p10 configuration) {
      this.f = executor;
      this.g = workDatabase;
      this.h = schedulers;
      this.i = configuration;
   }

   @Override
   public final void d(vh3 workId, boolean flag) {
      qw1 task = new qw1(this.g, workId, this.h, this.i);
      this.f.execute(task);
   }
}
