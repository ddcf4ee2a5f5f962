/*
 * Runs a collection traversal whose init first checks the source collection against the type given
 * by the JniElementCollection declaration. When checkType returns null, an error is reported by
 * filling messageTemplate with the source's type name and the declared element type's message. The
 * traversal arguments pass unchanged to CollectionParcours.
 */
package app.classmember;

import app.messages.MessageCatalog.MessageFormatter;
import app.parcours.impl.CollectionParcours;
import common.text.StringDecoder;
import app.text.convert.ValueConverter;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

public  class TypeValidator extends CollectionParcours
{
   public final static String   messageTemplate;

   // Decodes the obfuscated message template
   static
   {
      // The template is built once at class load with the same position-modulo-5 XOR scheme, using
      // its own keys, and is then passed to StringDecoder.decode.
      char[] chars="".toCharArray();
      if (chars.length==1)
         chars[0]^=0x69;
      for (int i=0;i<chars.length;i++)
      {
         int key;
         switch (i%5)
         {
            case 0:key=94;break;
            case 1:key=41;break;
            case 2:key=120;break;
            case 3:key=75;break;
            default:key=105;break;
         }
         chars[i]=(char) (chars[i]^key);
      }
      messageTemplate=StringDecoder.decode(chars);
   }

  public final JniElementCollection declaration;


  public  TypeValidator( JniElementCollection jniElementCollection ,IWDCollection source, WDObjet start, WDObjet end, WDObjet step, boolean inclusiveEnd, boolean reverse )
  {
    super(source, start, end, step, inclusiveEnd, reverse);
    this.declaration=jniElementCollection;
  }

  @Override
  public void init()
  {
    if (source.checkType(declaration.getValue())==null)
      WDErreurManager.a(MessageFormatter.format( messageTemplate, source.getNomType() , ValueConverter.errorMessage(declaration.getTypeElement()) ) );

  }



}
