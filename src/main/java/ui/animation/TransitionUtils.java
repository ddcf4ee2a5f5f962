/*
 * Turns transition type codes into Android animation resource ids and applies them to activities.
 * getTransitionResId maps type 1 to the platform fade animations. Other known types become a base
 * name from resourceNames plus an enter or exit suffix, resolved with Resources.getIdentifier in
 * the application's root package. applyTransitionAndListen maps a type to an incoming and an
 * outgoing type, applies the incoming one at once, and registers a TransitionRestorer that applies
 * the outgoing one when its applyTransition runs.
 */
package ui.animation;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;

import app.context.ContextHolder;

import common.text.StringDecoder;
import app.debug.DebugAssert;
import app.launch.ActivityHost;
import fr.pcsoft.wdjava.core.WDObjet;
import app.data.Control;
import app.ui.tag.layout.ZoneChampHost;
import app.hook.RepeaterHook;
import app.ui.controls.scroll.ScrollElement;

public class TransitionUtils {

   /**
    * Indexes used here: 2, 3, 4, 7, 8, 10, 11, 13, 14 and 15 as base names, 6 and 5 as the enter
    * and exit suffixes, 9 as getIdentifier's type argument, and 12 as the assertion message.
    */
   public static final String[] resourceNames = new String[] {
            decode(toXorChars("")),
            decode(toXorChars("")),
            decode(toXorChars("")),
            decode(toXorChars("")),
            decode(toXorChars("")),
            decode(toXorChars("")),
            decode(toXorChars("")),
            decode(toXorChars("")),
            decode(toXorChars("")),
            decode(toXorChars("")),
            decode(toXorChars("")),
            decode(toXorChars("")),
            decode(toXorChars("")),
            decode(toXorChars("")),
            decode(toXorChars("")),
            decode(toXorChars(""))
    };

    /**
     * Returns 0 when no resource of the built name exists, because getIdentifier does so. Types 0,
     * -1, 10 to 14 and any others fall to the default branch, which is why callers handle -1
     * before calling.
     */
    public static final int getTransitionResId(Resources resources, int transitionType, boolean enter) {
        String transitionName;
        switch(transitionType){
            case 1:
                // Type 1 returns platform ids directly and never reaches the name lookup.
                return enter ? android.R.anim.fade_in : android.R.anim.fade_out;
            case 2: {
                transitionName=resourceNames[4];
                break;
            }
            case 3: {
                transitionName=resourceNames[8];
                break;
            }
            case 4: {
                transitionName=resourceNames[13];
                break;
            }
            case 5: {
                transitionName=resourceNames[2];
                break;
            }
            case 6: {
                transitionName=resourceNames[14];
                break;
            }
            case 7: {
                transitionName=resourceNames[15];
                break;
            }
            case 8: {
                transitionName=resourceNames[11];
                break;
            }
            case 9: {
                transitionName=resourceNames[3];
                break;
            }
            case 15: {
                transitionName=resourceNames[7];
                break;
            }
            case 16: {
                transitionName=resourceNames[10];
                break;
            }
            default:
                // An unknown type is reported but not fatal: the lookup continues with an empty
                // base name.
                DebugAssert.reportFailure(resourceNames[12]);
                transitionName="";
                break;
        }
        // For example, type 3 with enter true looks up resourceNames[8] followed by
        // resourceNames[6]; with enter false it looks up resourceNames[8] followed by
        // resourceNames[5].
        String resourceName=StringDecoder.newBuilder(transitionName).append(enter?resourceNames[6]:resourceNames[5]).toString();
        return resources.getIdentifier(resourceName, resourceNames[9], ContextHolder.getContexte().getApplication().getPackageRacine());
    }


    public static ColorStateList createColorStateList(int color) {

        // The single empty state set matches every view state, so the colour applies in all
        // states.
        return new ColorStateList(
                new int[][]{new int[]{}},
                new int[]{color}
        );
    }


    public static RippleDrawable createRippleDrawable(int color,
                                            Drawable drawable,
                                            Drawable mask) {
        return new RippleDrawable(
                createColorStateList(color),
                drawable,
                mask
        );
    }

