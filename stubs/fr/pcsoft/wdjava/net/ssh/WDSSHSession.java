// Stands in for the framework class fr.pcsoft.wdjava.net.ssh.WDSSHSession (not available): an SSH session known by its native identifier; no SSH client here, a plain stand-in.
package fr.pcsoft.wdjava.net.ssh;

import app.classmember.JniObject;

public class WDSSHSession extends JniObject
{
	public WDSSHSession()
	{
	}

	public WDSSHSession(long id)
	{
		super(id);
	}
}
