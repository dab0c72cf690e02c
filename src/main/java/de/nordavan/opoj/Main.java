/*
 * A Bukkit plugin that turns away every login not arriving from one configured proxy address. On
 * enable it fills in missing config keys from the defaults, then picks console texts by the
 * "Language" key and reads the kick message and proxy address into static fields. It then
 * registers itself as the listener whose login handler reads those fields, and logs the detected
 * server version.
 */
package de.nordavan.opoj;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener
{
	/**
	 * Put in front of every console line this class sends.
	 */
	static String prefix = "§8[§cOPOJ§8] §r";
	public static Main instance;
	public static Main getInstance()
	{
		return instance;
	}
	@Override
	public void onEnable()
	{
		instance = this;
		// This must run before loadMessanger, so that keys missing from the saved file are filled
		// from the defaults before they are read.
		loadCFG();
		loadMessanger();
		Bukkit.getConsoleSender().sendMessage(prefix + enable);
		Bukkit.getPluginManager().registerEvents(this, this);
		// These are substring tests and the first match wins; a version matching none of them
		// prints no version line, but the author line still follows.
		if (getServer().getVersion().contains("1.8"))
		{
			Bukkit.getConsoleSender().sendMessage(prefix + enableversion + " §41§7.§48");	
		}
		else if (getServer().getVersion().contains("1.9")) 
		{
			Bukkit.getConsoleSender().sendMessage(prefix + enableversion + " §c1§7.§c9");
		}
		else  if (getServer().getVersion().contains("1.10")) 
		{
			Bukkit.getConsoleSender().sendMessage(prefix + enableversion + " §a1§7.§a10");
		}
		else  if (getServer().getVersion().contains("1.11")) 
		{
			Bukkit.getConsoleSender().sendMessage(prefix + enableversion + " §21§7.§211");
		}
		else  if (getServer().getVersion().contains("1.12")) 
		{
			Bukkit.getConsoleSender().sendMessage(prefix + enableversion + " §21§7.§212");
		}
		Bukkit.getConsoleSender().sendMessage(prefix + author);
	}

	public void loadCFG()
	{
		getConfig().options().copyDefaults(true);
		saveConfig ();
	}
	/**
	 * These hold empty strings until loadMessanger fills them during onEnable.
	 */
	public static String enableversion = "";
	public static String enable = "";
	public static String onjoin = "";
	public static String onjoinconsole = "";
	public static String IP = "";
	public static String author = "";
	public void loadMessanger()
	{
		// The match ignores case, so "DE_de" also selects German; any value other than the three
		// listed falls through to English.
		if (getConfig().getString("Language").equalsIgnoreCase("de_DE")) 
		{
			enableversion = "§aDeine Server nutzt die Version§7: ";
			enable = "§aLade Plugin...";
			onjoinconsole = " §cist falsch gejoint!";
			author = "§aPlugin geladen! §aPlugin von §5PluginDev";	
		}
		else if (getConfig().getString("Language").equalsIgnoreCase("fr_FR")) 
		{
			enableversion = "§aLa Version utilise tes serveurs§7: ";
			enable = "§aCoffre Plugin...";
			onjoinconsole = " §ca adhéré faussement!";
			author = "§aPlugin chargé! §aPlugin programme de §5PluginDev";	
		}
		else if (getConfig().getString("Language").equalsIgnoreCase("sp_SP")) 
		{
			enableversion = "§aLa versión utiliza el servidor§7: ";
			enable = "§aCargar el complemento...";
			onjoinconsole = " §centró mal!";
			author = "§aCarga de plugin! §aPlugin programado por §5PluginDev";	
		}
		else 
		{
			enableversion = "§aYour Server Running§7: ";
			enable = "§aLoading Plugin...";
			onjoinconsole = " §chas joined over the Wrong IP-Adress!";
			author = "§aPlugin loaded! §aPlugin developed by §5PluginDev";
		}
		// Every "&" becomes the colour-code sign, so "&cWrong way" shows in red.
		onjoin = getConfig().getString("Your-Message").replaceAll("&", "§");
		// onLogin compares each login's source address against this value.
		IP = getConfig().getString("Your-Bungeecord-Server-IP");
	}
	// Only logins coming from the configured proxy address are let through
	@EventHandler(priority = EventPriority.HIGHEST)
    public void onLogin(PlayerLoginEvent e) 
	{
        // HIGHEST runs after lower priorities, so this result replaces theirs.
        // The check is an exact text match on the address, so the configured value must be written
        // the way getHostAddress prints it.
        if (!e.getAddress().getHostAddress().equals(IP)) 
		{
        	// Rejected logins get the banned result and see the configured message.
        	e.disallow(PlayerLoginEvent.Result.KICK_BANNED, onjoin);
        	Bukkit.getConsoleSender().sendMessage(prefix + "§4" + e.getPlayer().getName() + onjoinconsole);
		}
	}
}
