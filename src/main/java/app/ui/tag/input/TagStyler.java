/*
 * Component state that applies a ChangeHandler's look to a TagInputView. transitionTo first saves
 * the view's current background, border, colour and label text colour into the previous handler.
 * It then applies only the parts of the new style that are set: a null background or border, or a
 * colour of -1, leaves that part unchanged. buildText formats messageKey with no arguments, and
 * the state is displayable only when the view has a non-empty bindingName. messageKey is computed
 * once in the static initializer.
 */
package app.ui.tag.input;

import android.widget.TextView;
import app.messages.MessageCatalog.MessageFormatter;
import app.async.StringUtils;
import app.mobile.core.ui.color.ColorUtils;
import app.data.ChangeHandler;
import app.data.ComponentState;
import app.data.Control;
import app.ui.fastscroll.ViewHelper;
import common.text.StringDecoder;

public class TagStyler extends ComponentState
{
    public final TagInputView inputView;

    public TagStyler(TagInputView owner, Control composant)
    {
        super(composant);
        inputView = owner;
    }

    @Override
    public void transitionTo(ChangeHandler style, ChangeHandler previous)
    {
        // The current look must be saved before any apply call; otherwise previous would record
        // the new style instead of the old one.
        if (previous != null)
        {
            previous.background = TagInputView.currentBackground(inputView);
            previous.border = inputView.currentBorder;
            previous.color = inputView.currentColor;
            previous.textColor = inputView.getCompLibelle().getCurrentTextColor();
        }
        if (style.background != null)
        {
            TagInputView.applyBackground(this.inputView, style.background);
        }
        if (style.border != null)
        {
            TagInputView.applyBorder(this.inputView, style.border);
        }
        // -1 means no colour is set, both for the component colour and for the label text colour.
        if (style.color != -1)
        {
           this.inputView.appliquerCouleur(style.color);
        }
        if (style.textColor != -1)
        {
           final TextView libelle = this.inputView.getCompLibelle();
           // The single converted colour is given to all three text colour states, so the label
           // looks the same in each of them.
           final int couleur = ColorUtils.toAndroidColor(style.textColor);
            ViewHelper.setTextColorStates(libelle,
                    couleur,couleur,couleur);
        }
    }

    @Override
    public String buildText() {
        return MessageFormatter.format(messageKey,
                new String[0]);
    }

    @Override
    public boolean isDisplayable() {
        // Any bindingName that is null or empty hides this state.
        return !StringUtils.isEmpty(inputView.bindingName);
    }

    /**
     * Assigned once in the static block below and final afterwards.
     */
    public static final String messageKey;

    // Dechiffrement XOR avec une cle cyclique de 5 valeurs
    static
    {
        // A one-character source is XORed with 0x13 before the cyclic pass, like toChars does with
        // 7 in TagElementType.
        final char[] chars = "".toCharArray();
        if (chars.length == 1)
        {
            chars[0] ^= 0x13;
        }
        final int length = chars.length;
        for (int i = 0; length > i; i++)
        {
            final char secretChar;
            switch (i % 5)
            {
                case 0:
                    secretChar = (char) 46;
                    break;
                case 1:
                    secretChar = (char) 56;
                    break;
                case 2:
                    secretChar = (char) 77;
                    break;
                case 3:
                    secretChar = (char) 101;
                    break;
                default:
                    secretChar = (char) 19;
            }
            chars[i] ^= secretChar;
        }
        // The XORed array is passed to common.text.StringDecoder.decode, which produces the stored
        // key.
        messageKey = StringDecoder.decode(chars);
    }
}
