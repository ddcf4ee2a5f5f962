// Stands in for the framework class fr.pcsoft.wdjava.core.application.permission.WDPermission (not available): a
// permission asked by the code and whether it was granted.
package fr.pcsoft.wdjava.core.application.permission;

import app.types.AbstractContainer;

public class WDPermission extends AbstractContainer
{
	public String nom = "";
	public boolean accordee = false;

	public WDPermission()
	{
	}

	public WDPermission(String nom, boolean accordee)
	{
		this.nom = nom;
		this.accordee = accordee;
	}

	@Override
	public String getNomType()
	{
		return "Permission";
	}

	@Override
	public String getString()
	{
		return nom;
	}

	@Override
	public boolean getBoolean()
	{
		return accordee;
	}
}
