package com.drarenix.eboticons.gif;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.io.InputStream;

/**
 * Frame-by-frame GIF decoding, handed to Glide's StandardGifDecoder. Each getNextFrame() returns
 * a new Bitmap of the current frame.
 */
public class GifDecoder {
    private final StandardGifDecoder decoder = new StandardGifDecoder(new com.bumptech.glide.gifdecoder.GifDecoder.BitmapProvider() {
        @Override
        public Bitmap obtain(int width, int height, Bitmap.Config config) {
            return Bitmap.createBitmap(width, height, config);
        }

        @Override
        public void release(Bitmap bitmap) {
        }

        @Override
        public byte[] obtainByteArray(int size) {
            return new byte[size];
        }

        @Override
        public void release(byte[] bytes) {
        }

        @Override
        public int[] obtainIntArray(int size) {
            return new int[size];
        }

        @Override
        public void release(int[] array) {
        }
    });

    /**
     * Returns the decoder's status, 0 when the GIF was read.
     */
    public int read(InputStream is, int contentLength) {
        return decoder.read(is, contentLength);
    }

    public int getFrameCount() {
        return decoder.getFrameCount();
    }

    /**
     * -1 before the first advance.
     */
    public int getCurrentFrameIndex() {
        return decoder.getCurrentFrameIndex();
    }

    public void advance() {
        decoder.advance();
    }

    /**
     * Moves the frame pointer n frames on, wrapping past the last frame like advance().
     */
    public void moveFramePointer(int n) {
        for (int i = 0; i < n; i++) {
            decoder.advance();
        }
    }

    public Bitmap getNextFrame() {
        return decoder.getNextFrame();
    }

    /**
     * The current frame's delay in ms.
     */
    public int getNextDelay() {
        return decoder.getNextDelay();
    }
}
