// Stand-in for the framework class fr.pcsoft.wdjava.ui.champs.time.scheduler.GWDFIFI_WinDevVueRDV: the internal
// window that shows one appointment of a scheduler.
package fr.pcsoft.wdjava.ui.champs.time.scheduler;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

public abstract class GWDFIFI_WinDevVueRDV extends WDFenetreInterne
{
}
