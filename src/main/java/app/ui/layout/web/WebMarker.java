/*
 * Declares no methods, so it can serve only as a type marker.
 */
package app.ui.layout.web;

public abstract interface WebMarker
{
}
