/*
 * Decodes a whole GIF up front with GifDecoder and stores each frame as a BitmapDrawable in an
 * AnimationDrawable, so the platform's frame animation plays it. The File constructor wraps the
 * file in a 32 KB buffered stream and passes it to the stream constructor. That constructor reads
 * all the data, then calls updateFrame() once for each frame the decoder reports.
 */
package com.drarenix.eboticons.gif;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FullGifAnimationDrawable extends AnimationDrawable {

	private int frameDelay = 0;
	private Bitmap mBitmap = null;
	private BitmapDrawable frameDrawable = null;
	private GifDecoder mGifDecoder = new GifDecoder();

	@SuppressWarnings("deprecation")
	public FullGifAnimationDrawable(InputStream is) throws IOException {
		mGifDecoder.read(is, is.available());
		for (int i = 0; i < mGifDecoder.getFrameCount(); i++) {
			updateFrame();
		}
	}

	public FullGifAnimationDrawable(File gifFile) throws IOException {
		this(new BufferedInputStream(new FileInputStream(gifFile), 32 * 1024));
	}

	@SuppressWarnings("deprecation")
	private void updateFrame() {
		mGifDecoder.advance();
		Bitmap bitmap = mGifDecoder.getNextFrame();
		frameDelay = mGifDecoder.getNextDelay();
		addFrame(new BitmapDrawable(bitmap), 100);
	}

	@Override
	public void run() {
		super.run();
	}
}
