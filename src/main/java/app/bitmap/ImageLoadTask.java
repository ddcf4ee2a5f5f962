/*
 * Runs a DrawableLoadTask inside an AsyncTask, optionally showing a round progress bar while it
 * works. start creates the bar if asked, then executes the task through ApiCompat. If the executor
 * rejects the task, the load runs and completes on the calling thread instead. Subclasses place
 * the bar in showProgress and refresh it in onProgressReady. onLoaded and cancellation both drop
 * the loader and remove the bar.
 */
package app.bitmap;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import common.text.StringDecoder;

import app.compat.ApiCompat;
import app.debug.DebugAssert;
import app.launch.ActivityContext;
import app.ui.fastscroll.DensityUnits;

import java.util.concurrent.RejectedExecutionException;

/**
 * Chargement d'un Drawable dans une AsyncTask
 */
public abstract class ImageLoadTask extends AsyncTask {

	public static final String LOG_TAG;

	public ProgressBar progressBar = null;

	public DrawableLoadTask loader = null;

	static {
		char[] chars = "".toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0xa;
		}
		for (int i = 0; chars.length > i; i++) {
			int mod = i % 5;
			chars[i] = (char) (chars[i] ^ (mod != 0 ? mod != 1 ? mod != 2 ? mod != 3 ? 10 : 113 : 84 : 37 : 6));
		}
		LOG_TAG = StringDecoder.decode(chars);
	}

	public ImageLoadTask(DrawableLoadTask loader) {
		super();
		this.loader = loader;
	}

	@Override
	public Object doInBackground(Object[] params) {
		// A null loader, as left by cancelLoad, gives a null result. A failing getResult is logged
		// and also gives null.
		if(loader != null) {
			loader.run();
			try {
				return loader.getResult();
			}
			catch(Exception e) {
				DebugAssert.logError(LOG_TAG, e);
			}
		}
		return null;
	}

	@Override
	public void onPreExecute() {
		if(progressBar != null) {
			// Only a bar that is not yet in a view hierarchy goes to showProgress, so a reused bar
			// is not added twice.
			if(progressBar.getParent() == null) {
				showProgress(progressBar);
			}
			onProgressReady(progressBar);
		}
	}

	/**
	 * Null when no loader is held.
	 */
	public final String getKey() {
		return loader != null ? loader.getKey() : null;
	}

	public abstract void onProgressReady(ProgressBar progress);

	public abstract void showProgress(ProgressBar progress);

	public void onLoaded(Drawable drawable) {
		cancelLoad();
	}

	public final void start(boolean showProgress) {
		if(showProgress) {
			if(progressBar == null) {
				progressBar = new RoundProgressBar(this, ActivityContext.getActivity(), null, android.R.attr.progressBarStyle);
				int padding = DensityUnits.dp5;
				progressBar.setPadding(padding, padding, padding, padding);
			}
		}
		try {
			ApiCompat.getInstance().executeTask(this, new Object[0]);
		}
		catch(RejectedExecutionException e) {
			// Fallback when the executor refuses the task: doInBackground and onPostExecute both
			// run synchronously on this thread.
			onPostExecute(doInBackground(new Object[0]));
		}
	}

	public final void hideProgress() {
		if((progressBar != null)) {
			// The bar is detached from its parent and then dropped, so a later start with
			// showProgress builds a fresh one.
			if(progressBar.getParent() != null) {
				((ViewGroup)progressBar.getParent()).removeView(progressBar);
			}
			progressBar = null;
		}
	}

	public final void updateProgress() {
		if(progressBar != null) {
			onProgressReady(progressBar);
		}
	}

	@Override
	public void onCancelled() {
		cancelLoad();
	}

	public void cancelLoad() {
		loader = null;
		hideProgress();
	}

}
