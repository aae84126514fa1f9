/*
 * Holds a key and the two values seen for it. It builds an IllegalArgumentException from "Multiple
 * entries with same key: ", then key=first, " and ", key=second, all turned to text with
 * String.valueOf.
 */
package app.core;

public final class DuplicateKeyPair {
   public final Object key;
   public final Object firstValue;
   public final Object secondValue;

   public DuplicateKeyPair(Object key, Object firstValue, Object secondValue) {
      this.key = key;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
   }

   /**
    * Returns the exception without throwing it.
    */
   public final IllegalArgumentException duplicateKeyException() {
      Object key = this.key;
      String keyText = String.valueOf(key);
      String firstText = String.valueOf(this.firstValue);
      String repeatedKeyText = String.valueOf(key);
      String secondText = String.valueOf(this.secondValue);
      String message = StringTail.finish(StringConcat.begin("Multiple entries with same key: ",
              keyText, "=", firstText, " and "), repeatedKeyText, "=", secondText);
      return new IllegalArgumentException(message);
   }
}
