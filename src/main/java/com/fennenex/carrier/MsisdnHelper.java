/*
 * Keeps the subscriber number (MSISDN) that the carrier returns, and separately forwards nested
 * scrolling from one wrapped view to an ancestor. The static methods store the number with its
 * save time in private preferences, read it back, and request it only on a cellular-only
 * connection. An instance holds its view and, once enabled, finds an accepting ancestor in
 * startNestedScroll. The dispatch methods then forward to that ancestor until stopNestedScroll
 * clears it. Callers are expected to call start, then dispatch, then stop, as Android's
 * nested-scrolling contract requires.
 */
package com.fennenex.carrier;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewParentCompat;
import android.view.View;
import android.view.ViewParent;

import com.fennenex.browser.utils.ConnectivityHelper;

/**
 * Asks the carrier for the subscriber number (MSISDN) and keeps the last answer in preferences;
 * an instance also passes a view's nested scrolling on to the parent that takes it.
 */
public class MsisdnHelper {
   /**
    * The ancestor that accepted the current nested scroll, or null when there is none;
    * startNestedScroll sets it and stopNestedScroll clears it.
    */
   private ViewParent nestedScrollTarget;
   private boolean nestedScrollingEnabled;
   /**
    * Stands in for the consumed array when a pre-scroll caller passes null; it is allocated once
    * on first need and reused after that.
    */
   private int[] scratchOffset;
   private final View view;

   /**
    * Writes the save time in milliseconds beside the number; commit writes synchronously before
    * returning.
    */
   static void saveMsisdn(Context context, String msisdn) {
      SharedPreferences.Editor editor = context.getSharedPreferences("kcell_msisdn_prefs", Context.MODE_PRIVATE).edit();
      editor.putLong("keyLastSaved", System.currentTimeMillis());
      editor.putString("keyLastknownMsisdn", msisdn);
      editor.commit();
   }

   public static void requestMsisdn(Context context) {
      // The carrier lookup only works over the cellular connection.
      if(ConnectivityHelper.isOnlyCell(context)) {
         new MsisdnRequest().request(new MsisdnCallback(null, context));
      }

   }

   public MsisdnHelper(View view) {
      this.view = view;
   }

   /**
    * Reads the file and key that saveMsisdn writes, and gives null when no number has been saved.
    */
   public static String getSavedMsisdn(Context context) {
      return context.getSharedPreferences("kcell_msisdn_prefs", Context.MODE_PRIVATE).getString("keyLastknownMsisdn", null);
   }

   /**
    * While enabled, any nested scroll on the view is stopped through ViewCompat before the flag
    * changes, whichever value is passed.
    */
   public void setNestedScrollingEnabled(boolean enabled) {
      if(this.nestedScrollingEnabled) {
         ViewCompat.stopNestedScroll(this.view);
      }

      this.nestedScrollingEnabled = enabled;
   }

   public boolean isNestedScrollingEnabled() {
      return this.nestedScrollingEnabled;
   }

   public boolean hasNestedScrollTarget() {
      return this.nestedScrollTarget != null;
   }

   /**
    * Returns true at once if a target already exists; otherwise returns true only when enabled and
    * some ancestor accepts.
    */
   public boolean startNestedScroll(int axes) {
      boolean started;
      if(this.hasNestedScrollTarget()) {
         started = true;
      } else {
         if(this.isNestedScrollingEnabled()) {
            ViewParent parent = this.view.getParent();
            View child = this.view;

            // Walk up the hierarchy until a parent accepts the nested scroll.
            while(parent != null) {
               // child is always the direct child of parent on the path. For example, with the
               // view inside A inside B: A refuses, so child becomes A and B is asked next.
               if(ViewParentCompat.onStartNestedScroll(parent, child, this.view, axes)) {
                  this.nestedScrollTarget = parent;
                  ViewParentCompat.onNestedScrollAccepted(parent, child, this.view, axes);
                  return true;
               }

               // A parent that is not a View, such as the root of the hierarchy, leaves child
               // unchanged for the next step up.
               if(parent instanceof View) {
                  child = (View)parent;
               }

               parent = parent.getParent();
            }
         }

         started = false;
      }

      return started;
   }

