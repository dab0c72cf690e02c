// Bukkit API stand-in: no reachable registry serves it.
package org.bukkit.event.player;

import java.net.InetAddress;
import org.bukkit.entity.Player;

public class PlayerLoginEvent
{
	public enum Result
	{
		ALLOWED, KICK_BANNED
	}
	Player player;
	InetAddress address;
	/**
	 * These are public fields here, while Bukkit exposes them through getResult and
	 * getKickMessage.
	 */
	public Result result = Result.ALLOWED;
	public String message = "";
	public PlayerLoginEvent(Player player, InetAddress address)
	{
		this.player = player;
		this.address = address;
	}
	public Player getPlayer()
	{
		return player;
	}
	public InetAddress getAddress()
	{
		return address;
	}
	public void disallow(Result result, String message)
	{
		this.result = result;
		this.message = message;
	}
}
