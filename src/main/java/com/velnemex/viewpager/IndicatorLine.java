package com.velnemex.viewpager;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import org.appcelerator.kroll.KrollProxy;

public class IndicatorLine extends View implements PageIndicator {

	private ViewPager viewPager;

	private boolean shouldFade;
	private int fadeOutTime;
	private int fadingDuration;
	private int lineColor;

	private float lineLeft = 0;
	private float lineWidth = 0;
	private int alpha = 255;
	private FadeTimer timer;

	private Paint mLinePaint = new Paint();

	public IndicatorLine(KrollProxy proxy, PropertyObject props) {
		super(proxy.getActivity());
		shouldFade = props.getBoolean("fadeOut");
		lineColor = props.getColor("color");
		fadeOutTime = props.getInteger("fadeOutTime");
		fadingDuration = props.getInteger("fadingDuration");
	}

	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		if (viewPager != null) {
			// This is integer division: a width of 1000 over 3 pages gives 333.
			lineWidth = w / viewPager.getAdapter().getCount();
			lineLeft = lineWidth * viewPager.getCurrentItem();
			invalidate();
			resetTimer();
		}
	}

	@Override
	public void setViewPager(ViewPager view) {
		viewPager = view;
		viewPager.addOnPageChangeListener(this);
	}

	@Override
	public void setViewPager(ViewPager view, int initialPosition) {
	}

	@Override
	public void setCurrentItem(int item) {
	}

	@Override
	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
	}

	@Override
	public void notifyDataSetChanged() {
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int color = Color.argb(alpha, Color.red(lineColor),
				Color.green(lineColor), Color.blue(lineColor));
		mLinePaint.setColor(color);
		canvas.drawRect(lineLeft, 0, lineLeft + lineWidth, getMeasuredHeight(),
				mLinePaint);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
	                           int positionOffsetPixels) {
		// line position follows the pager's scroll across all pages
		// The pager's scrollX counts from the page it first showed, so the position is taken from
		// the page and its offset instead.
		float currentX = (position + positionOffset)
				* (viewPager.getWidth() + viewPager.getPageMargin());
		float fullX = (viewPager.getWidth() + viewPager.getPageMargin())
				* viewPager.getAdapter().getCount();

		// Maps the pager's scroll onto this view's width. With indicator width 900, pager width
		// 300, no margin and 3 pages, a position of 300 gives 900*300/900 = 300, the start of the
		// second third.
		lineLeft = (getMeasuredWidth() * currentX) / fullX;
		lineWidth = getMeasuredWidth() / viewPager.getAdapter().getCount();

		resetTimer();

		invalidate();

	}

	@Override
	public void onPageSelected(int position) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	/**
	 * Fades only when fadeOut is on and fadeOutTime is above zero. A running timer is rewound
	 * instead of starting a second thread. Alpha returns to 255 so the line shows fully again.
	 * The timer's ticks hold the same lock, so a timer cannot end between the check and the rewind.
	 */
	private synchronized void resetTimer() {

		if (fadeOutTime > 0 && shouldFade) {

			if (timer != null && timer.isRunning()) {
				timer.reset();
			} else {
				timer = new FadeTimer();
				timer.start();
			}
			alpha = 255;
		}

	}

	@Override
	public void propertyChanged(String propertyName, Object value) {

	}

	private class FadeTimer extends Thread {

		private int elapsed = 0;
		private boolean running = true;

		public FadeTimer() {
		}

		public void reset() {
			elapsed = 0;
		}

		public boolean isRunning() {
			return running;
		}

		@Override
		public void run() {
			while (running) {
				try {

					// Each tick sleeps at least one millisecond, so elapsed counts loop passes,
					// and fadeOutTime and fadingDuration are measured in those ticks.
					Thread.sleep(1);
					synchronized (IndicatorLine.this) {
						elapsed++;

						// With fadeOutTime 1000, fadingDuration 500 and elapsed 1250: 255 - 63750/500 =
						// 255 - 127 = 128.
						if (elapsed >= fadeOutTime
								&& elapsed < fadeOutTime + fadingDuration) {
							// linear fade from 255 to 0 over fadingDuration
							alpha = 255 - 255 * (elapsed - fadeOutTime) / fadingDuration;

							// Posted because invalidate must run on the UI thread, not on this timer
							// thread.
							post(new Runnable() {

								@Override
								public void run() {
									invalidate();

								}
							});

						} else if (elapsed >= fadeOutTime + fadingDuration) {
							running = false;
							alpha = 0;
							postInvalidate();
						}
					}

				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}

	}
}
