// Stand-in for the framework class fr.pcsoft.wdjava.ui.champs.zr.WDRuptureZR: a break of a looper, the
// header shown above the rows that share a value.
package fr.pcsoft.wdjava.ui.champs.zr;

public class WDRuptureZR
{
}
