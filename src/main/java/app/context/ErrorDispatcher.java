package app.context;

import app.bridge.AppManager;
import app.ui.error.FocusRequestError;
import app.dialog.DialogManager;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDVoid;

/**
 * Performs the action selected by the mode about an error, such as:<br>
 *	- run a callback<br>
 *	- show the message<br>
 *	- rethrow the error or stop the application
 */
public class ErrorDispatcher{

	public final ContextBase context;
	public final int mode;
	public final Object data;
	
	public void dispatch(WDErreurNonFatale error){
		switch (mode){
			case 0:
				throw error;
			case 1:
				// data names the callback to run
				WDCallback cb = WDCallback.a(data.toString(), 0);
				if (cb!=null){
					WDObjet result=cb.execute(1, new WDObjet[0]);
					if (result!=null){
						if ((!(result instanceof WDVoid))){
							switch (result.getInt()){
								case -2147483645:
									throw new FocusRequestError(null);
								case -2147483644:
									AppManager.instance.exit(false);
									break;
							}
						}
					}
				}
				break;
			case 2:
				try{
					DialogManager.getInstance().setStatus(error.getMessage(), 4);
				}catch (Exception e) {
					DialogManager.getInstance().show(1, error.getMessage(), new String[0], 0);
				}
				AppManager.instance.exit(false);
				break;
			case 3:
			case 4:
				try{
					DialogManager.getInstance().setStatus(error.getMessage(), 2);
				}catch (Exception e) {
					DialogManager.getInstance().show(1, error.getMessage(), new String[0], 0);
				}
				throw new FocusRequestError(null);
			case 5:
				// data that is not a WDObjet leaves the error unhandled
				if ((data!=null)&&(!(data instanceof WDObjet))) return;
				if (data==null){
					error.a(new WDVoid(context.name));
				}else{
					error.a((WDObjet)data);
				}
				throw error;
			case 6:
				if ((data!=null)&&(!(data instanceof WDObjet))) return;
				if (data==null){
					error.a(new WDVoid(context.name));
				}else{
					error.a((WDObjet)data);
				}
				
				try{
					DialogManager.getInstance().setStatus(error.getMessage(), 1);
				}catch (Exception e) {
					DialogManager.getInstance().show(1, error.getMessage(), new String[0], 0);
				}
				throw error;
		}
	}
	
	/**
	 * Constructor
	 * 
	 * @param contexte is not used by this class.
	 * @param mode selects the action performed by dispatch().
	 * @param data is the callback name in mode 1, otherwise an optional WDObjet attached to the error.
	 * @param context gives the name attached to the error when there is no data.
	 */
	public ErrorDispatcher(WDContexte contexte,int mode,Object data,ContextBase context){
		this.mode=mode;
		this.data=data;
		this.context=context;
	}
	
}
