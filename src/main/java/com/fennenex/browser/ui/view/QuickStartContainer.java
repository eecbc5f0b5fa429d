/*
 * Lays out tiles in rows of four below a strip of omnibar height, and keeps each child's layout
 * rect for drag animations. Its measured height adds the tallest tile of each row to the omnibar
 * height, which is counted twice, and the bottom bar's height. DragHandler shares the three drag
 * fields with it and calls animateShuffle, unwindAnimations, resetTranslations and
 * moveChildToIndex. The animations move tiles by offsets from their layout slots, so a layout pass
 * must run before any shuffle.
 */
package com.fennenex.browser.ui.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;

import com.fennenex.browser.R;

import java.util.ArrayList;
import java.util.List;

import org.chromium.chrome.browser.fullscreen.FullscreenManager;

public class QuickStartContainer extends ViewGroup
{
  private int omnibarHeight;
  private FullscreenManager fullscreenManager;
  /**
   * Scratch list holding one row of non-gone children; onMeasure and onLayout refill and clear it
   * for each row.
   */
  private ArrayList<View> children = new ArrayList<View>();
  /**
   * Layout rect of each child, set at the child's index on each layout pass; getAbsoluteDrawPosition
   * reads it back by child index.
   */
  private ArrayList<Rect> childrenLayoutRects = new ArrayList<Rect>();
  /**
   * Running bottom edge of the rows placed so far; each doChildLayout call starts its row here
   * and moves it down.
   */
  private int lastRowHeight;
  private static final int ITEMS_PER_ROW = 4;
  private DragHandler dragHandler = new DragHandler(this);
  /**
   * True from drag start until the first drag-end delivery; only DragHandler sets and reads it.
   */
  boolean isHandlingDrag = false;
  /**
   * True while an unwind posted by DragHandler is pending; entering a tile clears it, which
   * cancels that unwind.
   */
  boolean maybeUnwinding = false;
  /**
   * Child index of the tile under the drag, or -1 when over none; on drag end it decides between
   * moving the tile and resetting.
   */
  int dropIndex = -1;

  public QuickStartContainer(Context context)
  {
    super(context);
  }

  public QuickStartContainer(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public QuickStartContainer(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
  }

  public void setFullscreenManager(FullscreenManager manager) {
    fullscreenManager = manager;
  }

  protected void onFinishInflate() {
    super.onFinishInflate();

    // Height of the strip kept clear above the first row, also added to the measured height.
    omnibarHeight = (int)getResources().getDimension(org.chromium.chrome.R.dimen.control_container_height);

    setOnDragListener(dragHandler);
  }

  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int suggestedRowHeight = omnibarHeight;
    // Based on the width this pass gives the container, a quarter of it inside the padding.
    int suggestedRowWidth = (getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec) - getPaddingLeft() - getPaddingRight()) / ITEMS_PER_ROW;

