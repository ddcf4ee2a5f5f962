/*
 * Marker type with no members, implemented by HttpResponseEntity.
 */
package app.net.http;

public interface ResponseEntity 
{
}
