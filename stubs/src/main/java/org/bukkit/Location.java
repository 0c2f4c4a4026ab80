// Stand-in for the Bukkit API, written for the SugarRush plug-in from its own calls.
package org.bukkit;

/**
 * A place in the world. The stand-in keeps no coordinates: all players stand at one spot.
 */
public class Location {
}