    public static String decode(char[] value) {
        // The key cycles 15, 112, 16, 107, 50 by position modulo 5 and overwrites the given array;
        // position 9 gives 9 % 5 = 4 and key 50.
        for (int i = 0, len = value.length; len > i; i++) {
            int charOffset;
            switch (i % 5) {
                case 0:
                    charOffset = 15;
                    break;
                case 1:
                    charOffset = 112;
                    break;
                case 2:
                    charOffset = 16;
                    break;
                case 3:
                    charOffset = 107;
                    break;
                case 4:
                    charOffset = 50;
                    break;
                default:
                    charOffset = 50;
                    break;
            }
            value[i] = (char) (value[i] ^ charOffset);
        }
        return StringDecoder.decode(value);
    }

    public static char[] toXorChars(String lookup) {
        char[] chars = lookup.toCharArray();
        // Only a one-character input is pre-XORed with 50; decode then XORs it with 15, for 61
        // overall.
        if (chars.length == 1) {
            chars[0] ^= 50;
        }
        return chars;
    }

    /**
     * Type mappings: -1 gives no animation; 65536 gives 3 in and 2 out; 131072 gives 8 and 15;
     * 196608 gives 16 for both. Every path that does not return early needs a non-null owner
     * window for the listener registration.
     */
    public static final void applyTransitionAndListen(ActivityHost activity,int type) {
        // outTransition is handed to the restorer; inTransition is applied now in both directions
        final int outTransition;
        final int inTransition;
        switch(type){
            // There is no break here, so after reporting, an unknown type runs the case 0 logic.
            default:
                DebugAssert.reportFailure(resourceNames[12]);
            case 0:
                if(activity.getOwnerWindow()!=null&&activity.getOwnerWindow().isMaximisee()){
                    WDObjet currentElement=ContextHolder.getContexte().getCurrentElement();
                    boolean canBeTransition=true;
                    if(currentElement!=null){
                        Control controle=currentElement.checkType(Control.class);
                        if(controle!=null){
                            // canBeTransition becomes false when the control is, or sits inside, a
                            // ZoneChampHost or RepeaterHook. It turns true again if the control
                            // also has a ScrollElement ancestor, and then nothing is applied.
                            if( controle.checkType(ZoneChampHost.class)==null
                                    &&controle.checkType(RepeaterHook.class)==null
                                    &&controle.getParentOfType(ZoneChampHost.class)==null
                                    &&controle.getParentOfType(RepeaterHook.class)==null
                            ){
                                canBeTransition=true;
                            } else{
                                canBeTransition=false;
                            }
                            if(!canBeTransition&&controle.getParentOfType(ScrollElement.class)!=null) {
                                canBeTransition = true;
                            }
                        } else{
                            canBeTransition=true;
                        }
                    } else{
                        canBeTransition=true;
                    }
                    if(!canBeTransition) {
                        inTransition=3;
                        outTransition=2;
                        break;
                    }
                }
                // Reached when the window is not maximised or the control may transition; no
                // override is applied and no restorer is registered.
                return;
            case -1:
                // Both ids become 0 below, and the restorer later maps -1 to 0 as well.
                outTransition=inTransition=-1;
                break;
            case 65536:
                inTransition=3;
                outTransition=2;
                break;
            case 131072:
                inTransition=8;
                outTransition=15;
                break;
            case 196608:
                inTransition=16;
                outTransition=16;
                break;
        }
        Resources resources=activity.getActivity().getResources();
        // For example, 131072 resolves type 8's enter and exit names now, while type 15 waits for
        // the restorer.
        final int inTransitionRes=inTransition!=-1?getTransitionResId(resources,inTransition, true):0;
        final int outTransitionRes=inTransition!=-1?getTransitionResId(resources,inTransition, false):0;
        if(inTransitionRes>=0&&outTransitionRes>=0) {
            activity.getActivity().overridePendingTransition(inTransitionRes, outTransitionRes);
        }
        activity.getOwnerWindow().ajouterEcouteurActivite(new TransitionRestorer(outTransition,activity) );

    }
}
