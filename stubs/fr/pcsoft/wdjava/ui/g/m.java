// Stand-in for the framework class fr.pcsoft.wdjava.ui.g.m: a text span drawn in a given typeface.
package fr.pcsoft.wdjava.ui.g;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class m extends MetricAffectingSpan
{
	public final Typeface typeface;

	public m(Typeface typeface)
	{
		this.typeface = typeface;
	}

	@Override
	public void updateDrawState(TextPaint paint)
	{
		paint.setTypeface(typeface);
	}

	@Override
	public void updateMeasureState(TextPaint paint)
	{
		paint.setTypeface(typeface);
	}
}
