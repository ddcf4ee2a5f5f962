// Stands in for the framework class fr.pcsoft.wdjava.net.http.WDHTTPForm (not available): an HTTP form, its
// parameters and its files by name, in the order they were added.
package fr.pcsoft.wdjava.net.http;

import app.net.http.MimeFile;

import fr.pcsoft.wdjava.core.WDObjet;

import java.util.Iterator;
import java.util.LinkedHashMap;

public class WDHTTPForm
{
	public final LinkedHashMap<String, WDObjet> params = new LinkedHashMap<String, WDObjet>();
	public final LinkedHashMap<String, MimeFile> files = new LinkedHashMap<String, MimeFile>();

	public int getNbFiles()
	{
		return files.size();
	}

	public Iterator<String> getParamIterator()
	{
		return params.keySet().iterator();
	}

	public WDObjet getParamByName(String name)
	{
		return params.get(name);
	}

	public Iterator<String> getFileIterator()
	{
		return files.keySet().iterator();
	}

	public MimeFile getFileByName(String name)
	{
		return files.get(name);
	}
}
