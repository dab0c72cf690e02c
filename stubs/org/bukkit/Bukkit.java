// Bukkit API stand-in: no reachable registry serves it.
package org.bukkit;

public class Bukkit
{
	static Server server;
	public static Server getConsoleSender()
	{
		return server;
	}
	public static Server getPluginManager()
	{
		return server;
	}
}
