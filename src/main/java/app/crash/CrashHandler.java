package app.crash;

import app.fileio.FileUtils;
import app.text.convert.ValueConverter;
import app.async.DeviceUtils;
import app.async.StringUtils;
import app.bridge.AppManager;
import app.bridge.AppMode;
import app.errorreport.view.CrashReportBuilder;
import app.errorreport.view.ReportFieldMap;
import app.debug.DebugAssert;
import app.ui.error.ComponentMessageError;
import app.ui.error.FocusRequestError;
import app.dialog.DialogManager;
import common.text.StringDecoder;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.tlm.WDTelemetrie;

import java.io.FileOutputStream;

/**
 * Called each time the app crashes. Builds a crash report, then either writes it to the file configured in the resources (and stops the app)
 * or shows it to the user.
 */

public class CrashHandler implements Thread.UncaughtExceptionHandler{

	public static CrashHandler instance=null;
	public Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
	
	//declarations
	public static final String[] messages={
		decodeString(prepareChars("")), //0
		decodeString(prepareChars("")), //1
		decodeString(prepareChars("")), //2
	};

	/**
	 * Handles the crash report
	 * 
	 * @param throwable has to be non-null
	 * @param thread can be null
	 */
	public final void handleException(Throwable throwable,Thread thread){
		AppManager.instance.incrementCounter();
		
		Throwable cause = throwable.getCause();
		Throwable last = throwable;
		
		while ((cause!=null)&&(cause!=last)){
			last = cause;
			cause = cause.getCause();
		}
		
		if (thread==null) thread = Thread.currentThread(); // null means the current thread
		
		//Crash-report creation process
		try{
			
			if ((last instanceof ComponentMessageError)||(last instanceof FocusRequestError)) return;
			
			//ErrorTelemetrie
			if (last instanceof WDException){
				if (WDTelemetrie.g().a()){
					WDException wdE = (WDException)last;
					try {
						WDTelemetrie.g().a(wdE.getCode(), wdE.getMessage(), wdE.getSystemMessage(), wdE.getWLStackTrace(),
								WDErreurManager.a(wdE.getStackTrace()), "", wdE.getWLProcessName(),"",0,0);
					} catch (WDJNIException e){
						//only traced
						DebugAssert.logError(messages[0],e);
					}
				}
			}
			
			//crashReportField creation
			CrashReportBuilder builder=new CrashReportBuilder();
			builder.timeStamp=System.currentTimeMillis();
			builder.includeDevice=true;
			builder.includeApplication=true;
			builder.includeLogcat=true;
			builder.includeMemory=true;
			builder.crashCause=last;
			builder.crashThread=thread;
			ReportFieldMap report = builder.build();
			
			String crashReport = report.toString();
			
			//report written to the device log
            if(DeviceUtils.getPlatform()== AppMode.ANDROID){
                DeviceUtils.log(crashReport,6,false);
            }
			
			AppManager app = AppManager.instance;
			int idFichier=app.getResources().getIdentifier(AppManager.strings[79], AppManager.strings[80], app.getPackageName());
			String nomFichier = (idFichier>0)?app.getResources().getString(idFichier):null;

			if (StringUtils.isEmpty(nomFichier)){
				
				/*crash dialog display*/
					DialogManager.getInstance().showErrorReport(report);

			}else{
				
				try {
					FileOutputStream stream = new FileOutputStream(FileUtils.resolveFile(nomFichier));
					stream.write(ValueConverter.toBytes(crashReport));
					stream.close();
				} catch (Exception e){
					DebugAssert.logError(messages[1],e);
				}
				
				AppManager.instance.exit(false);
			}
			
		}catch (Throwable secondEx){
			if (defaultHandler!=null){
                defaultHandler.uncaughtException(thread, secondEx);
			}else{
				secondEx.printStackTrace();
			}
		}
	}
	
	/**
	 * Installs this handler as the default uncaught exception handler, once.
	 */
	static public final void install(){
		DebugAssert.assertNotNull(instance,messages[2]);
		if (instance==null){
			instance=new CrashHandler();
			Thread.setDefaultUncaughtExceptionHandler(instance);
		}
	}
	
	public static char[] prepareChars(String s){
		char[] c = s.toCharArray();
		if (c.length==1) c[0]=(char)(c[0]^22);
		return c;
	}
	
	/**
	 * Decodes an encoded message.
	 * 
	 * @param c the encoded chars
	 * @return the decoded String
	 */
	public static String decodeString(char[] c){
		for (int i=0,j=c.length;i<j;i++){
			char ch=c[i];
			int offset;
			switch (i%5){
				case 0:
					offset='1';
					break;
				case 1:
					offset='d';
					break;
				case 2:
					offset='$';
					break;
				case 3:
					offset=5;
					break;
				default:
					offset=22;
			}
			c[i]=(char)(ch^offset);
		}
		return StringDecoder.decode(c);
	}
	
	//Thread.UncaughtExceptionHandler
	@Override
	public void uncaughtException(Thread t, Throwable e){
		handleException(e, t);
	}
	
	
}
