/*
 * Draws one rating star that can be empty, half or fully coloured, and changes it on a tap. The
 * star bitmap is drawn into the padded area, then a colour rectangle over the left fraction rate
 * of the width is blended on so only the star's own pixels take the colour. Each down touch sets
 * or clears the fill and reports the star's index and the result to the listener.
 */
package com.lanvora.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lanvora.R;

public class RateStar extends View {

	interface Listener {
		void OnSelect(int index, boolean selected);
	}

	private float rate = 0.0f;
	private Paint paint;

	
	private Bitmap bitmap;
	private Xfermode xfermode = null;
	private final Rect outRect = new Rect();

	public RateStar(Context context) {
		this(context, null);
	}

	public RateStar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RateStar(Context context, AttributeSet attrs, int defStyleAttr) {
		this(context, attrs, defStyleAttr, 0);

	}

	public RateStar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	private void init() {
		setWillNotDraw(false);
		setClickable(true);
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStrokeWidth(1f);
		paint.setStyle(Paint.Style.FILL);
		bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.rate_star);
		int color = Color.parseColor("#FFB400");
		paint.setColor(color);

		xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
		starRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
	}

	public void SetRate(float rate) {
		this.rate = rate;
		invalidate();
	}

	public float GetRate() {
		return rate;
	}

	private Listener listener;

	public void SetListener(Listener listener) {
		this.listener = listener;
	}

	/**
	 * While false, the next tap always colours the star; once a tap or SetSelect sets it, tapping
	 * the same half again clears the rate to 0, and SetIndex turns it back off.
	 */
	private boolean bSelectPre = false;

	public void SetSelect() {
		bSelectPre = true;
	}

	private int index = 1;

	public void SetIndex(int index) {
		this.index = index;
		bSelectPre = false;

	}

	private Rect starRect;

	@Override
	protected void onDraw(Canvas canvas) {
		//1、绘制星星背景     2、遮罩，绘制黄色星星
		outRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
		// The offscreen layer holds only the star, so the SRC_ATOP pass colours the star's pixels
		// and not whatever is already on the canvas beneath the view.
		int sc = canvas.saveLayer( outRect.left, outRect.top, outRect.right, outRect.bottom, paint, Canvas.ALL_SAVE_FLAG);

		//绘制底下的星星
		canvas.drawBitmap(bitmap, starRect, outRect, paint);
		paint.setXfermode(xfermode);
		// A width of 200 and rate 0.5 give a rectangle from x 0 to 100; rate 0 gives an empty
		// rectangle and leaves the star uncoloured.
		outRect.set(0, 0, (int) (getWidth() * rate), getHeight());

		canvas.drawRect(outRect, paint);
		paint.setXfermode(null);

		canvas.restoreToCount(sc);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled()) {
			return false;
		}
		if (event.getAction() == MotionEvent.ACTION_DOWN) {

			boolean bSelect = false;
			// getWidth() / 2 is integer division, so on a 101 px wide view a touch at x 50 already
			// counts as the right half.
			if (event.getX() >= getWidth() / 2) {
				if (rate == 1.0f && bSelectPre) {
					rate = 0f;
				}
				else {
					rate = 1.0f;
					bSelect = true;
				}
			}
			else {

				if (rate == 0.5f && bSelectPre) {
					rate = 0f;
				}
				else {
					rate = 0.5f;
					bSelect = true;
				}
			}
			bSelectPre = true;
			if (listener != null) {
				listener.OnSelect(index, bSelect);
			}
			invalidate();

		}

		// Returned for every event while enabled so the view keeps receiving the gesture, though
		// only ACTION_DOWN changes the rate.
		return true;
	}
}
