/*
 * Float evaluator for a label rotation that, from the halfway point on, shifts the angle by 180
 * degrees and calls WDLibelle.a once per run.
 */
package app.ui.label;

import android.animation.FloatEvaluator;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class LabelRotationEvaluator extends FloatEvaluator {
    public final WDLibelle libelle;
    public boolean     flipped = false;

    public LabelRotationEvaluator(final WDLibelle libelle) {
        this.libelle = libelle;
    }

    @Override
    public Float evaluate(final float fraction, final Number startValue, final Number endValue) {
        // flipped is reset only at fraction 0, so a run that never reports 0 keeps the earlier
        // flag.
        if (fraction == 0.0f) {
            this.flipped = false;
        }
        float floatValue = super.evaluate(fraction, startValue, endValue);
        // For example, from 0 to 180, fraction 0.6 gives 108, returned as -72, and the run ends at
        // zero. Going negative, -108 becomes 72.
        if (fraction >= 0.5) {
            if (floatValue > 0.0f) {
                floatValue = -1.0f * (180.0f - floatValue);
            }
            else {
                floatValue += 180.0f;
            }
            if (!this.flipped) {
                WDLibelle.a(this.libelle);
                this.flipped = true;
            }
        }
        return floatValue;
    }
}
