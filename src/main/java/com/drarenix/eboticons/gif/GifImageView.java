/*
 * ImageView that plays a GIF from an InputStream: GifDecoder reads it once on a background thread,
 * then a Handler loop steps through frames. Each tick shows the bitmap decoded on the previous
 * tick, decodes the next one and reposts itself after that frame's delay divided by speedFactor.
 * stop() clears mShouldRun and the callback, and the loop ends on its next tick. While a GifEntry
 * is set, its name and category are attached to Mint reports between start() and stop().
 */
package com.drarenix.eboticons.gif;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.drarenix.eboticons.R;
import com.drarenix.eboticons.models.GifEntry;
import com.drarenix.eboticons.utils.Logger;
import com.drarenix.eboticons.utils.OnDoneCallback;
import com.splunk.mint.Mint;

import java.io.IOException;
import java.io.InputStream;

public class GifImageView extends ImageView {
	GifDecoder mGifDecoder;
	InputStream mGifInputStream = null;
	private Bitmap mFrameBitmap = null;
	private Handler mHandler;
	private boolean mShouldRun;
	private boolean mIsRunning;
	private int mFrameDelay = 0;
	boolean isPrepared = false;
	boolean repeatAnimation = false;
	/**
	 * Divides each frame delay, so 2 plays twice as fast: a 100 ms delay becomes 50 ms.
	 */
	float speedFactor = 1;
	/**
	 * When nonzero, passed to moveFramePointer in place of advance() on each tick.
	 */
	int skipFrame = 0;
	GifEntry gifEntry = null;
	private GifAnimationCallback callback;

	public void setAnimationCallback(GifAnimationCallback callback) {
		this.callback = callback;
	}

	public GifImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public GifImageView(Context context) {
		super(context);
		init();
	}

	public GifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		TypedArray a = context.getTheme()
				.obtainStyledAttributes(
						attrs,
						R.styleable.GifImageView,
						0, 0);
		// Defaults are repeat on, normal speed and no frame skipping; the two-argument constructor
		// also comes through here.
		repeatAnimation = a.getBoolean(R.styleable.GifImageView_repeat, true);
		speedFactor = a.getFloat(R.styleable.GifImageView_speedFactor, 1);
		skipFrame = a.getInt(R.styleable.GifImageView_skipFrames, 0);
		a.recycle();
		init();
	}

	void init() {
		mGifDecoder = new GifDecoder();
		isPrepared = false;
		mHandler = new Handler();
	}

	public void setGifEntry(GifEntry gifEntry) {
		this.gifEntry = gifEntry;
	}

	public void setGifStream(InputStream gifStream) {
		mGifInputStream = gifStream;
	}

	public void start() {
		if (mGifInputStream == null)
			throw new IllegalArgumentException("Gif InputStream missing, please call setGifStream() first");
		if (gifEntry != null) {
			Mint.addExtraData("GifImageView_GifEntry_Name", getContext().getString(gifEntry.displayName));
			Mint.addExtraData("GifImageView_GifEntry_Category", gifEntry.category);
		}
		mShouldRun = true;
		// A second start() while the loop or the preparation is alive only sets mShouldRun again.
		if (!mIsRunning) {
			mIsRunning = true;
			Logger.log(this, "start");
			final OnDoneCallback onPrepared = new OnDoneCallback() {
				@Override
				public void onDone(boolean success, Object userData) {
					if (success) {


						Runnable runnable = new Runnable() {
							@Override
							public void run() {
								if (!mShouldRun) {
									mIsRunning = false;
									return;
								}


								// Shows the frame decoded on the previous tick, so the first tick
								// sets no new image.
								if (mFrameBitmap != null) {
									setImageBitmap(mFrameBitmap);
								}
								// With zero frames nothing is reposted, so the loop ends here.
								if (mGifDecoder.getFrameCount() > 0) {
									// the decoder reports -1 before the first frame has been read
									final boolean isFirstFrame = mGifDecoder.getCurrentFrameIndex() == -1;
									if (skipFrame != 0) {
										mGifDecoder.moveFramePointer(skipFrame);
									} else {
										mGifDecoder.advance();
									}
									mFrameBitmap = mGifDecoder.getNextFrame();
									// The cast truncates, e.g. a 70 ms delay at speedFactor 1.5
									// gives 46 ms.
									mFrameDelay = (int) (mGifDecoder.getNextDelay() / speedFactor);
									// finish with last animation
									if (!isFirstFrame && !repeatAnimation && mGifDecoder.getCurrentFrameIndex() == 0) {
										// done after this
										mShouldRun = false;
										// call callback
										if (callback != null)
											callback.onAnimationFinished();
									}
									if (callback != null)
										callback.onFrameFinished(mGifDecoder.getCurrentFrameIndex());

									mHandler.postDelayed(this, mFrameDelay);
								}
							}
						};

						// Posted through mHandler so frames are set on the thread that created the
						// view, not on the decoding thread.
						mHandler.post(runnable);

					}
				}
			};
			if (!isPrepared) {
				Runnable prepare = new Runnable() {
					@Override
					public void run() {
						if (!isPrepared) {
							try {
								// Runs on the background thread, so onDone(true) and the first
								// post of the frame loop happen there too.
								mGifDecoder.read(mGifInputStream, mGifInputStream.available());
								isPrepared = true;
								onPrepared.onDone(true, null);
							} catch (IOException e) {
								e.printStackTrace();
								isPrepared = false;
								// On failure no loop starts; a later start() tries again.
								mIsRunning = false;
								onPrepared.onDone(false, null);
							}
						}
					}
				};
				Thread prepareThread = new Thread(prepare);
				prepareThread.start();
			} else {
				// Already decoded, so the loop starts at once without a new thread, and the
				// decoder keeps its frame position from the previous run.
				onPrepared.onDone(true, null);
			}
		}
	}

	public void stop() {
		Logger.log(this, "stop");
		if (gifEntry != null) {
			Mint.removeExtraData("GifImageView_GifEntry_Name");
			Mint.removeExtraData("GifImageView_GifEntry_Category");
		}
		mShouldRun = false;
		// The callback is dropped, so setAnimationCallback() must be called again before the next
		// start() for events to be reported.
		callback = null;
	}

	public interface GifAnimationCallback {
		void onFrameFinished(int frameIndex);

		void onAnimationFinished();
	}

}
