// Stands in for the framework class fr.pcsoft.wdjava.core.application.WDProcedureInterne (not available): an
// internal procedure kept by a call context.
package fr.pcsoft.wdjava.core.application;

public class WDProcedureInterne
{
}
