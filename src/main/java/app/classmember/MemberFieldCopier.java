/*
 * Copies one class member's value into the same-named Java field of a target object, with the
 * field found by reflection on the owner's class. Fields marked with FieldFlag are skipped, as are
 * members whose value is WDVarNonAllouee.ref. An allocated value is cloned into the field, while a
 * null or unallocated one frees the object already held in the target's field.
 */
package app.classmember;

import app.debug.DebugAssert;
import app.meta.FieldFlag;
import common.text.StringDecoder;
import app.text.convert.MemberAction;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.poo.WDClasse;

import java.lang.reflect.Field;

public  class MemberFieldCopier implements MemberAction
{


	/**
	 * Two message parts for the access-error log, joined around the member name as messages[1] +
	 * name + messages[0].
	 */
	public final static String[] messages=
		{
		  decodeString(toDecodeChars("")) 
		 ,decodeString(toDecodeChars("")) 
		};
	/**
	 * Uses the same position-modulo-5 XOR scheme as the other classes but with its own keys,
	 * working in place on the passed array.
	 */
	public static String decodeString(char[] messageChars)
	{
		   char chars[]=messageChars;
		   for (int i=0,size=chars.length;size>i;i++)
		   {
				   int key;
				   switch(i%5)
				   {
				   		case 0:key=4;break;
				   		case 1:key=120;break;
				   		case 2:key=64;break;
				   		case 3:key=119;break;
				   		default:key=112;break;
				   }
				   chars[i]=(char) (chars[i]^key);
		   }
		   return StringDecoder.decode( messageChars)	;
	}
	public static char[] toDecodeChars(String arg)
	{
		    char[] eObfucsationAble=arg.toCharArray();
		    if(eObfucsationAble.length==1)
		    	eObfucsationAble[0]= (char) (eObfucsationAble[0]^0x70); 
		    	
		    return eObfucsationAble;
	}
	
	
	/**
	 * owner supplies the class whose fields are searched, and target is the object whose field is
	 * written. Reflection therefore requires target to be an instance of the class that declares
	 * the field found.
	 */
	public final WDClasse owner;
	public final WDObjet target;


	public  MemberFieldCopier(final WDClasse owner, WDObjet target)
	{
	   this.owner=owner;
	   this.target=target;
	}

	@Override
	public void apply(Object object)
	{
		 WDClasse.Membre membre=( (WDClasse.Membre) object );
		 Field classMember=ReflectionUtils.findField( owner.getClass(), membre.m_strNomMembre);
		 
		 
		 if( classMember!=null
				 &&  classMember.getAnnotation(FieldFlag.class)==null 
		   )
		 { 
		   try
		   {
		      WDObjet oValeurMembre = membre.m_refMembre;
		      if (oValeurMembre != WDVarNonAllouee.ref) 
		      {
		          if (oValeurMembre != null && oValeurMembre.isAllloue())
			          	classMember.set(target, membre.m_refMembre.getClone() );
		          else
		          {
		        	  WDObjet   objet=(WDObjet)classMember.get(target);
		        	  
		        	  objet.liberer();
		          }//END_IF->objet
		       }
		   }
		   catch (IllegalAccessException e)
		   {
		      DebugAssert.logError(  messages[1] + membre.m_strNomMembre+messages[0]   , e);
		   }
		 }
	}
}
