package unnamed;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class WaitNode extends TimeoutPolicy {
   public static final long ONE_MINUTE_NANOS;
   /**
    * 60000 fits in a char, whose maximum is 65535.
    */
   public static final char ONE_MINUTE_MILLIS;
   public static final Condition queueCondition;
   public static final ReentrantLock queueLock;
   public byte state;
   public static WaitNode head;
   public WaitNode next;
   public long waitNanos;

   public final void park() {
      long timeoutNanos = this.timeoutNanos;
      boolean hasDeadline = this.hasDeadline;
      // With a zero timeout and no deadline nothing is scheduled and the state stays 0.
      if(timeoutNanos != 0L || hasDeadline) {
         ReentrantLock lock = queueLock;
         lock.lock();

         try {
            // Parking twice without removeFromQueue in between throws.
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

   public void onWake() {
   }

   // Returns true only when the node had already timed out.
   public final boolean removeFromQueue() {
      ReentrantLock lock = queueLock;
      lock.lock();

      try {
         byte previousState = this.state;
         // The state is reset before the check so the node can be parked again whatever the
         // outcome.
         this.state = 0;
         if(previousState != 1) {
            return previousState == 2;
         }

         WaitNode node = head;

         while(true) {
            // A node in state 1 is expected to be linked. Reaching the end of the list throws.
            if(node == null) {
               throw new IllegalStateException("node was not found in the queue");
            }

            WaitNode following = node.next;
            if(following == this) {
               break;
            }

            node = following;
         }

         // Unlinks this node and clears its next pointer.
         node.next = this.next;
         this.next = null;
         return false;
      } finally {
         lock.unlock();
      }
   }

   static {
      ReentrantLock lock = new ReentrantLock();
      queueLock = lock;
      Condition condition = lock.newCondition();
      condition.getClass();
      queueCondition = condition;
      ONE_MINUTE_MILLIS = 60000;
      // The product is computed in long: 60 × 10^9 would overflow an int.
      ONE_MINUTE_NANOS = (long)60 * 1000000000L;
   }
}
