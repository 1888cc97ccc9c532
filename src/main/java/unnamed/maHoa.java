/*
 * Provides standard-alphabet Base64 decoding and a UTF-8 byte-to-string conversion; the Task
 * method is empty. decodeBase64 expects one leading prefix character before the Base64 data.
 * toUtf8String converts the decoded bytes to text.
 */
package unnamed;

public final class maHoa implements Task {
   private static int base64Value(char c) {
      if (c >= 'A' && c <= 'Z') {
         return c - 65;
      } else if (c >= 'a' && c <= 'z') {
         return c - 97 + 26;
      } else if (c >= '0' && c <= '9') {
         return c - 48 + 52;
      } else if (c == '+') {
         return 62;
      } else if (c == '/') {
         return 63;
      } else {
         // '=' counts as 0 so padded groups still add up. Any character outside the alphabet gives
         // -1.
         return c == '=' ? 0 : -1;
      }
   }

   public static String toUtf8String(byte[] bytes) {
      String text = null;

      try {
         text = new String(bytes, "UTF-8");
      } catch (Exception e) {
      }

      // Returns null when the conversion throws, for example on a null array.
      return text;
   }

   public static byte[] decodeBase64(String text) {
      // the first character is a prefix, not part of the Base64 data
      text = text.substring(1, text.length());
      int padding = 0;

      // After the prefix, the text must be a non-empty multiple of 4 characters. Otherwise charAt
      // throws StringIndexOutOfBoundsException here or in the loop below.
      for(int pos = text.length() - 1; text.charAt(pos) == '='; --pos) {
         ++padding;
      }

      // Example: 8 data characters with one '=' give 8 * 6 / 8 - 1 = 5 bytes.
      byte[] result = new byte[text.length() * 6 / 8 - padding];
      int outPos = 0;

      for(int i = 0; i < text.length(); i += 4) {
         int group = (base64Value(text.charAt(i)) << 18) + (base64Value(text.charAt(i + 1)) << 12) + (base64Value(text.charAt(i + 2)) << 6) + base64Value(text.charAt(i + 3));

         // The bound on result.length stops writes at padding bytes. With 5 bytes, the second
         // group writes only 2.
         for(int k = 0; k < 3 && outPos + k < result.length; ++k) {
            result[outPos + k] = (byte)(group >> 8 * (2 - k));
         }

         outPos += 3;
      }

      return result;
   }

	@Override
	public void execute() {
	}
}
