/*
 * Identifies an object by a non-negative source number together with a name in raw bytes. Two ids
 * are equal only when both the source and the name bytes match, and the hash combines both.
 */
package com.google.ipc.invalidation.external.client.types;

import android.support.v4.util.Preconditions;

import java.util.Arrays;

public final class ObjectId {
   private final int source;
   private final byte[] name;

   public static ObjectId newInstance(int source, byte[] name) {
      return new ObjectId(source, name);
   }

   private ObjectId(int source, byte[] name) {
      // Negative sources are rejected, so every instance has source >= 0.
      Preconditions.checkArgument(source >= 0, "source");
      this.source = source;
      this.name = Preconditions.checkNotNull(name, "name");
   }

   public final int getSource() {
      return this.source;
   }

   public final byte[] getName() {
      // Returns the stored array, not a copy; changing it changes equality and hashing.
      return this.name;
   }

   public final boolean equals(Object other) {
      boolean result = true;
      if(other != this) {
         if(!(other instanceof ObjectId)) {
            result = false;
         } else {
            ObjectId otherId = (ObjectId)other;
            // Both parts must match. Sources 1 and 2 with the same name bytes are different ids.
            if(this.source != otherId.source || !Arrays.equals(this.name, otherId.name)) {
               result = false;
            }
         }
      }

      return result;
   }

   public final int hashCode() {
      // Combines the source with the content hash of the name by XOR, so equal ids always hash
      // alike.
      return this.source ^ Arrays.hashCode(this.name);
   }

   public final String toString() {
      return "Oid: <" + this.source + ", " + BytesFormatter.toString(this.name) + ">";
   }
}
