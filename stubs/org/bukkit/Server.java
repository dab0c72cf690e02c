// Bukkit server stand-in: no reachable registry serves it.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	String version;
	ArrayList<Listener> listeners = new ArrayList<>();
	public Server(String version, File pluginsFolder) throws Exception
	{
		this.version = version;
		Bukkit.server = this;
		Map<String, String> plugin = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin main = (JavaPlugin) Class.forName(plugin.get("main")).getDeclaredConstructor().newInstance();
		main.enable(this, new File(pluginsFolder, plugin.get("name")));
	}
	public String getVersion()
	{
		return version;
	}
	public void sendMessage(String message)
	{
		System.out.println(message);
	}
	/**
	 * The plugin argument is ignored here, while Bukkit's plugin manager keeps track of the plugin
	 * that owns each listener.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin)
	{
		listeners.add(listener);
	}
	public PlayerLoginEvent login(String name, String address) throws Exception
	{
		PlayerLoginEvent event = new PlayerLoginEvent(new Player(name), InetAddress.getByName(address));
		for (Listener listener : listeners)
		{
			for (Method method : listener.getClass().getMethods())
			{
				// Every annotated handler is called, and the priority that Bukkit uses to order
				// handlers is ignored.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
				{
					method.invoke(listener, event);
				}
			}
		}
		return event;
	}
	public static void main(String[] args) throws Exception
	{
		Server server = new Server(args[0], new File("plugins"));
		Scanner input = new Scanner(System.in);
		while (input.hasNext())
		{
			PlayerLoginEvent event = server.login(input.next(), input.next());
			System.out.println(event.result + " " + event.message);
		}
	}
}
