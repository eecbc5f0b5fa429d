/*
 * Wraps a client name held as raw bytes. Equality and hashing depend on the byte contents, not on
 * the array reference.
 */
package com.google.ipc.invalidation.external.client.types;

import android.support.v4.util.Preconditions;

import java.util.Arrays;

public final class ApplicationClientId {
   private final byte[] clientName;

   public static ApplicationClientId newInstance(byte[] clientName) {
      return new ApplicationClientId(clientName);
   }

   private ApplicationClientId(byte[] clientName) {
      // A null name is rejected here, so every instance holds a non-null array.
      this.clientName = Preconditions.checkNotNull(clientName, "clientName");
   }

   public final byte[] getClientName() {
      // Returns the stored array itself, so changing its bytes changes this id's equality and
      // hash.
      return this.clientName;
   }

   public final boolean equals(Object other) {
      boolean result;
      if(other == this) {
         result = true;
      } else if(!(other instanceof ApplicationClientId)) {
         result = false;
      } else {
         ApplicationClientId otherId = (ApplicationClientId)other;
         // Compares the contents. Two ids built from separate arrays holding {1, 2} are equal.
         result = Arrays.equals(this.clientName, otherId.clientName);
      }

      return result;
   }

   public final int hashCode() {
      return Arrays.hashCode(this.clientName);
   }

   public final String toString() {
      return "AppClientId: <, " + BytesFormatter.toString(this.clientName) + ">";
   }
}
