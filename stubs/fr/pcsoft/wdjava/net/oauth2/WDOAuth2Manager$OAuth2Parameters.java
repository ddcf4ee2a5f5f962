// Stands in for the framework class fr.pcsoft.wdjava.net.oauth2.WDOAuth2Manager$OAuth2Parameters (not available):
// the parameters of an OAuth token request; a plain stand-in.
package fr.pcsoft.wdjava.net.oauth2;

public class WDOAuth2Manager$OAuth2Parameters
{
}