    int numChildren = getChildCount();
    if (numChildren > 0)
    {
      // every row takes up to ITEMS_PER_ROW child slots, hidden children included
      for (int i = 0; i < numChildren; ) {
        // On a short last row i runs past the last child, and getChildAt returns null there, which
        // the null check skips. Example with 6 children: rows read indices 0-3 and 4-7, and 6 and
        // 7 are null.
        for (int j = 0; j < ITEMS_PER_ROW && j != numChildren; j++) {
          View child = getChildAt(i);
          // Gone children take a slot in the row but no space.
          if (child != null && child.getVisibility() != View.GONE) {
            children.add(child);
          }
          i++;
        }
        int tallestChild = -1;
        for (int j = 0; j < children.size(); j++) {
          View child = children.get(j);

          // Each child gets a fixed quarter of the inner width and any height it asks for.
          child.measure(
            View.MeasureSpec.makeMeasureSpec(suggestedRowWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);

          if (child.getMeasuredHeight() > tallestChild) {
            tallestChild = child.getMeasuredHeight();
          }
        }
        children.clear();

        suggestedRowHeight += tallestChild;
      }
    }
    // A view with id bottomBar must exist in the root or this throws; its height comes from that
    // view's own last measure pass.
    View bottomBar = getRootView().findViewById(R.id.bottomBar);
    int barHeight = bottomBar.getMeasuredHeight();

    // Example: omnibar 56, rows of 100 and 120 and a bar of 48 give 56 + 100 + 120 + 56 + 48 =
    // 380.
    suggestedRowHeight += omnibarHeight + barHeight;

    setMeasuredDimension(
      getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), 
      View.MeasureSpec.makeMeasureSpec(suggestedRowHeight, View.MeasureSpec.EXACTLY));
  }

  protected void onLayout(boolean changed, int l, int t, int r, int b)
  {
    int paddingLeft = getPaddingLeft();
    int paddingRight = getPaddingRight();
    int paddingTop = getPaddingTop();
    int paddingBottom = getPaddingBottom();

    int parentLeft = l;
    int parentRight = r;
    int parentTop = 0;
    int parentBottom = b - t;

    parentTop += paddingTop;
    parentTop += omnibarHeight;

    parentBottom -= paddingBottom;
    int childHeight = parentBottom - parentTop;
    if (childHeight <= 0) {
      childHeight = omnibarHeight;
    }

    int parentChildSpaceWidth = 0;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      int start = getPaddingStart();
      int end = getPaddingEnd();
      parentChildSpaceWidth = parentRight - parentLeft - start - end;
    } else {
      parentChildSpaceWidth = parentRight - parentLeft - paddingLeft - paddingRight;
    }

    // The first row sits below the top padding and the omnibar strip, at the container's own top.
    lastRowHeight = parentTop;
    int numChildren = getChildCount();
    // Starts with one empty rect per child so that doChildLayout can set rects by child index;
    // gone children keep an empty rect.
    childrenLayoutRects.clear();
    for (int i = 0; i < numChildren; i++) childrenLayoutRects.add(new Rect());
    if (numChildren > 0) {
      for (int i = 0; i < numChildren; )
      {
        children.clear();
        for (int j = 0; j < ITEMS_PER_ROW && j != numChildren; j++) {
          View child = getChildAt(i);
          if (child != null && child.getVisibility() != View.GONE) {
            children.add(child);
          }
          i++;
        }
        doChildLayout(children);
      }
    }
  }

  private void doChildLayout(List<View> children) {
    if (children.size() > 0) {
      // Tiles start at x 0 and sit side by side at their measured widths, so four 90 px tiles get
      // lefts 0, 90, 180 and 270.
      int left = 0;
      int top = lastRowHeight;
      int right = 0;
      int bottom = 0;
      int rowBottom = top;

      for (int i = 0; i < children.size(); i++) {
        View w = children.get(i);

        bottom = lastRowHeight + w.getMeasuredHeight();

        right = left + w.getMeasuredWidth();

        w.layout(left, top, right, bottom);
        rowBottom = Math.max(rowBottom, bottom);

        Rect rect = new Rect();
        rect.left = left;
        rect.right = right;
        rect.top = top;
        rect.bottom = bottom;

        // Stored by child index rather than row position, because gone children leave gaps in the
        // row list.
        childrenLayoutRects.set(indexOfChild(w), rect);
        // Each laid-out tile gets the shared DragHandler, so tiles as well as the container
        // receive drag events.
        w.setOnDragListener(this.dragHandler);

        left += w.getMeasuredWidth();
      }

      // The next row starts below the tallest tile of this one.
      lastRowHeight = rowBottom;
    }
  }

  /**
   * Slides the tiles between the dragged tile and the drop slot one slot toward the gap the
   * dragged tile leaves, and sends other displaced tiles home. Example: dragging tile 1 over slot
   * 3 moves tiles 2 and 3 into slots 1 and 2, and dragging tile 3 over slot 1 moves tiles 1 and 2
   * into slots 2 and 3.
   */
  public void animateShuffle(View child, int newPosition) {
    int indexOfChild = indexOfChild(child);

    // If the tile at the drop slot already has an animation, an earlier shuffle moved it, so tiles
    // beyond the slot may still be displaced and get unwound too.
    boolean containsPlaceholder = getChildAt(newPosition).getAnimation() != null;
    if (indexOfChild < newPosition) {
      for (int i = indexOfChild + 1; i <= newPosition; i++) {
        View w = getChildAt(i);

        Rect target = getViewTranslationRect(i, i - 1);

        w.startAnimation(createMoveAnimator(w, target.top, target.left));
      }

      // unwindAnimation acts only on animations that have started, so it leaves alone the moves
      // created just above.
      for (int i = 0; i < newPosition; i++) {
        unwindAnimation(getChildAt(i));
      }
      if (containsPlaceholder)
        for (int i = newPosition + 1; i < getChildCount(); i++)
          unwindAnimation(getChildAt(i));
    }
    else {
      for (int i = newPosition; i <= indexOfChild - 1; i++) {
        View w = getChildAt(i);

        Rect target = getViewTranslationRect(i, i + 1);

        w.startAnimation(createMoveAnimator(w, target.top, target.left));
      }

      for (int i = newPosition; i < getChildCount(); i++) {
        unwindAnimation(getChildAt(i));
      }
      if (containsPlaceholder)
        for (int i = newPosition - 1; i >= 0; i--)
          unwindAnimation(getChildAt(i));
    }
  }

  /**
   * Starts from the offset the view's running animation has reached, so a redirected tile does not
   * jump. The target is an offset from the tile's layout slot, and fillAfter keeps the tile there
   * after the 200 ms run.
   */
  private Animation createMoveAnimator(View view, int toY, int toX)
  {
    Animation existingAnimator = view.getAnimation();

    float fromX = 0.0F;
    float fromY = 0.0F;
    if (existingAnimator != null && existingAnimator.hasStarted()) {
      float[] values = getTransformationMatrix(existingAnimator);

      fromX = values[Matrix.MTRANS_X];
      fromY = values[Matrix.MTRANS_Y];
    }

    Animation move = new TranslateAnimation(fromX, toX, fromY, toY);
    move.setDuration(200L);
    move.setFillAfter(true);
    move.setInterpolator(new DecelerateInterpolator());

    return move;
  }

  private float[] getTransformationMatrix(Animation animation)
  {
    Transformation transformation = new Transformation();
    // Samples the animation at the current animation clock; MTRANS_X and MTRANS_Y of the 3x3
    // matrix give its current offset.
    animation.getTransformation(AnimationUtils.currentAnimationTimeMillis(), transformation);

    float[] values = new float[9];
    transformation.getMatrix().getValues(values);

    return values;
  }

  final void unwindAnimations()
  {
    for (int i = 0; i < getChildCount(); i++)
      unwindAnimation(getChildAt(i));
  }

  /**
   * Animates from the current offset back to 0, the layout slot; a view with no started animation
   * is left as it is.
   */
  private void unwindAnimation(View v)
  {
    Animation animation = v.getAnimation();
    if (animation != null && animation.hasStarted()) {
      float[] values = getTransformationMatrix(animation);

      float fromX = values[Matrix.MTRANS_X];
      float fromY = values[Matrix.MTRANS_Y];

      TranslateAnimation move = new TranslateAnimation(fromX, 0.0F, fromY, 0.0F);
      move.setDuration(200L);
      move.setFillAfter(true);
      move.setInterpolator(new DecelerateInterpolator());

      v.startAnimation(move);
    }
  }

  public void resetTranslations() {
    for (int i = 0, c = getChildCount(); i < c; i++) {
      final View child = getChildAt(i);

      // Moves each tile from where its animation has taken it by the negative of its view
      // translation, then clears the animation when it ends.
      Animation translate = createMoveAnimator(child, (int)-child.getTranslationY(), (int)-child.getTranslationX());
      // Must come after createMoveAnimator, which samples the animation cleared here.
      child.clearAnimation();

      translate.setAnimationListener(new Animation.AnimationListener() {
        public void onAnimationStart(Animation animation) {
        }

        public void onAnimationEnd(Animation animation) {
          // Drops the kept end state, so the tile draws at its plain layout position.
          child.clearAnimation();
        }

        public void onAnimationRepeat(Animation animation) {
        }
      });
      child.startAnimation(translate);
    }
  }

  /**
   * index counts positions after the removal. Example: with A B C D E, moving B to 3 gives A C D B
   * E, and moving D to 1 gives A D B C E, matching the orders DragHandler wrote. Animations are
   * cleared because the tiles now lay out in their new slots.
   */
  public void moveChildToIndex(View w, int index) {
    removeView(w);
    addView(w, index);

    for (int i = 0; i < getChildCount(); i++)
      getChildAt(i).clearAnimation();
  }

  private Rect getViewTranslationRect(int from, int to)
  {
    Rect startRect = getAbsoluteDrawPosition(from);

    Rect endRect = getAbsoluteDrawPosition(to);

    // The left and top of the result are the x and y offsets from slot from to slot to.
    return subtractRects(endRect, startRect);
  }

  private Rect getAbsoluteDrawPosition(int from) {
    View child = getChildAt(from);
    Rect r = new Rect();

    // Layout rect plus the view's translation property; a layout pass must already have covered
    // this index.
    Rect layoutPosition = childrenLayoutRects.get(from);

    r.left = (int)(layoutPosition.left + child.getTranslationX());
    r.right = (int)(layoutPosition.right + child.getTranslationX());
    r.top = (int)(layoutPosition.top + child.getTranslationY());
    r.bottom = (int)(layoutPosition.bottom + child.getTranslationY());

    return r;
  }

  private Rect subtractRects(Rect r1, Rect r2) {
    Rect result = new Rect();

    result.left = r1.left - r2.left;
    result.right = r1.right - r2.right;
    result.top = r1.top - r2.top;
    result.bottom = r1.bottom - r2.bottom;

    return result;
  }

  private Rect addRects(Rect r1, Rect r2) {
    Rect result = new Rect();

    result.left = r1.left + r2.left;
    result.right = r1.right + r2.right;
    result.top = r1.top + r2.top;
    result.bottom = r1.bottom + r2.bottom;

    return result;
  }
}
