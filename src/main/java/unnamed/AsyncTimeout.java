/*
 * Tracks timeouts as nodes of a singly linked queue that starts at the static head, with one
 * shared lock guarding every change to it. A caller calls enter before a timed operation and exit
 * after it. enter marks the node scheduled (state 1) and passes it, with its timeout and deadline
 * flag, to Icons.schedule. exit unlinks a scheduled node again and returns true only for state 2,
 * a node that had already timed out. Calls to enter and exit must alternate on each node.
 */
package unnamed;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class AsyncTimeout extends TimeoutPolicy {
   public static final long IDLE_TIMEOUT_NANOS;
   public static final char IDLE_TIMEOUT_MILLIS;
   public static final Condition condition;
   public static final ReentrantLock lock;
   public byte state;
   public static AsyncTimeout head;
   public AsyncTimeout next;
   public long timeoutAt;

   public final void enter() {
      long timeoutNanos = this.timeoutNanos;
      boolean hasDeadline = this.hasDeadline;
      // A node with neither a timeout nor a deadline is never queued, so its state stays 0 and a
      // later exit returns false.
      if(timeoutNanos != 0L || hasDeadline) {
         ReentrantLock lock = AsyncTimeout.lock;
         lock.lock();

         try {
            // Entering twice without exit in between throws.
            if(this.state != 0) {
               throw new IllegalStateException("Unbalanced enter/exit");
            }

            this.state = 1;
            Icons.schedule(this, timeoutNanos, hasDeadline);
         } finally {
            lock.unlock();
         }

      }
   }

   public void timedOut() {
   }

   // Returns true only when the node had already timed out.
   public final boolean exit() {
      ReentrantLock lock = AsyncTimeout.lock;
      lock.lock();

      try {
         byte previousState = this.state;
         // The state is reset before the check so the node can be entered again whatever the
         // outcome.
         this.state = 0;
         if(previousState != 1) {
            return previousState == 2;
         }

         // The search compares each node's successor with this node, so head itself is never
         // removed and serves as the anchor. The node found is this node's predecessor, which is
         // needed to splice this node out.
         AsyncTimeout node = head;

         while(true) {
            if(node == null) {
               throw new IllegalStateException("node was not found in the queue");
            }

            AsyncTimeout following = node.next;
            if(following == this) {
               break;
            }

            node = following;
         }

         node.next = this.next;
         this.next = null;
         return false;
      } finally {
         lock.unlock();
      }
   }

   static {
      ReentrantLock newLock = new ReentrantLock();
      lock = newLock;
      Condition newCondition = newLock.newCondition();
      newCondition.getClass();
      condition = newCondition;
      // 60000 fits in a char, whose range ends at 65535; both constants describe the same 60
      // seconds.
      IDLE_TIMEOUT_MILLIS = 60000;
      IDLE_TIMEOUT_NANOS = 60 * 1000000000L;
   }
}
