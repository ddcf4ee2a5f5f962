/*
 * Writes one class member's value back into the matching Java field of the owner object. With
 * useMapping, the field name comes from the member's mapping converted to a Java identifier, or
 * else from WDClasse.a on the member's WL name. If both are empty, it falls back to
 * m_strNomMembre. Non-empty, non-associative arrays on owners that are not a PresentationSource,
 * and dynamic instances, are stored by reference. Other values are cloned; with useMapping, the
 * clone is copied into the existing field object through opCopie instead of replacing it.
 */
package app.classmember;

import app.async.StringUtils;
import app.debug.DebugAssert;
import common.text.StringDecoder;
import app.tableau.AssociativeCollection;
import app.text.convert.MemberAction;
import app.text.convert.ValueConverter;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.poo.WDAbstractInstance;
import fr.pcsoft.wdjava.core.poo.WDClasse;

import java.lang.reflect.Field;

public  class MemberValueAssigner implements MemberAction
{
	public final static String[] messages=
	{
		decodeString(toDecodeChars("")) 
		,decodeString(toDecodeChars("")) 
		,decodeString(toDecodeChars("")) 
		,decodeString(toDecodeChars("")) 
		,decodeString(toDecodeChars("")) 
	};

	public static String decodeString(char[] messageChars)
	{
		char chars[]=messageChars;
		for (int i=0,size=chars.length;size>i;i++)
		{
			int key;
			switch(i%5)
			{
			case 0:key=125;break;
			case 1:key=28;break;
			case 2:key=33;break;
			case 3:key=51;break;
			default:key=77;break;
			}
			chars[i]=(char) (chars[i]^key);
		}
		return StringDecoder.decode( messageChars)	;
	}
	public static char[] toDecodeChars(String arg)
	{
		char[] eObfucsationAble=arg.toCharArray();
		if(eObfucsationAble.length==1)
			eObfucsationAble[0]= (char) (eObfucsationAble[0]^0x4d); 

		return eObfucsationAble;
	}

	public final WDClasse owner;
	public final boolean useMapping;

	public  MemberValueAssigner(final WDClasse owner,final boolean useNameMapping)
	{
		this.owner=owner;
		this.useMapping=useNameMapping;
	}

	@Override
	public void apply(  Object object) 
	{
		WDClasse.Membre membre=( (WDClasse.Membre) object );
		WDObjet oValeurMembre = membre.m_refMembre;

		String strName = membre.m_strNomMembre;
		if( useMapping )
		{
			if (!StringUtils.isEmpty(membre.m_strMapping))
				strName = ValueConverter.toJavaIdentifier(membre.m_strMapping, messages[3]);
			else
			{
				String outIdentifier=WDClasse.a( owner, membre.m_strNomMembreWL);

				if(!StringUtils.isEmpty(outIdentifier))
					strName=outIdentifier;
			}
		}


		Field classMember = ReflectionUtils.findField( owner.getClass(), strName );
		DebugAssert.assertNull( classMember, messages[0] + strName + messages[4]);

		try {
			// Nothing happens when no field matches or m_nOptCopie is 1. An option of 2 makes a
			// dynamic instance skip the by-reference branch and go through cloning.
			if (classMember == null
					|| membre.m_nOptCopie == 1)//Syntaxe particulière 
				return;

			if (oValeurMembre instanceof AssociativeCollection)
			{
				AssociativeCollection varInterneTableau
				= (AssociativeCollection) oValeurMembre;

				// Only a non-empty, non-associative array is shared directly. An empty or
				// associative array, or any array on a PresentationSource owner, falls through to
				// the copy path below.
				if (!varInterneTableau.isEmpty()
						&& !(this.owner instanceof PresentationSource)
						&& !varInterneTableau.isTableauAssociatif())
				{
					classMember.set(this.owner,oValeurMembre);
					return;
				}
			}
			else if ( oValeurMembre instanceof WDAbstractInstance
					&& ( (WDAbstractInstance) oValeurMembre )
					.isInstanceDynamique()
					&& membre.m_nOptCopie != 2 ) 
			{//INSTANCE DYNAMIQUE
				classMember.set(owner,  oValeurMembre );
				return;
			}

			// Otherwise the value is copied into the field
			if (oValeurMembre != WDVarNonAllouee.ref)
			{
				// A null or unallocated value frees the field's current object instead of
				// assigning to the field. WDVarNonAllouee.ref leaves the field untouched.
				if (oValeurMembre != null && oValeurMembre.isAllloue())
				{
					WDObjet oValeurMembreClone = oValeurMembre.getClone();
					if (useMapping)
						( (WDObjet) classMember.get(owner) ).opCopie(oValeurMembreClone);
					else
						classMember.set(owner, oValeurMembreClone );
				}
				else
					( (WDObjet) classMember.get(owner) ).liberer();
			}//END_IF->objet
		} catch (IllegalAccessException e) {
			DebugAssert.logError(messages[1] + strName + messages[2], e);
		}
	}

}
