// Stands in for the framework interface fr.pcsoft.wdjava.core.application.IWDSplashScreen (not available): the
// description of the splash screen generated for the project.
package fr.pcsoft.wdjava.core.application;

public interface IWDSplashScreen
{
}
