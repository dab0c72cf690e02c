// Bukkit API stand-in: no reachable registry serves it.
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.Files;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin
{
	Server server;
	File file;
	FileConfiguration config = new FileConfiguration();
	public void onEnable()
	{
	}
	public void enable(Server server, File dataFolder) throws Exception
	{
		this.server = server;
		file = new File(dataFolder, "config.yml");
		// Defaults and file values share one map, so saveConfig writes every default key, whatever
		// copyDefaults was given.
		config.values = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
		if (file.exists())
		{
			config.values.putAll(new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8")));
		}
		onEnable();
	}
	public Server getServer()
	{
		return server;
	}
	public FileConfiguration getConfig()
	{
		return config;
	}
	public void saveConfig()
	{
		try
		{
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), new Yaml().dumpAsMap(config.values).getBytes("UTF-8"));
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}
}
