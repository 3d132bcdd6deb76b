/*
 * Drives an ImageView with BitmapSpawner frames while holding the view only through a
 * SoftReference, so the animation does not keep the view from being reclaimed.
 */
package com.drarenix.eboticons.gif;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public class ImageViewAnimation {
	private BitmapSpawner spawner = null;
	private SoftReference<ImageView> mSoftReferenceImageView;

	public ImageViewAnimation(ImageView imageView, Integer[] frames, int fps) {
		this.mSoftReferenceImageView = new SoftReference<>(imageView);
		spawner = new BitmapSpawner(imageView.getContext(), frames, fps);
	}

	public void start() {
		spawner.start(new BitmapSpawner.OnBitmapSpawn() {
			@Override
			public void onBitmap(Bitmap bitmap, int imageResource) {
				ImageView imageView = mSoftReferenceImageView.get();
				if (imageView != null) {
					// A visible view gets the reused bitmap when there is one; a hidden view, or a
					// tick without a bitmap, falls back to the resource id.
					if (imageView.isShown()) {
						if (bitmap != null)
							imageView.setImageBitmap(bitmap);
						else
							imageView.setImageResource(imageResource);
					} else {
						imageView.setImageResource(imageResource);
					}
				}
			}
		});
	}

	public void stop() {
		spawner.stop();
	}
}
