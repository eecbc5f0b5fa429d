package com.fennenex.browser.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.fennenex.browser.R;

/**
 * A horizontal progress indicator.
 */
public class PageLoadProgressView extends View {

	private Rect rect = new Rect();
	private final Paint paint = new Paint();

	/** The current completion progress percentage. */
	private int progress = 0;

	/**
	 * The height of the view when the view does not enforce an exact height.
	 */
	private static final int DESIRED_HEIGHT_PX = 3;

	public PageLoadProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PageLoadProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public PageLoadProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	public PageLoadProgressView(Context context) {
		super(context);
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		paint.setColor(getResources().getColor(R.color.theme_accent_contrast));
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		// Rounded corner
		paint.setStrokeCap(Paint.Cap.ROUND);
		// Plain views with no background may skip onDraw; this keeps the bar drawn.
		this.setWillNotDraw(false);
		progress = 0;
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		getDrawingRect(rect);
		// Right edge shrinks to the fraction of the width, e.g. 720 px at 50 draws 360 px; values
		// above 100 would draw past the view.
		rect.right *= progress / 100.0f;
		canvas.drawRect(rect, paint);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int desiredHeightPx = getDesiredHeightPx();

		int widthSize = Integer.MAX_VALUE;
		// Width with no size limit stays Integer.MAX_VALUE; the AT_MOST branch takes the given
		// size since the min with MAX_VALUE changes nothing.
		if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
			widthSize = MeasureSpec.getSize(widthMeasureSpec);
		} else if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
			widthSize = Math.min(Integer.MAX_VALUE, MeasureSpec.getSize(widthMeasureSpec));
		}

		int heightSize = desiredHeightPx;
		if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
			heightSize = MeasureSpec.getSize(heightMeasureSpec);
		} else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
			// AT_MOST takes the density-scaled height unless the parent allows less; an
			// unspecified height stays the density-scaled height.
			heightSize = Math.min(desiredHeightPx, MeasureSpec.getSize(heightMeasureSpec));
		}

		setMeasuredDimension(widthSize, heightSize);
	}

	@Override
	public int getSuggestedMinimumHeight() {
		return getDesiredHeightPx();
	}

	private int getDesiredHeightPx() {
		float deviceDensity = getResources().getDisplayMetrics().density;
		// Converts the 3 dp height to pixels, e.g. density 2.0 gives 6 px; the cast truncates, so
		// density 1.5 gives 4 px.
		return (int) (DESIRED_HEIGHT_PX * deviceDensity);
	}

	/** Sets the progress bar's completion to the given percentage. */
	public void setProgress(int progress) {
		// A finished load resets the bar to empty instead of drawing it full.
		this.progress = progress == 100 ? 0 : progress;
		// postInvalidate lets this be called from a non-UI thread.
		this.postInvalidate();
	}

	/**
	 * Set the theme color
	 * @param color theme color
	 */
	public void setPaintColor(int color) {
		this.paint.setColor(color);
	}

	/**
	 * @return the progress status (0 to 100)
	 */
	public int getProgress() {
		return this.progress;
	}
}
