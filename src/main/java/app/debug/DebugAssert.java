package app.debug;

import app.async.DeviceUtils;
import app.async.StringUtils;
import common.text.StringDecoder;

/**
 * This static class allows to handle assertion for debugging:<BR>
 * - assertions are only checked if {@link #level} is greater than 0<BR> 
 * <BR>
 * a failed assertion is only logged when level is 1, otherwise it raises an AssertionError
 */
public class DebugAssert{

	public static final String[] messages={
		decodeString(prepareChars("")), //0
		decodeString(prepareChars("")), //1
		decodeString(prepareChars("")),//2
		decodeString(prepareChars("")),
	};
	public static int	level=0;
	public static boolean enabled=false;	//whether DebugAssert.logError(...) writes anything

	//general methods
		/**
		 * Logs the message + exception (if not null)
		 * 
		 * @param message prepends the trace, must not be null
		 * @param error if null only the message is logged
		 */
		public static void logError(String message,Throwable error){
			if (!enabled) return;
			StringBuilder msg=new StringBuilder(message);
			if (error!=null){
				msg.append(messages[1]);
				msg.append(error.getClass());
				msg.append(messages[3]);
				msg.append(error.getMessage());
				if (error.getStackTrace()!=null){
					msg.append(messages[2]);
					msg.append(error.getStackTrace()[0]);
				}
			}
			
			DeviceUtils.logError(msg.toString());
			
		}
		
		/**
		 * logs the current exception as {@link #logError(String, Throwable)}
		 * @param error if null, simply logs the prefix.
		 */
		public static void logError(Throwable error){
			logError(messages[0], error);
		}

		public static void logError(String message){
			logError(message, null);
		}
	
	//tools methods
	public static void assertTrue(boolean exprBool,String message){
		if ((level>0)&&(!exprBool)){
			fail(message);
		}
	}
	
	public static void assertFalse(boolean expr,String message){
		if ((level>0)&&(expr)){
			fail(message);
		}
	}

	public static void assertEquals(long value,long expectedValue,String message){
		if ((level>0)&&(value!=expectedValue)){
			fail(message);
		}
	}
	
	public static void assertNotNull(Object val,String message){
		if ((level>0)&&(val!=null)){
			fail(message);
		}
	}

	public static void reportFailure(String message){
		if (level>0) fail(message);
	}

	public static void failNow(String message){
		if (level>0) fail(message);
	}

	public static void assertNotEmpty(String val,String message){
		if ((level>0)&&(StringUtils.isEmpty(val))){
			fail(message);
		}
	}

	public static void assertLess(long value1,long value2,String message){
		if ((level>0)&&(value1>=value2)){
			fail(message);
		}
	}

	public static void assertGreater(long value1,long value2,String message){
		if ((level>0)&&(value1<=value2)){
			fail(message);
		}
	}

	public static void assertGreaterOrEqual(long value1,long value2,String message){
		if ((level>0)&&(value1<value2)){
			fail(message);
		}
	}
	
	public static void assertInstanceOf(Object object,Class cls,String message){
		if ((level>0)&&(!cls.isInstance(object))){
			fail(message);
		}
	}

	public static void assertNull(Object val,String message){
		if ((level>0)&&(val==null)){
			fail(message);
		}
	}

	public static void fail(String message){
		if (level==1){
			DeviceUtils.log(message,7,true);
		}else{
			throw new AssertionError(message);
		}
	}

		public static char[] prepareChars(String s){
			char[] c = s.toCharArray();
			if (c.length==1) c[0]=(char)(c[0]^'.');
			return c;
		}

		public static String decodeString(char[] c){
			for (int i=0,j=c.length;i<j;i++){
				char ch=c[i];
				int offset;
				switch (i%5){
					case 0:
						offset='O';
						break;
					case 1:
						offset='M';
						break;
					case 2:
						offset='d';
						break;
					case 3:
						offset='z';
						break;
					default:
						offset='.';
				}
				c[i]=(char)(ch^offset);
			}
			return StringDecoder.decode(c);
		}
	
	
	
}
