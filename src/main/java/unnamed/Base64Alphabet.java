/*
 * Holds the standard alphabet as a byte array in STANDARD, filled once when the class is
 * initialised.
 */
package unnamed;

public abstract class Base64Alphabet {
   public static final byte[] STANDARD;

   // standard and URL-safe Base64 alphabets
   static {
      Defaults defaults = Defaults.INSTANCE;
      STANDARD = EmptySlot.of("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes;
      EmptySlot.of("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
   }
}
