/*
 * Package-private class with no members, so it declares nothing to call.
 */
package gms.util;

class EmptyMarker   {  
}
