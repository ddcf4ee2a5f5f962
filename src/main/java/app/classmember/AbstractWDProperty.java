/*
 * Serves as the base for containers whose properties are looked up by name. Element access and
 * member lookup both go through getPropertyAccessor, and the list of supported properties comes
 * from the subclass's computeSupportedProperties. setValeur copies each supported property from
 * another PropertyHolder through setProp. The variableInterne flag is set at construction when the
 * current context's d() is true. It decides whether inferCopie returns a reference (inferRef,
 * which clears the flag) or wraps a clone in a new WDInstance. instanceWrapper holds the wrapping
 * instance until release() drops it.
 */
package app.classmember;

import app.async.CallbackMarker;
import app.async.LittleEndianOutputStream;
import app.context.ContextHolder;
import app.debug.DebugAssert;
import app.messages.MessageCatalog.MessageFormatter;
import app.meta.Alias;
import common.text.StringDecoder;
import app.types.AbstractContainer;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDAbstractInstance;
import fr.pcsoft.wdjava.core.poo.WDInstance;

import java.io.IOException;

/*
 * Base for objects that expose their supported properties by name.
 */
public abstract class AbstractWDProperty extends AbstractContainer implements VariableInterneSettable
{
	/**
	 * Message texts for the error reports below: index 0 in dbgWriteInfoType, 1 in setValeur, 2 in
	 * getHashCode and 3 in getValeurXMLPourSerialisation. Each is built at class load by passing
	 * the literal through toDecodeChars and then decodeString.
	 */
	public final static String[] messages=
	{
		 decodeString(toDecodeChars(""))
		 ,decodeString(toDecodeChars(""))
		 ,decodeString(toDecodeChars(""))
		 ,decodeString(toDecodeChars(""))
	};
	/**
	 * XORs each character in place with a key chosen by its position modulo 5, so positions 0 and
	 * 5 share a key, then hands the same array to StringDecoder.decode; the caller's array is
	 * modified.
	 */
	public static String decodeString(char[] messageChars)
	{
		   char chars[]=messageChars;
		   for (int i=0,size=chars.length;size>i;i++)
		   {
				   int key;
				   switch(i%5)
				   {
				   		case 0:key=40;break;
				   		case 1:key=64;break;
				   		case 2:key=15;break;
				   		case 3:key=53;break;
				   		default:key=104;break;
				   }
				   chars[i]=(char) (chars[i]^key);
		   }
		   return StringDecoder.decode( messageChars)	;
	}

	/**
	 * Returns the string's characters; only a one-character input gets an extra XOR on that
	 * character before decodeString runs its cycle over it.
	 */
	public static char[] toDecodeChars(String arg)
	{
		    char[] eObfucsationAble=arg.toCharArray();
		    if(eObfucsationAble.length==1)
		    	eObfucsationAble[0]= (char) (eObfucsationAble[0]^0x68); 
		    	
		    return eObfucsationAble;
	}
	
	public  boolean variableInterne=false;
	
	public WDAbstractInstance instanceWrapper=null;


	public AbstractWDProperty()
	{
		if(ContextHolder.getContexte().d())
			variableInterne=true;
	}

	@Override
	public void setVariableInterne(boolean b) {
		this.variableInterne=b;
	}


	@Override
	public void dbgWriteInfoType(CallbackMarker cb) throws IOException {
		super.dbgWriteInfoType(cb);

		Alias alias = this.getClass().getAnnotation(Alias.class);
		DebugAssert.assertNull(alias, messages[0]);

		// The alias value is written only when the class carries an Alias annotation, and the cast
		// requires the callback to be a LittleEndianOutputStream.
		if(alias!=null)
			( (LittleEndianOutputStream) cb).writeString(alias.value(), 0);

	}
	

	@Override
	public WDObjet findMemberOrPropertyByName(String name,boolean case_sensitive)
	{
		// The case_sensitive argument has no effect here: lookup always goes through
		// getPropertyAccessor with the name alone.
		return getPropertyAccessor(name);
	}
	
	@Override
	public WDObjet getClone()
	{
		return super.getClone();
	}

	@Override
	public WDObjet getElement(String nom)
	{

		return getElement(nom, true);
	}

	
	@Override
	public WDObjet getElement(String nom, boolean msge)
	{
		// Lookup is case-insensitive. When nothing matches and msge is true, an error is reported
		// through WDErreurManager; otherwise null comes back silently. The one-argument overload
		// passes true.
		WDObjet property=findMemberOrPropertyByName(nom ,false);

		if(property==null&&msge)
			WDErreurManager.a( getMessageMauvaisePropriete(nom) );
		
		return property;
	}
	
	@Override
	public int getHashCode() {
		WDErreurManager.a(MessageFormatter.format(messages[2], new String[0]));
		throw null;
	}
	
	@Override
	public WDAbstractInstance getInstanceWrapper()
	{
		return this.instanceWrapper;
	}


	@Override
	public EWDPropriete[] getSupportedProperties() {
		return computeSupportedProperties();
	}
	
	public abstract EWDPropriete[] computeSupportedProperties();

	@Override
	public int getTypeVar() {
		return 111;
	}
	@Override
	public int getTypeVarExt() {
		return computeTypeVarExt();
	}
	public abstract int computeTypeVarExt();

	@Override
	public String getValeurXMLPourSerialisation() {
		WDErreurManager.a(MessageFormatter.format(messages[3], getNomType()));
		throw null;
	}
	
	@Override
	public WDObjet inferCopie() {
		// An internal variable is handed out by reference instead of being cloned. inferRef also
		// clears the flag, so a second call clones.
		if(isVariableInterne())
			return inferRef();
		
		// The cast requires getClone to return a PropertyHolder.
		PropertyHolder propertyHolder=(PropertyHolder) getClone();
		return new WDInstance(propertyHolder);
	}

	@Override
	public WDObjet inferRef()
	{
		variableInterne=false;
		return new WDInstance(this);
	}

	@Override
	public boolean isVariableInterne() {
		return variableInterne;
	}
	
	@Override
	public void release() {
		this.instanceWrapper=null;
	}
	@Override
	public void setInstanceWrapper(WDAbstractInstance instanceWrapper) {
		this.instanceWrapper=instanceWrapper;
	}


	@Override
	public void setValeur(WDObjet valeur) {
		// Only properties this object supports are copied, and only those the source also exposes
		// under the exact same name; missing ones keep their current value. A source that is not a
		// PropertyHolder triggers an error naming both types.
		PropertyHolder valeurProp = valeur.checkType(PropertyHolder.class);
		
		if(valeurProp!=null)
		{
			EWDPropriete[] props=getSupportedProperties();
			
			WDObjet value;
			if(props!=null)
				for(EWDPropriete prop:props)
				{
					 value=valeurProp.findMemberOrPropertyByName(prop.a()  , true);
					 
					 if(value!=null)
						setProp(prop, value);
				}
		}else
			WDErreurManager.a( MessageFormatter.format(messages[1] , valeur.getNomType() , getNomType() ));
	}

}
