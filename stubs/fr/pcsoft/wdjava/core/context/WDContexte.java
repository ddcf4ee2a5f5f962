// Stands in for the framework class fr.pcsoft.wdjava.core.context.WDContexte (not available): the call context
// of the running code, a stack of the named functions and elements being executed, with the last error raised.
package fr.pcsoft.wdjava.core.context;

import app.bridge.AppManager;
import app.bridge.ProjectElement;
import app.widget.BaseComponent;
import app.context.ModuleContext;
import app.context.ContextFactory;
import app.context.BaseContextFactory;
import app.context.ContextBase;
import app.context.ContextManager;
import app.window.OpenableObject;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;

import java.util.ArrayList;

public class WDContexte implements ModuleContext
{
	public static final ContextFactory FACTORY = new BaseContextFactory();

	public final ArrayList<String> functions = new ArrayList<String>();
	public final ArrayList<ContextBase> elements = new ArrayList<ContextBase>();
	public final ArrayList<Object> parcours = new ArrayList<Object>();
	public String errorMessage = "";
	public String errorDetail = "";
	public int errorCode = 0;
	public boolean terminated = false;
	public OpenableObject fenetreEnCours;

	public WDContexte(Object unused)
	{
	}

	public static WDContexte getInstance()
	{
		WDContexte c = ContextManager.global.peekContext(WDContexte.class);
		if (c == null)
		{
			c = new WDContexte(null);
			ContextManager.global.setContext(WDContexte.class, c);
		}
		return c;
	}

	public static String compact(String path)
	{
		if (path == null)
			return "";
		String s = path.trim().replace('\\', '/');
		while (s.contains("//"))
			s = s.replace("//", "/");
		if (s.length() > 1 && s.endsWith("/"))
			s = s.substring(0, s.length() - 1);
		return s;
	}

	@Override
	public ModuleContext resolve(boolean andLock)
	{
		return this;
	}

	@Override
	public void close()
	{
		functions.clear();
		elements.clear();
		parcours.clear();
	}

	public void a(String name, boolean syncInMemory, boolean optimizeTime)
	{
		WDObjet.ErreurDetectee.setValeur(false);
		functions.add(name);
	}

	public void A()
	{
		if (!functions.isEmpty())
			functions.remove(functions.size() - 1);
	}

	public void b(int id, Object element)
	{
		elements.add(new ContextBase(id, element instanceof BaseComponent ? (BaseComponent) element : null));
	}

	public boolean a(int id, BaseComponent element)
	{
		for (int i = elements.size() - 1; i >= 0; i--)
		{
			ContextBase c = elements.get(i);
			if (c.id == id && (element == null || c.element == element))
				return true;
		}
		return false;
	}

	public boolean hasFlag(int id, Object element)
	{
		return a(id, element instanceof BaseComponent ? (BaseComponent) element : null);
	}

	public void h()
	{
		if (!elements.isEmpty())
			elements.remove(elements.size() - 1).reset();
	}

	public void t()
	{
		terminated = true;
		while (!elements.isEmpty())
			h();
		functions.clear();
	}

	public boolean w()
	{
		return terminated;
	}

	public boolean d()
	{
		return !elements.isEmpty();
	}

	public ContextBase getCurrentContext()
	{
		return elements.isEmpty() ? null : elements.get(elements.size() - 1);
	}

	public BaseComponent getCurrentComponent()
	{
		ContextBase c = getCurrentContext();
		return c != null ? c.element : null;
	}

	public ProjectElement u()
	{
		return a((ProjectElement) null, 0);
	}

	public ProjectElement a(ProjectElement from, int level)
	{
		int n = 0;
		for (int i = elements.size() - 1; i >= 0; i--)
		{
			ProjectElement p = elements.get(i).getProject();
			if (p == null)
				continue;
			if (n == level)
				return p;
			n++;
		}
		return null;
	}

	public WDObjet y()
	{
		BaseComponent c = getCurrentComponent();
		if (c instanceof WDObjet)
			return (WDObjet) c;
		OpenableObject w = r();
		return w instanceof WDObjet ? (WDObjet) w : null;
	}

	public OpenableObject r()
	{
		if (fenetreEnCours != null && fenetreEnCours.estOuverte())
			return fenetreEnCours;
		AppManager app = AppManager.instance;
		if (app == null)
			return null;
		for (int i = app.fenetres.size() - 1; i >= 0; i--)
		{
			OpenableObject f = app.fenetres.get(i);
			if (f != null && f.estOuverte())
				return f;
		}
		return null;
	}

	public WDObjet getCurrentElement()
	{
		return y();
	}

	public BaseComponent getCurrentControl()
	{
		return getCurrentComponent();
	}

	public OpenableObject getWindow()
	{
		return r();
	}

	public OpenableObject getCurrentWindow()
	{
		return r();
	}

	public WDProjet i()
	{
		return AppManager.instance != null ? AppManager.instance.projetPrincipal : null;
	}

	public WDProjet getRuntime()
	{
		return i();
	}

	public WDProjet getProjet()
	{
		return i();
	}

	public WDProjet getProject()
	{
		return getProjet();
	}

	public WDProjet getApplication()
	{
		return i();
	}

	public WDProjet getOptions()
	{
		return i();
	}

	public WDProjet getDisplaySettings()
	{
		return i();
	}

	public WDProjet getLanguageConfig()
	{
		return i();
	}

	public void pushParcours(Object p)
	{
		parcours.add(p);
	}

	public void popParcours()
	{
		if (!parcours.isEmpty())
			parcours.remove(parcours.size() - 1);
	}
}
