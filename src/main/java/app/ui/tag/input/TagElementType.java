/*
 * Collection type that exposes a TagInputView's tokens as WDJeton elements. New elements are empty
 * WDJeton objects. A lookup by name parses the name as an integer and goes through get, which
 * reports negative indices, shifts the index with ValueConverter.decrement and delegates to
 * getElementByIndice. Traversal is handed to a TypeCheckValidator over this collection. Reading or
 * writing the collection as a single value reports an error built from the type name. The type
 * name and the error texts come from the labels table, which is filled when the class loads.
 */
package app.ui.tag.input;

import app.text.convert.ValueConverter;
import app.messages.MessageCatalog.MessageFormatter;
import app.variant.collection.CollectionBase;
import app.tagcomplete.model.StringDecoder;
import app.tagcomplete.model.TagData;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.saisie.taginput.WDJeton;

/**
 * Collection qui fourni la liste des WDJeton du champ.
 */
public final class TagElementType
        extends CollectionBase
{
    /**
     * Filled once at class load; each entry goes through toChars and then decode. Entry 1 gives
     * the type name, entry 2 the negative-index error and entry 4 the whole-value error.
     */
    public static final String[] labels = {decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")),
            decode(toChars(""))
    };
    public final TagInputView owner;

    public TagElementType(TagInputView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public WDObjet checkElementType(WDObjet elementAEnregistrer, int iOffsetToucheClavier)
    {
        final WDJeton jeton = elementAEnregistrer.checkType(WDJeton.class);
        if (jeton != null)
        {
            final TagData jetonWL = jeton.h;
            if ((iOffsetToucheClavier & 1) == 0)
            {
                new TagData(jetonWL);
            }
        }
        else
        {
            elementAEnregistrer.getString().trim();
        }
        final Object valeurEntier = WDEntier4.g;
        final StringDecoder etat = owner.tagStore;
        throw null;
    }

    @Override
    public WDObjet createElement()
    {
        return new WDJeton();
    }

    @Override
    public WDObjet getByName(String indice, boolean creationAutorisee)
    {
        // The name is parsed as an integer index, so "3" reaches get(3); creationAutorisee has no
        // effect.
        return get(ValueConverter.parseInt(indice));
    }

    @Override
    public IWDParcours createCursor(WDObjet indiceLigneDebut, WDObjet indiceLigneFin, WDObjet indiceColonneDebut, WDObjet indiceColonneFin, boolean forward, boolean modeLecture)
    {
        // The end column index is not passed to the validator; only the start column is.
        return new TypeCheckValidator(this,this,indiceLigneDebut,indiceLigneFin,indiceColonneDebut,forward,modeLecture);
    }

    @Override
    public Class getElementClass() {
        return WDJeton.class;
    }

    @Override
    public long getNbElementTotal() {
        final StringDecoder etat = owner.tagStore;
        throw null;
    }

    @Override
    public WDObjet get(int indiceElement)
    {
        // A negative index is reported through WDErreurManager with the labels[2] message.
        if (indiceElement < 0)
        {
            WDErreurManager.a(MessageFormatter
                    .format(
                            labels[2],
                            new String[]{}));
        }
        // The index is shifted by ValueConverter.decrement before it reaches getElementByIndice.
        return getElementByIndice(ValueConverter.decrement(indiceElement));
    }

    @Override
    public String getNomType()
    {
        // Formats labels[1] with no arguments; the error messages built from labels[4] embed this
        // name.
        return MessageFormatter.format(labels[1],
                new String[0]);
    }

    @Override
    public int getTypeElement()
    {
        // Returns the same fixed element type code for every instance.
        return 111;
    }

    @Override
    public WDObjet getValeur()
    {
        // A read of the collection as one value is reported as an error that names this type
        // through labels[4].
        WDErreurManager.a(MessageFormatter.format(labels[4],getNomType()));
        throw null;
    }

    @Override
    public void setValeur(WDObjet valeur) {
        // A write of one value into the collection gets the same labels[4] error as getValeur.
        WDErreurManager.a(MessageFormatter.format(labels[4],getNomType()));
        throw null;
    }

    /**
     * There is no per-instance state to reset, so razVariable does nothing.
     */
    @Override
    public void razVariable() {

    }

    /**
     * There is nothing to free here, so release does nothing.
     */
    @Override
    public void release() {

    }

    @Override
    public WDObjet getElementByIndice(long indiceElement)
    {
        final StringDecoder etat = owner.tagStore;
        throw null;
    }

    @Override
    public void invalidate() {
        final StringDecoder etat = owner.tagStore;
        throw null;
    }

    // Dechiffrement XOR avec une cle cyclique de 5 valeurs
    public static String decode(char[] chars)
    {
        // Works in place: the caller's array is changed before it is passed to
        // common.text.StringDecoder.decode. The key repeats every five characters, so chars[5]
        // uses the same key as chars[0].
        final int length = chars.length;
        for (int i = 0; length > i; i++)
        {
            final char secretChar;
            switch (i % 5)
            {
                case 0:
                    secretChar = (char) 75;
                    break;
                case 1:
                    secretChar = (char) 108;
                    break;
                case 2:
                    secretChar = (char) 47;
                    break;
                case 3:
                    secretChar = (char) 20;
                    break;
                default:
                    secretChar = (char) 7;
            }
            chars[i] ^= secretChar;
        }
        return common.text.StringDecoder.decode(chars);
    }

    public static char[] toChars(String s)
    {
        // Always returns a fresh array. Only a one-character string has its character XORed with 7
        // here; longer strings are left unchanged for decode.
        final char[] chars = s.toCharArray();
        if (chars.length == 1)
        {
            chars[0] ^= 7;
        }
        return chars;
    }
}
