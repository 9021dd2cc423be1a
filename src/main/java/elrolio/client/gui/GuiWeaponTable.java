/*
 * Shows the weapon table's container screen: a 256 by 216 panel drawn from weapon_table.png, a
 * Paint button, and a 3D preview of the weapon in slot 0. The button sends a packet that carries
 * only ID 2. When slot 0 holds an ItemWeapon, the background pass renders it through
 * RenderItemWeapon, scaled to fit and tilted toward the mouse.
 */
package elrolio.client.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import elrolio.client.renderers.RenderItemWeapon;
import elrolio.core.ElroLio;
import elrolio.inventory.ContainerWeaponTable;
import elrolio.items.interfaces.ItemPart;
import elrolio.items.interfaces.ItemWeapon;
import elrolio.network.PacketElroLio;
import elrolio.utils.GunHelper;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

@SideOnly(Side.CLIENT)
public class GuiWeaponTable extends GuiContainer
{
    private static final ResourceLocation guiTexture = new ResourceLocation("elrolio", "textures/gui/weapon_table.png");
    
    public GuiWeaponTable(InventoryPlayer invo, World world, int x, int y, int z)
    {
        super(new ContainerWeaponTable(invo, world, x, y, z));
        // Panel width and height in pixels; the background pass centres the texture on the screen
        // using these.
        this.field_146999_f = 256;
        this.field_147000_g = 216;
    }
    
    @Override
    public void func_73866_w_()
    {
        super.func_73866_w_();
        this.field_146292_n.add(new GuiButton(0, this.field_147003_i + 190, this.field_147009_r + 182, 52, 20, "Paint"));
    }
    
    /**
     * Only button id 0 acts. Its tag holds no slot or position, just the ID.
     */
    public void func_146284_a(GuiButton button)
    {
        if(button.field_146127_k == 0)
        {
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74768_a("ID", 2);
            ElroLio.instance.network.sendToServer(new PacketElroLio(tag));
        }
    }
    
    protected void func_146976_a(float partialTicks, int mx, int my)
    {
        GL11.glColor4f(1F, 1F, 1F, 1F);
        this.field_146297_k.func_110434_K().func_110577_a(guiTexture);
        int originX = (this.field_146294_l - this.field_146999_f) / 2;
        int originY = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(originX, originY, 0, 0, this.field_146999_f, this.field_147000_g);
        ItemStack stack = field_147002_h.func_75139_a(0).func_75211_c();
        
        if(stack != null && stack.func_77973_b() instanceof ItemWeapon)
        {
            ItemWeapon wep = GunHelper.GetItemWeapon(stack);
            GL11.glPushMatrix();
            GL11.glColor4f(1F, 1F, 1F, 1F);
            GL11.glEnable(GL12.GL_RESCALE_NORMAL);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            // Centres the model at 120, 72 inside the panel at depth 100, then flips all three
            // axes with the negative scale.
            GL11.glTranslated(this.field_147003_i + 120D, this.field_147009_r + 72D, 100D);
            GL11.glScaled(-1D, -1D, -1D);
            
            float size = wep.ModelSize();
            // A suppressor part adds 16 units to the model length and shifts it by half of that,
            // 8, so the longer gun stays centred.
            ItemStack barrel = GunHelper.getPart(stack, GunHelper.PartType.SUPPRESSOR);
            double bOff = 0D;
            
            if(barrel != null && barrel.func_77973_b() instanceof ItemPart)
            {
                float barrelLength = 16;
                size += barrelLength;
                bOff = barrelLength / 2D;
            }
            
            // Scale is 4096 / size: a 32-unit model draws at 128, and with a suppressor (48 units)
            // at about 85.3, which keeps the preview about the same width.
            float scale = 64F / size * 64F;
            GL11.glTranslated(-bOff, 0D, 0D);
            GL11.glScalef(scale, scale, scale);
            GL11.glRotatef(90F, 0F, 1F, 0F);
            
            // Maps the mouse to -1..1, across the panel width for x and over the top 128 pixels
            // for y, then clamps it. A mouse 192 pixels in gives 0.5, which is a 15-degree turn.
            float mxFact = (mx - this.field_147003_i) / (float)this.field_146999_f * 2F - 1F;
            float myFact = (my - this.field_147009_r) / 128F * 2F - 1F;
            
            mxFact = MathHelper.func_76131_a(mxFact, -1F, 1F);
            myFact = MathHelper.func_76131_a(myFact, -1F, 1F);
            
            GL11.glRotatef(30F * mxFact, 0F, 1F, 0F);
            GL11.glRotatef(-30F * myFact, 0F, 0F, 1F);
            
            RenderHelper.func_74519_b();
            RenderItemWeapon.instance.RenderGunBasic(wep, stack);
            GL11.glPopMatrix();
        }
    }
}
