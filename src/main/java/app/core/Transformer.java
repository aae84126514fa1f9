package app.core;

public interface Transformer {
   /**
    * Implementations map one Input to a result of any type.
    */
   Object transform(Input input);
}
