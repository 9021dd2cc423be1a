/*
 * Loads the mod on the server side and checks the registrations both sides share, plus that no
 * client-only entity renderer or key binding was registered.
 */
package elrolio;

import static org.junit.Assert.*;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.relauncher.Side;

import elrolio.core.ElroLio;
import elrolio.core.proxies.CommonProxy;

import org.junit.Test;

/** On a dedicated server, the same registrations, no client parts. */
public class ServerStartTest
{
	@Test
	public void serverStartRegistersEverythingButClientParts() throws Exception
	{
		Game.load(Side.SERVER);
		StartTest.assertCommonRegistrations();
		// assertSame compares classes exactly, so even a subclass of CommonProxy fails here.
		assertSame(CommonProxy.class, ElroLio.proxy.getClass());
		assertTrue(RenderingRegistry.entityRenderers.isEmpty());
		assertTrue(ClientRegistry.keyBindings.isEmpty());
	}
}
