package app;

import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.widget.*;
import app.bridge.AppManager;
import com.BriveTro.Love_SMS_Messages_15000.wdgen.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ProbeStartTmp
{
	static void dump(View v, String ind)
	{
		String s = v.getClass().getSimpleName();
		if (v instanceof TextView) s += " '" + ((TextView) v).getText() + "'";
		System.out.println(ind + s);
		if (v instanceof ListView) { ListView l = (ListView) v; for (int i = 0; i < l.getAdapter().getCount(); i++) dump(l.getAdapter().getView(i, null, l), ind + "  row" + i + " "); return; }
		if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
	}

	@Test
	@Config(qualifiers = "fr-xlarge")
	public void start()
	{
		AppManager.instance = null;
		Activity a = Robolectric.buildActivity(GWDP_5000_Love_SMS_Messages.WDLanceur.class).setup().get();
		System.out.println("lang=" + app.strings.CoreBridge.getDebugState());
		Intent i;
		Intent last = null;
		while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
		{	System.out.println("started " + i); last = i; }
		try {
		Class<?> c = Class.forName(last.getComponent().getClassName());
		Activity w = Robolectric.buildActivity((Class<Activity>) c, last).setup().get();
		System.out.println("title " + w.getTitle());
		dump(w.getWindow().getDecorView(), "");
		ListView lv = find(w.getWindow().getDecorView());
		lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
		Activity l = next();
		System.out.println("=== list " + l.getClass().getName());
		dump(l.getWindow().getDecorView(), "");
		lv = find(l.getWindow().getDecorView());
		lv.performItemClick(lv.getAdapter().getView(1, null, lv), 1, 1);
		System.out.println("gsSMS=" + GWDP_5000_Love_SMS_Messages.vWD_gsSMS + " gsTitre=" + GWDP_5000_Love_SMS_Messages.vWD_gsTitre);
		Activity m = next();
		System.out.println("=== sms " + m.getClass().getName());
		dump(m.getWindow().getDecorView(), "");
		} catch (Exception e) { throw new RuntimeException(e); }
	}
	static ListView find(View v) { if (v instanceof ListView) return (ListView) v; if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) { ListView r = find(((ViewGroup) v).getChildAt(i)); if (r != null) return r; } return null; }
	static Activity next() throws Exception {
		Intent i, last = null;
		while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) { System.out.println("started " + i); last = i; }
		return Robolectric.buildActivity((Class<Activity>) Class.forName(last.getComponent().getClassName()), last).setup().get();
	}
}
