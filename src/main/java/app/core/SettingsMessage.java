/*
 * Answers a fixed set of operation codes for a generated message with one default instance. A
 * static block registers that instance when the class loads. Code 7 lazily builds one shared
 * parser.
 */
package app.core;

public final class SettingsMessage extends GeneratedMessage {

   private static volatile MessageParser PARSER;
   private int bitField0;
   private int fieldMode = 1;
   private ProtoList types = DefaultProtoList.INSTANCE;
   private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();

   // Answers the generated-message operations selected by their numeric code.
   @Override
   public final Object dynamicMethod(int signal) {
      // Codes 1, 3, 4, 5, 6 and 7 are handled; every other code throws.
      switch (signal) {
         case 1:
            return (byte) 1;
         case 3:
            Object[] objects = {"", "", FieldModeVerifier.INSTANCE, "", ProtoType.class};
            return new MessageLayout(DEFAULT_INSTANCE, "", objects);
         case 4:
            return new SettingsMessage();
         case 5:
            return new MessageFactory(DEFAULT_INSTANCE);
         case 6:
            return DEFAULT_INSTANCE;
         case 7:
            // PARSER is volatile and checked again inside the class lock, so concurrent first
            // calls build only one ReflectiveParser and later calls skip locking.
            MessageParser parser = PARSER;
            if (parser == null) {
               Class lock = SettingsMessage.class;
               synchronized (lock) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new ReflectiveParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            throw null;
      }
   }

   static {
      GeneratedMessage.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
   }
}
