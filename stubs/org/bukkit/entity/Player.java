// Bukkit API stand-in: no reachable registry serves it.
package org.bukkit.entity;

public class Player
{
	String name;
	public Player(String name)
	{
		this.name = name;
	}
	public String getName()
	{
		return name;
	}
}
