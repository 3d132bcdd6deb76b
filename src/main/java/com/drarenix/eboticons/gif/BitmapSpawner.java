/*
 * Cycles through a list of drawable resource ids at a fixed frame rate on the Handler of the
 * thread that built it, handing each frame to a callback. From Honeycomb on, frames are decoded
 * into one mutable bitmap set as inBitmap, so each decode reuses it. start() posts a
 * self-rescheduling Runnable, and stop() only clears a flag that the next tick reads to end the
 * loop.
 */
package com.drarenix.eboticons.gif;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;

@SuppressWarnings("ALL")
public class BitmapSpawner {
	private boolean mShouldRun;
	/**
	 * True from start() until a tick sees mShouldRun false, so stop() then start() before that
	 * tick keeps the same loop running.
	 */
	private boolean mIsRunning;
	private Handler mHandler;

	/**
	 * Starts at -1 so the first getNext() yields index 0.
	 */
	private int mIndex;
	private Integer[] mFrames;
	private Resources res;
	private BitmapFactory.Options mBitmapOptions;
	private int mDelayMillis;
	private Bitmap mBitmap = null;

	@TargetApi(Build.VERSION_CODES.KITKAT)
	public BitmapSpawner(Context context, Integer[] frames, int fps) {
		res = context.getResources();
		mHandler = new Handler();
		mFrames = frames;
		mIndex = -1;
		mShouldRun = false;
		mIsRunning = false;
		// Integer division, e.g. 30 fps gives 33 ms per frame; fps must be above zero.
		mDelayMillis = (1000 / fps);
		// Below Honeycomb mBitmap stays null, so each tick passes only the resource id.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// decode the first frame into a mutable bitmap that later frames reuse
			mBitmapOptions = new BitmapFactory.Options();
			mBitmapOptions.inMutable = true;
			mBitmapOptions.inSampleSize = 1;
			mBitmap = BitmapFactory.decodeResource(res, mFrames[0], mBitmapOptions);
			mBitmapOptions.inBitmap = mBitmap;
		}
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	static boolean canUseForInBitmap(
			Bitmap candidate, BitmapFactory.Options targetOptions) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

			// For a 100x50 target at sample size 1 and an ARGB_8888 candidate, 100*50*4 = 20000
			// bytes must fit in the candidate's allocation.
			int width = targetOptions.outWidth / targetOptions.inSampleSize;
			int height = targetOptions.outHeight / targetOptions.inSampleSize;
			int byteCount = width * height * getBytesPerPixel(candidate.getConfig());
			return byteCount <= candidate.getAllocationByteCount();
		} else {
			return candidate.getWidth() == targetOptions.outWidth
					&& candidate.getHeight() == targetOptions.outHeight
					&& targetOptions.inSampleSize == 1;
		}
	}

	/**
	 * A helper function to return the byte usage per pixel of a bitmap based on its configuration.
	 */
	static int getBytesPerPixel(Bitmap.Config config) {
		if (config == Bitmap.Config.ARGB_8888) {
			return 4;
		} else if (config == Bitmap.Config.RGB_565) {
			return 2;
		} else if (config == Bitmap.Config.ARGB_4444) {
			return 2;
		} else if (config == Bitmap.Config.ALPHA_8) {
			return 1;
		} else {
			return 1;
		}
	}

	private int getNext() {
		++mIndex;
		// Wraps around: with 3 frames the indices run 0, 1, 2, 0, and so on.
		if (mIndex >= mFrames.length) {
			mIndex = 0;
		}
		return mFrames[mIndex];
	}

	public void start(final OnBitmapSpawn callback) {
		mShouldRun = true;
		if (!mIsRunning) {

			Runnable runnable = new Runnable() {
				@Override
				public void run() {
					if (!mShouldRun) {
						mIsRunning = false;
						return;
					}

					mIsRunning = true;
					// Rescheduled before decoding, so the interval counts from the start of this
					// tick rather than from the end of the decode.
					mHandler.postDelayed(this, mDelayMillis);

					final int imageRes = getNext();
					if (mBitmap != null) {
						Bitmap bitmap = null;
						try {
							bitmap = BitmapFactory.decodeResource(res, imageRes, mBitmapOptions);
						} catch (Exception e) {
							e.printStackTrace();
							// The bitmap given out before may still be shown, so it is kept; this
							// frame is decoded into a new bitmap, which later frames reuse.
							mBitmapOptions.inBitmap = null;
							bitmap = BitmapFactory.decodeResource(res, imageRes, mBitmapOptions);
							mBitmapOptions.inBitmap = bitmap;
						}
						if (callback != null) {
							callback.onBitmap(bitmap, imageRes);
						}
					} else if (callback != null) {
						callback.onBitmap(null, imageRes);
					}
				}
			};

			// Set here as well, so a start() made before the first tick runs does not post a
			// second Runnable.
			mIsRunning = true;
			mHandler.post(runnable);
		}
	}

	/**
	 * stops spawning bitmaps
	 */
	public void stop() {
		mShouldRun = false;
	}


	/**
	 * callback
	 */
	public interface OnBitmapSpawn {
		void onBitmap(Bitmap bitmap, int imageResource);
	}
}
