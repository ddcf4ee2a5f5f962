// Stands in for the framework interface fr.pcsoft.wdjava.etat.IWDEtat (not available): a report of the project.
package fr.pcsoft.wdjava.etat;

public interface IWDEtat
{
}
