/*
 * Base for bit-flag option sets: an int of flags checked against the subclass's getValidMask, with
 * per-bit set and test, equality, hashing and hex printing. The validating constructor rejects any
 * bit outside the mask with XMPException code 103 before it stores the value, while the
 * no-argument constructor starts at 0 without a check.
 */
package app.xmp.options;

import com.itextpdf.kernel.xmp.XMPException;

public abstract class XmpOptionBits {
   public int options = 0;

   public XmpOptionBits() {
   }

   public XmpOptionBits(int options) throws XMPException {
      this.validateOptions(options);
      this.validateOptions(options);
      this.options = options;
   }

   public void applyOptions(int options) throws XMPException {
   }

   public final void validateOptions(int options) throws XMPException {
      int validMask = this.getValidMask();
      // Example: mask 61 (0x3D) with options 0x42 gives ~0x3D & 0x42 = 0x42, so the message names
      // bits 0x42.
      int invalidBits = ~validMask & options;
      if (invalidBits != 0) {
         StringBuilder message = new StringBuilder();
         message.append("The option bit(s) 0x");
         message.append(Integer.toHexString(invalidBits));
         message.append(" are invalid!");
         throw new XMPException(message.toString(), 103);
      } else {
         // applyOptions is an empty hook here that subclasses may override, and it runs only after
         // the mask check passes.
         this.applyOptions(options);
      }
   }

   public abstract int getValidMask();

   public final boolean hasOption(int option) {
      return (this.options & option) != 0;
   }

   public final void setOption(int option, boolean enabled) {
      int updated;
      if (enabled) {
         updated = this.options | option;
      } else {
         // Clearing example: options 0x7 with option 0x2 disabled gives 0x5.
         updated = ~option & this.options;
      }

      this.options = updated;
   }

   public final boolean equals(Object other) {
      boolean same;
      if (this.options == ((XmpOptionBits)other).options) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   public final int hashCode() {
      return this.options;
   }

   /**
    * Prints only the lowercase hex digits; for example, options 61 gives "3d".
    */
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("");
      builder.append(Integer.toHexString(this.options));
      return builder.toString();
   }
}
