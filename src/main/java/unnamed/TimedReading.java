/*
 * Immutable pair of a long timestamp and a NavigationEvent.
 */
package unnamed;

public final class TimedReading {
   public final long timestamp;
   public final NavigationEvent reading;

   public TimedReading(long timestamp, NavigationEvent reading) {
      this.timestamp = timestamp;
      this.reading = reading;
   }
}
