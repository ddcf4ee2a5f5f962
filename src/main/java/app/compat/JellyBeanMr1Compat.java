/*
 * Adds nothing to JellyBeanCompat; getInstance selects it for JELLY_BEAN_MR1 devices below KitKat.
 */
package app.compat;

import android.annotation.TargetApi;
import android.os.Build;

@TargetApi (Build.VERSION_CODES.JELLY_BEAN)
public class JellyBeanMr1Compat extends JellyBeanCompat
{}
