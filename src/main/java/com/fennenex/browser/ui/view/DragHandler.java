/*
 * Turns drag events on the tile container and on each tile into reorders, acting only when the
 * drag's local state is a View: the long-pressed tile. Entering a tile stores its index in the
 * container's dropIndex and shuffles the other tiles aside. Leaving a tile clears dropIndex and
 * queues an unwind that a following enter cancels. On drag end it renumbers the entries between
 * the old and new slots and then moves the tile in the view hierarchy. All drag state is kept in
 * fields of the container.
 */
package com.fennenex.browser.ui.view;

import android.os.Handler;
import android.view.DragEvent;
import android.view.View;

import com.fennenex.browser.quickstartentry.QuickStartEntry;
import com.fennenex.browser.quickstartentry.QuickStartManager;

import java.util.LinkedList;
import java.util.List;

class DragHandler
  implements View.OnDragListener
{
  final QuickStartContainer container;
  /**
   * Bound to the looper of the thread that builds the container, which must have one; it runs the
   * delayed unwind check.
   */
  private Handler handler;

  DragHandler(QuickStartContainer parent)
  {
    this.container = parent;
    handler = new Handler();
  }

  public boolean onDrag(View v, DragEvent event)
  {
    boolean handled = false;

    if (event.getLocalState() instanceof View) {
      handled = true;

      boolean isDropTarget = false;
      final View draggedView = (View)event.getLocalState();

      // The container itself and a tile whose entry is null are never drop targets.
      if (v != container && (!(v instanceof QuickStartItem) || ((QuickStartItem)v).getEntry() != null))
        isDropTarget = true;
      switch (event.getAction()) {
      case DragEvent.ACTION_DRAG_STARTED:
    	container.isHandlingDrag = true;
        break;
      case DragEvent.ACTION_DRAG_ENDED:
        // The container and every tile receive DRAG_ENDED, and the shared flag lets only the first
        // delivery do the reorder.
        if (container.isHandlingDrag) {
          container.isHandlingDrag = false;

          int originalChildIndex = container.indexOfChild(draggedView);

          if (container.dropIndex != -1) {
            // Example: tile 1 dropped on 3 is forward over range 1..3, so order 1 becomes 3 and
            // orders 2 and 3 become 1 and 2; tile 3 dropped on 1 turns order 3 into 1 and orders 1
            // and 2 into 2 and 3. The dragged tile is found by its order matching an end of the
            // range, so display orders must equal child indices.
            boolean forward = originalChildIndex < container.dropIndex;

            int leftSide = Math.min(container.dropIndex, originalChildIndex);
            int rightSide = Math.max(container.dropIndex, originalChildIndex);

            List<QuickStartEntry> updatedEntries = new LinkedList<QuickStartEntry>();
            for (int i = leftSide; i <= rightSide; i++) {
              QuickStartItem qsi = (QuickStartItem)container.getChildAt(i);

              if (qsi != null && qsi.getEntry() != null) {
                QuickStartEntry entry = qsi.getEntry();

                if (forward && entry.getDisplayOrder() == leftSide) {
                  entry.setDisplayOrder(rightSide);
                } else if (!forward && entry.getDisplayOrder() == rightSide) {
                  entry.setDisplayOrder(leftSide);
                } else {
                  if (forward)
                    entry.setDisplayOrder(entry.getDisplayOrder() - 1);
                  else {
                    entry.setDisplayOrder(entry.getDisplayOrder() + 1);
                  }
                }

                updatedEntries.add(entry);
              }
            }
            QuickStartManager.getInstance(container.getContext()).updateEntries(updatedEntries);
          }

          if (originalChildIndex == -1) {
            break;
          }

          // Queued on the view's message queue so that the remove and add in moveChildToIndex run
          // after this drag callback; dropIndex is read when the runnable runs.
          draggedView.post(new Runnable() {
            public void run() {
              if (container.dropIndex != -1) {
                container.moveChildToIndex(draggedView, container.dropIndex);
              } else {
                container.resetTranslations();
              }
              draggedView.clearAnimation();
              // The tile was set INVISIBLE when the drag began.
              draggedView.setVisibility(View.VISIBLE);
            }
          });
          
        }
        break;
      case DragEvent.ACTION_DRAG_ENTERED:
        if (isDropTarget) {
          // Cancels any pending unwind, because the delayed runnable checks this flag.
          container.maybeUnwinding = false;
          container.dropIndex = container.indexOfChild(v);
          container.animateShuffle(draggedView, container.dropIndex);
        }
        break;
      case DragEvent.ACTION_DRAG_EXITED:
        if (v != container) {
          container.dropIndex = -1;

          if (!container.maybeUnwinding) {
        	container.maybeUnwinding = true;
            // Moving straight from one tile to the next sends EXITED and then ENTERED. The 1 ms
            // delay lets ENTERED set dropIndex and clear the flag first, so tiles only snap home
            // once the drag is over no tile.
            handler.postDelayed(new Runnable() {
              public void run() {
                if (container.dropIndex == -1 && container.maybeUnwinding) {
                  container.unwindAnimations();
                  container.maybeUnwinding = false;
                }
              }
            }
            , 1L);
          }

        }

      }

    }

    return handled;
  }

}
