/*
 * Non-cancelable dialog that shows an indeterminate spinner beside an optional message, with its
 * views built in code in onCreate. setMessage uses messageView and progressBar, which stay null
 * until onCreate has run, so it must only be called after the dialog has been created.
 */
package app.ui.fastscroll;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.async.StringUtils;

public final class ProgressDialog extends Dialog {
	
	public ProgressBar progressBar = null;
    public TextView messageView = null;
	
	public ProgressDialog(Context context) {
		super(context);
	}
	
	public final void setMessage(String message) {
		// An empty message hides the text view and makes the spinner visible; a non-empty message
		// shows the text and leaves the spinner as it is.
		if (StringUtils.isEmpty(message)) {
			messageView.setVisibility(View.GONE);
			messageView.setText("");
			progressBar.setVisibility(View.VISIBLE);
		} else {
			messageView.setText(message);
			messageView.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		
		Window window = getWindow();
		// Android requires requestFeature to come before setContentView, which is why the title is
		// removed before the layout is set.
		window.requestFeature(Window.FEATURE_NO_TITLE);
		
		LinearLayout layout = new LinearLayout(getContext());
		layout.setOrientation(LinearLayout.HORIZONTAL);
		progressBar = new ProgressBar(getContext());
		progressBar.setIndeterminate(true);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layout.addView(progressBar, params);
		
		messageView = new TextView(getContext());
		// The system display density converts dp to pixels: at density 2.0, the 10 dp text padding
		// becomes 20 px and the 15 dp outer padding becomes 30 px.
		float density = Resources.getSystem().getDisplayMetrics().density;
		messageView.setPadding((int)Math.floor(10 * density), 0, 0, 0);
		messageView.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
		// The text view fills the layout's height, so vertical centring lines its text up with the
		// spinner.
		params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
		layout.addView(messageView, params);
		int padding = (int)Math.floor(15 * density);
		layout.setPadding(padding, padding, padding, padding);
		
		setCancelable(false);
		setContentView(layout);
	}
}
