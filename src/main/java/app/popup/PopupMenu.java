/*
 * Builds a popup window whose content is a relative layout holding a padded bar and two icon
 * images. The bar's orientation and padding follow the chosen layout mode. The icon and background
 * drawables come from FontLoader, using keys computed once in the static initializer by
 * decodeString. A touch outside closes the window through DismissTouchListener, and onClick also
 * dismisses it.
 */
package app.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import app.resources.FontLoader;
import app.ui.fastscroll.DensityUnits;

import common.text.StringDecoder;

import java.util.List;

public class PopupMenu implements View.OnClickListener {
    public static final String firstIconKey;
    public static final String secondIconKey;
    public static final String backgroundKey;
    public static final String[] iconKeys;
    public MenuLayout layoutMode = MenuLayout.HORIZONTAL;
    public RelativeLayout root;
    public LinearLayout bar;
    public ImageView leftIcon;
    public ImageView rightIcon;
    public PopupWindow popup;

    static {
        // Five entries, so iconKeys is indexed from 0 to 4.
        String[] keys = new String[5];
        firstIconKey = decodeString(toXorChars(""));
        secondIconKey = decodeString(toXorChars(""));
        backgroundKey = decodeString(toXorChars(""));
        keys[0] = decodeString(toXorChars(""));
        keys[1] = decodeString(toXorChars(""));
        keys[2] = decodeString(toXorChars(""));
        keys[3] = decodeString(toXorChars(""));
        keys[4] = decodeString(toXorChars(""));
        iconKeys = keys;
    }

    public List<PopupMenuItem> items;
    public int itemHeight;
    public int itemWidth;

    public PopupMenu(Context context, MenuLayout layout, boolean focusable) {
        layoutMode = layout;
        root = new RelativeLayout(context);
        bar = new LinearLayout(context);
        bar.setBackgroundDrawable(FontLoader.getDrawable(backgroundKey));
        // Pushes the bar down from the top. leftIcon has no layout rules, so it sits at the
        // layout's top-left corner, inside that gap.
        int topMargin = DensityUnits.unitToPixelsDefault(12.0f, 2);
        RelativeLayout.LayoutParams barlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        barlp.topMargin = topMargin;
        // Id used by the right icon's BELOW rule.
        bar.setId(100);
        leftIcon = new ImageView(context);
        leftIcon.setImageDrawable(FontLoader.getDrawable(firstIconKey));
        RelativeLayout.LayoutParams leftlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rightIcon = new ImageView(context);
        rightIcon.setImageDrawable(FontLoader.getDrawable(secondIconKey));
        RelativeLayout.LayoutParams rightlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The negative margin pulls rightIcon up, so it overlaps the bar's lower edge by 4dp.
        topMargin = -DensityUnits.dp4;
        rightlp.topMargin = topMargin;
        rightlp.addRule(RelativeLayout.BELOW, 100);
        int padding;
        if ((layoutMode == MenuLayout.HORIZONTAL)) {
            bar.setOrientation(LinearLayout.HORIZONTAL);
            // A weight sum of 1 lets horizontally added children split the width by weight;
            // vertical mode sets no weight sum.
            bar.setWeightSum(1.0f);
            padding = DensityUnits.dp5;
            bar.setPadding(padding, padding, padding, padding);
        } else {
            bar.setOrientation(LinearLayout.VERTICAL);
            padding = DensityUnits.dp10;
            bar.setPadding(padding, padding, padding, padding);
        }
        root.addView(bar, barlp);
        root.addView(leftIcon, leftlp);
        root.addView(rightIcon, rightlp);
        popup = new PopupWindow(context);
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setTouchable(true);
        popup.setFocusable(focusable);
        // Outside touches reach the interceptor as ACTION_OUTSIDE, which is what
        // DismissTouchListener uses to close the window.
        popup.setOutsideTouchable(true);
        popup.setTouchInterceptor(new DismissTouchListener(this));

        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        popup.setContentView(root);
    }

    public void onClick(View view) {
        popup.dismiss();
    }

    /**
     * Only a single-character string is changed, XORed with 0x20; e.g. 'A' (0x41) becomes 'a'
     * (0x61). Empty and longer strings come back as their plain char array.
     */
    public static char[] toXorChars(String str) {
        char[] charArray = str.toCharArray();
        if (charArray.length == 1) {
            charArray[0] = (char) (charArray[0] ^ 0x20);
        }
        return charArray;
    }

    // XOR each char with a key that repeats every five positions.
    public static String decodeString(char[] chars) {
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char ch = chars[i];
            String key = " ";
            int keyIndex = i % 5;
            if (keyIndex != 0) {
                if (keyIndex == 1) {
                    key = "\u001e";
                } else if (keyIndex == 2) {
                    key = "z";
                } else if (keyIndex == 3) {
                    key = "d";
                }
            } else {
                key = "o";
            }
            chars[i] = (char) (ch ^ key.charAt(0));
        }
        return StringDecoder.decode(chars);
    }
}
