// Bukkit API stand-in: no reachable registry serves it.
package org.bukkit.configuration.file;

import java.util.Map;
import java.util.Objects;

public class FileConfiguration
{
	public Map<String, Object> values;
	public FileConfiguration options()
	{
		return this;
	}
	public void copyDefaults(boolean copy)
	{
	}
	public String getString(String path)
	{
		return Objects.toString(values.get(path), null);
	}
}
