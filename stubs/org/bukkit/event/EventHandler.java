// Bukkit API stand-in: no reachable registry serves it.
package org.bukkit.event;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler
{
	EventPriority priority();
}