   public void stopNestedScroll() {
      if(this.nestedScrollTarget != null) {
         ViewParentCompat.onStopNestedScroll(this.nestedScrollTarget, this.view);
         this.nestedScrollTarget = null;
      }

   }

   /**
    * All-zero deltas reset the offset and return false. Otherwise the offset is the view's
    * movement in the window while the parent scrolls. For example, y at 300 before and 260 after
    * gives offsetInWindow[1] = -40.
    */
   public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
      boolean dispatched = false;
      if(this.isNestedScrollingEnabled() && this.nestedScrollTarget != null) {
         if(dxConsumed == 0 && dyConsumed == 0 && dxUnconsumed == 0 && dyUnconsumed == 0) {
            if(offsetInWindow != null) {
               offsetInWindow[0] = 0;
               offsetInWindow[1] = 0;
            }
         } else {
            int startX;
            int startY;
            if(offsetInWindow != null) {
               this.view.getLocationInWindow(offsetInWindow);
               startX = offsetInWindow[0];
               startY = offsetInWindow[1];
            } else {
               startY = 0;
               startX = 0;
            }

            ViewParentCompat.onNestedScroll(this.nestedScrollTarget, this.view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
            if(offsetInWindow != null) {
               this.view.getLocationInWindow(offsetInWindow);
               offsetInWindow[0] = offsetInWindow[0] - startX;
               offsetInWindow[1] = offsetInWindow[1] - startY;
            }

            dispatched = true;
         }
      }

      return dispatched;
   }

   /**
    * Returns true only if the parent consumed something on either axis. A null consumed array
    * falls back to the scratch array, so this check still works.
    */
   public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
      boolean consumedAny = false;
      if(this.isNestedScrollingEnabled() && this.nestedScrollTarget != null) {
         if(dx == 0 && dy == 0) {
            if(offsetInWindow != null) {
               offsetInWindow[0] = 0;
               offsetInWindow[1] = 0;
            }
         } else {
            int startX;
            int startY;
            if(offsetInWindow != null) {
               this.view.getLocationInWindow(offsetInWindow);
               startX = offsetInWindow[0];
               startY = offsetInWindow[1];
            } else {
               startY = 0;
               startX = 0;
            }

            if(consumed == null) {
               if(this.scratchOffset == null) {
                  this.scratchOffset = new int[2];
               }

               consumed = this.scratchOffset;
            }

            // Cleared so that values left over from an earlier call are not read as consumption by
            // this parent.
            consumed[1] = 0;
            consumed[0] = 0;
            ViewParentCompat.onNestedPreScroll(this.nestedScrollTarget, this.view, dx, dy, consumed);
            if(offsetInWindow != null) {
               this.view.getLocationInWindow(offsetInWindow);
               offsetInWindow[0] = offsetInWindow[0] - startX;
               offsetInWindow[1] = offsetInWindow[1] - startY;
            }

            if(consumed[0] != 0 || consumed[1] != 0) {
               consumedAny = true;
            }
         }
      }

      return consumedAny;
   }

   /**
    * Without a target, or while disabled, a fling is never forwarded and the result is false.
    */
   public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
      boolean handled;
      if(this.isNestedScrollingEnabled() && this.nestedScrollTarget != null) {
         handled = ViewParentCompat.onNestedFling(this.nestedScrollTarget, this.view, velocityX, velocityY, consumed);
      } else {
         handled = false;
      }

      return handled;
   }

   public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
      boolean handled;
      if(this.isNestedScrollingEnabled() && this.nestedScrollTarget != null) {
         handled = ViewParentCompat.onNestedPreFling(this.nestedScrollTarget, this.view, velocityX, velocityY);
      } else {
         handled = false;
      }

      return handled;
   }
}
