// Stands in for the framework class fr.pcsoft.wdjava.net.oauth2.WDOAuth2Manager$OAuth2Token (not available): an OAuth
// token, passed back to the caller in an intent; a plain stand-in.
package fr.pcsoft.wdjava.net.oauth2;

import java.io.Serializable;

public class WDOAuth2Manager$OAuth2Token implements Serializable
{
}
