package de.nordavan.opoj;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.bukkit.event.player.PlayerLoginEvent;
import org.junit.Test;

public class MainTest
{
	@Test
	public void enablesAndGatesLogins() throws Exception
	{
		Path folder = Files.createTempDirectory("plugins");
		Path config = Files.createDirectory(folder.resolve("OPOJ")).resolve("config.yml");
		Files.write(config, "Language: DE_de\n".getBytes());
		ByteArrayOutputStream console = new ByteArrayOutputStream();
		// This must come before the Server constructor, which enables the plugin and prints its
		// startup lines.
		System.setOut(new PrintStream(console, true, "UTF-8"));
		Server server = new Server("1.10.2", folder.toFile());
		assertSame(server, Main.getInstance().getServer());
		assertEquals(PlayerLoginEvent.Result.ALLOWED, server.login("Steve", "127.0.0.1").result);
		PlayerLoginEvent refused = server.login("Alex", "127.0.0.2");
		assertEquals("KICK_BANNED §cJoin over our BungeeCord!", refused.result + " " + refused.message);
		PlayerLoginEvent banned = new PlayerLoginEvent(null, java.net.InetAddress.getByName("127.0.0.1"));
		banned.disallow(PlayerLoginEvent.Result.KICK_BANNED, "Banned");
		Main.getInstance().onLogin(banned);
		assertEquals(PlayerLoginEvent.Result.KICK_BANNED, banned.result);
		String lines = console.toString("UTF-8");
		assertTrue(lines.contains("Lade Plugin...") && lines.contains("§a1§7.§a10") && lines.contains("Alex §cist falsch gejoint!"));
		assertEquals("Language: DE_de\nYour-Message: '&cJoin over our BungeeCord!'\nYour-Bungeecord-Server-IP: 127.0.0.1\n",
			new String(Files.readAllBytes(config), "UTF-8"));
	}
}
