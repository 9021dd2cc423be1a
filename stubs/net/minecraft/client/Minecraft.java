// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: the client: its player, world, settings, current screen, textures and resources from the classpath.
package net.minecraft.client;

import java.io.FileNotFoundException;
import java.io.InputStream;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResource;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.ResourceLocation;

public class Minecraft
{
	private static Minecraft field_71432_P; // theMinecraft
	public EntityClientPlayerMP field_71439_g; // thePlayer
	public WorldClient field_71441_e; // theWorld
	public GameSettings field_71474_y = new GameSettings(); // gameSettings
	public TextureManager field_71446_o = new TextureManager(); // renderEngine
	public FontRenderer field_71466_p = new FontRenderer(); // fontRenderer
	public GuiScreen field_71462_r; // currentScreen
	public int field_71443_c = 854, field_71440_d = 480; // displayWidth, displayHeight
	private final IResourceManager resourceManager = new IResourceManager()
	{
		public IResource func_110536_a(ResourceLocation loc) throws FileNotFoundException
		{
			final InputStream in = Minecraft.class.getResourceAsStream("/assets/" + loc.func_110624_b() + "/" + loc.func_110623_a());
			if(in == null) throw new FileNotFoundException(loc.toString());
			return new IResource()
			{
				public InputStream func_110527_b() { return in; }
			};
		}
	};

	public Minecraft()
	{
		field_71432_P = this;
	}

	public static Minecraft func_71410_x() { return field_71432_P; }
	public static long func_71386_F() { return System.nanoTime() / 1000000L; }
	public TextureManager func_110434_K() { return field_71446_o; }
	public IResourceManager func_110442_L() { return resourceManager; }

	/** displayGuiScreen: the old screen is closed, the new one laid out at the scaled size. */
	public void func_147108_a(GuiScreen screen)
	{
		if(field_71462_r != null) field_71462_r.func_146281_b();
		field_71462_r = screen;
		if(screen != null) screen.func_146280_a(this, field_71443_c / 2, field_71440_d / 2);
	}
}
