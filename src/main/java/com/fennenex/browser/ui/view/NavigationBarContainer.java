/*
 * Draws a fixed-colour bar across the given percentage of the container's width; setProgress
 * stores the value and requests a redraw, and onDraw paints the bar.
 */
package com.fennenex.browser.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Container that paints a filled progress rectangle across part of its width.
 */
public class NavigationBarContainer extends RelativeLayout {

	private Rect rect = new Rect();
	private final Paint paint = new Paint();
	private int progress = 0;

	public NavigationBarContainer(Context context) {
		super(context);
	}

	public NavigationBarContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NavigationBarContainer(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setProgress(int progress) {
		this.progress = progress;
		invalidate();
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		this.paint.setColor(Color.rgb(0, 111, 128));
		this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
		this.paint.setStrokeCap(Paint.Cap.ROUND);
		// ViewGroups skip onDraw by default, so without this the bar never appears.
		this.setWillNotDraw(false);
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Values outside 1 to 100 draw nothing; for a 400-pixel width and progress 25, right
		// becomes 100.
		if (progress > 0 && progress <= 100) {
			getDrawingRect(rect);
			rect.right *= progress / 100.0f;
			canvas.drawRect(rect, paint);
			// At 100 the full bar is drawn once, then setProgress(0) triggers a redraw that clears
			// it.
			if (progress == 100) {
				setProgress(0);
			}
		}
	}
}
