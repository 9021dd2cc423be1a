/*
 * Holds mod-wide option values as mutable static fields, each starting at the default shown here.
 */
package elrolio.core;

public class CD_Settings 
{
	public static boolean hideUpdates = false;
	public static boolean autoPickup = false;
	public static boolean oldItems = false;
	public static boolean lootStack = false;
	public static int restockTime = 5;
	public static float restockRange = 32F;
	public static int markerMax = 8;
	public static boolean walkersOnly = true;
}
