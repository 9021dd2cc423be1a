/*
 * Lets a user edit a loot pile's item list from the client. A strip of seven slots shows pileLoot
 * with the newest entry first. Beside it sit the player's inventory grid and a paged grid of every
 * registered item's sub-stacks, and clicks move stacks between them. Clicking an inventory or
 * search slot appends a stack to pileLoot, and clicking a loot slot removes that entry; each
 * change is followed by SendUpdate, which sends the tile's NBT to the server. Typing rebuilds
 * searchResults and returns to page 0. The draw pass computes columns and rows, which the button
 * and click handlers reuse.
 */
package elrolio.client.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import elrolio.blocks.tileentity.TileEntityLootPile;
import elrolio.core.ElroLio;
import elrolio.network.PacketElroLio;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

@SideOnly(Side.CLIENT)
public class GuiLootSelection extends GuiEditorBase
{
    /**
     * Number of the newest loot entries the strip skips. Buttons 3 and 4 keep it between 0 and
     * pileLoot.size() - 7.
     */
    int selectScroll = 0;
    
    TileEntityLootPile tileLoot;
    
    GuiTextField searchBox;
    /**
     * Stacks shown in the search grid, in registry order. The setup method fills it with every
     * item's sub-stacks, and each change to the search text refilters it.
     */
    ArrayList<ItemStack> searchResults = new ArrayList<ItemStack>();
    /**
     * Zero-based page of searchResults; each page holds columns * rows stacks.
     */
    int searchPage = 0;
    
    /**
     * Search grid size in slots. It stays at 1 until the first draw recomputes it from sizeX and
     * sizeY.
     */
    int rows = 1;
    int columns = 1;
    
    public GuiLootSelection(GuiScreen parent, TileEntityLootPile tile)
    {
        super(parent, "Select Item");
        this.tileLoot = tile;
    }
    
    @Override
    public void func_73866_w_()
    {
        super.func_73866_w_();
        // Created off-screen; the draw pass moves it next to the Search label every frame.
        this.searchBox = new GuiTextField(this.field_146289_q, -999, -999, 128, 16);
        this.searchResults.clear();
        
        // Starts with the full unfiltered list: every non-null registered item adds its sub-stacks
        // for CreativeTabs.field_78027_g.
        for(Iterator iterator = Item.field_150901_e.iterator(); iterator.hasNext();)
        {
            Item item = (Item)iterator.next();
            
            if(item != null)
            {
                item.func_150895_a(item, CreativeTabs.field_78027_g, this.searchResults);
            }
        }
        
        // Buttons 1 and 2 page the search grid, and 3 and 4 scroll the loot strip. Button 4 sits
        // past the strip's seven 18-pixel slots (16 + 126 + 20).
        this.field_146292_n.add(new GuiButton(1, this.guiLeft + this.sizeX / 2, this.guiTop + this.sizeY - 48, 20, 20, "<"));
        this.field_146292_n.add(new GuiButton(2, this.guiLeft + this.sizeX - 36, this.guiTop + this.sizeY - 48, 20, 20, ">"));
        
        this.field_146292_n.add(new GuiButton(3, this.guiLeft + 16, this.guiTop + 47, 20, 20, "<"));
        this.field_146292_n.add(new GuiButton(4, this.guiLeft + 16 + (18 * 7) + 20, this.guiTop + 47, 20, 20, ">"));
    }
    
    @Override
    public void func_73863_a(int mx, int my, float partialTick)
    {
        super.func_73863_a(mx, my, partialTick);
        
        ItemStack ttStack = null;
        
        GL11.glColor4f(1F, 1F, 1F, 1F);
        
        // === Drawing Loot ===
        this.field_146289_q.func_85187_a("Possible Loot", this.guiLeft + 16, this.guiTop + 32, Color.BLACK.getRGB(), false);
        
        for(int i = 0; i < 7; i++) // Maxes at 7
        {
        	GL11.glColor4f(1F, 1F, 1F, 1F);
            // Slots count back from the end of the list, so the newest entry is leftmost. With 10
            // entries and selectScroll 0, slot 0 shows index 9 and slot 6 shows index 3; at
            // selectScroll 3, slot 6 reaches index 0.
            int lootIndex = this.tileLoot.pileLoot.size() - (i + this.selectScroll + 1);
            
            this.field_146297_k.field_71446_o.func_110577_a(this.guiTexture);
            this.func_73729_b(this.guiLeft + 36 + i * 18, this.guiTop + 48, 0, 48, 18, 18);
            
            // Out-of-range indices leave an empty frame, which is how a list shorter than seven
            // entries is drawn.
            ItemStack stackSelect = (lootIndex < 0 || lootIndex >= this.tileLoot.pileLoot.size()) ? null : this.tileLoot.pileLoot.get(lootIndex);
            
            if(stackSelect != null)
            {
                RenderItemStack(stackSelect, this.guiLeft + 1 + 36 + i * 18, this.guiTop + 1 + 48, stackSelect.field_77994_a <= 1 ? "" : "" + stackSelect.field_77994_a, false);
                
                // The hover test is given the slot's offset from guiLeft and guiTop, not its
                // screen position.
                if(isWithin(mx, my, 36 + i * 18, 48, 16, 16))
                {
                    ttStack = stackSelect;
                }
            }
        }
        
        // === Drawing Inventory ===
        this.field_146289_q.func_85187_a("Inventory", this.guiLeft + 16, this.guiTop + 80, Color.BLACK.getRGB(), false);
        
        GL11.glColor4f(1F, 1F, 1F, 1F);
        if(this.field_146297_k.field_71439_g != null)
        {
            ItemStack[] invoStacks = this.field_146297_k.field_71439_g.field_71071_by.field_70462_a;
            for(int i = 0; i < invoStacks.length; i++)
            {
                // Nine slots per row: index 13 lands in column 4, row 1, so x = 72 and y = 18.
                int x = i % 9 * 18;
                int y = (i - i % 9) / 9 * 18;
                
                this.field_146297_k.field_71446_o.func_110577_a(this.guiTexture);
                this.func_73729_b(this.guiLeft + 16 + x, this.guiTop + 96 + y, 0, 48, 18, 18);
                
                ItemStack stack = invoStacks[i];
                if(stack != null)
                {
                    RenderItemStack(stack, this.guiLeft + 1 + 16 + x, this.guiTop + 1 + 96 + y, "" + (stack.field_77994_a > 1 ? stack.field_77994_a : ""), false);
                    
                    if(isWithin(mx, my, 1 + 16 + x, 1 + 96 + y, 16, 16))
                    {
                        ttStack = stack;
                    }
                }
            }
        }
        
        // === Drawing Search ===
        this.field_146289_q.func_85187_a("Search: ", this.guiLeft + sizeX / 2, this.guiTop + 32, Color.BLACK.getRGB(), false);
        this.searchBox.field_146209_f = this.guiLeft + this.field_146294_l / 2 + this.field_146289_q.func_78256_a("Search: ");
        this.searchBox.field_146210_g = this.guiTop + 28;
        this.searchBox.func_146194_f();
        GL11.glColor4f(1F, 1F, 1F, 1F);
        
        int x = 0;
        int y = 0;
        
        // Columns fill the right half of the panel less one slot, and rows fill the height less 96
        // pixels. A 256 by 216 panel gives 6 columns and 6 rows.
        this.columns = (this.sizeX / 2 - 18) / 18;
        this.rows = (this.sizeY - 96) / 18;
        
        // Drawing Search
        for(int i = this.columns * this.rows * this.searchPage; i < this.searchResults.size(); i++)
        {
            int pageIndex = i - this.columns * this.rows * this.searchPage;
            x = pageIndex % this.columns * 18;
            y = (pageIndex - pageIndex % this.columns) / this.columns * 18;
            
            if(y > this.sizeY - 114)
            {
                break;
            }
            
            this.field_146297_k.field_71446_o.func_110577_a(this.guiTexture);
            ItemStack resultStack = this.searchResults.get(i);
            
            // A null entry leaves its cell blank but still takes its grid position.
            if(resultStack != null)
            {
                this.func_73729_b(this.guiLeft + this.sizeX / 2 + x, this.guiTop + 48 + y, 0, 48, 18, 18);
                RenderItemStack(resultStack, this.guiLeft + this.sizeX / 2 + 1 + x, this.guiTop + 1 + 48 + y, "", false);
                
                if(isWithin(mx, my, this.sizeX / 2 + x + 1, 1 + 48 + y, 16, 16))
                {
                    ttStack = resultStack;
                }
            }
        }
        
        // Drawn after all three grids so the tooltip lies on top of them.
        if(ttStack != null)
        {
            GL11.glPushMatrix();
            List toolTip = ttStack.func_82840_a(this.field_146297_k.field_71439_g, this.field_146297_k.field_71474_y.field_82882_x);
            this.drawHoveringText(toolTip, mx, my, this.field_146289_q);
            GL11.glColor4f(1F, 1F, 1F, 1F);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glPopMatrix();
        }
    }
    
    @Override
    public void func_146284_a(GuiButton button)
    {
        super.func_146284_a(button);
        
        // Paging back stops at page 0.
        if(button.field_146127_k == 1 && this.searchPage > 0)
        {
            this.searchPage--;
        }
        
        else if(button.field_146127_k == 2)
        {
            // Advances only if the next page would start inside the list. With 36 slots per page
            // and 80 results, page 2 is the last: 36 * 3 = 108 is not below 80.
            if(this.columns * this.rows * (this.searchPage + 1) < this.searchResults.size())
            {
                this.searchPage++;
            }
        }
        
        else if(button.field_146127_k == 3)
        {
            if(this.selectScroll > 0)
            {
                this.selectScroll--;
            }
        }
        
        else if(button.field_146127_k == 4)
        {
            // With seven or fewer entries the limit is zero or negative, so the strip never
            // scrolls.
            if(this.selectScroll < this.tileLoot.pileLoot.size() - 7)
            {
                this.selectScroll++;
            }
        }
    }
    
    @Override
    public void func_73864_a(int mx, int my, int type)
    {
        super.func_73864_a(mx, my, type);
        
        // The search box sees every click first, and the slot checks below still run.
        this.searchBox.func_146192_a(mx, my, type);
        
        // The region is one 18-pixel row per nine slots. The index reverses the draw layout:
        // column + row * 9.
        if(this.field_146297_k.field_71439_g != null && this.isWithin(mx, my, 16, 96, 162, 18 * this.field_146297_k.field_71439_g.field_71071_by.field_70462_a.length / 9))
        {
            int sx = (mx - (this.guiLeft + 16)) / 18;
            int sy = (my - (this.guiTop + 96)) / 18;
            int index = sx + sy * 9;
            
            if(index >= 0 && index < this.field_146297_k.field_71439_g.field_71071_by.field_70462_a.length)
            {
                ItemStack invoStack = this.field_146297_k.field_71439_g.field_71071_by.field_70462_a[index];
                
                if(invoStack != null)
                {
                    // The pile receives the result of func_77946_l on the clicked stack, and the
                    // server is told at once; the player's inventory is not touched here.
                    this.tileLoot.pileLoot.add(invoStack.func_77946_l());
                    this.SendUpdate();
                }
            }
        }
        else if(this.isWithin(mx, my, this.sizeX / 2, 48, this.columns * 18, this.rows * 18))
        {
            // Adds the start of the current page to map the clicked cell back into searchResults.
            // A click on a blank cell past the last result fails the range check and does nothing.
            int sx = (mx - (this.guiLeft + this.sizeX / 2)) / 18;
            int sy = (my - (this.guiTop + 48)) / 18;
            int index = sx + sy * this.columns + this.searchPage * this.columns * this.rows;
            
            if(index >= 0 && index < this.searchResults.size())
            {
                ItemStack searchItem = this.searchResults.get(index);
                
                if(searchItem != null)
                {
                    this.tileLoot.pileLoot.add(searchItem.func_77946_l());
                    this.SendUpdate();
                }
            }
        }
        else if(this.isWithin(mx, my, 36, 48, 18 * 7, 16))
        {
            // Uses the same newest-first mapping as the draw loop, with the slot taken from the
            // click column, so the removed entry is the one shown under the cursor.
            int lootIndex = this.tileLoot.pileLoot.size() - ((mx - (this.guiLeft + 36)) / 18 + this.selectScroll + 1);
            if(lootIndex >= 0 && lootIndex < this.tileLoot.pileLoot.size())
            {
                this.tileLoot.pileLoot.remove(lootIndex);
                this.SendUpdate();
            }
        }
    }
    
    @Override
    protected void func_73869_a(char character, int keyCode)
    {
        super.func_73869_a(character, keyCode);
        
        // The old text is kept so the rebuild below runs only when the contents change. A change
        // in letter case alone does not rebuild, since matching is lowercase anyway.
        String prevTxt = this.searchBox.func_146179_b();
        searchBox.func_146201_a(character, keyCode);
        
        if(!searchBox.func_146179_b().equalsIgnoreCase(prevTxt))
        {
            this.searchPage = 0;
            this.searchResults.clear();
            
            // Empty text matches everything, because every string contains the empty string, so
            // clearing the box restores the full list.
            String searchTxt = searchBox.func_146179_b().toLowerCase();
            
            for(Iterator iterator = Item.field_150901_e.iterator(); iterator.hasNext();)
            {
                Item baseItem = (Item)iterator.next();
                
                if(baseItem == null)
                {
                    continue;
                }
                
                ArrayList<ItemStack> subList = new ArrayList<ItemStack>();
                // This one item gets its sub-stacks from func_92113_a, once per non-null entry of
                // Enchantment.field_77331_b, instead of through the general call.
                if(baseItem == Items.field_151134_bR)
                {
                    for(Enchantment enchant : Enchantment.field_77331_b)
                    {
                        if(enchant != null)
                        {
                            Items.field_151134_bR.func_92113_a(enchant, subList);
                        }
                    }
                }
                else
                {
                    baseItem.func_150895_a(baseItem, CreativeTabs.field_78027_g, subList);
                }
                
                // If the item's unlocalized name, translated name or registry name matches, all
                // its sub-stacks are taken; otherwise each sub-stack is tested on its own.
                if(baseItem.func_77658_a().toLowerCase().contains(searchTxt) || StatCollector.func_74838_a(baseItem.func_77658_a()).toLowerCase().contains(searchTxt) || Item.field_150901_e.func_148750_c(baseItem).toLowerCase().contains(searchTxt))
                {
                    this.searchResults.addAll(subList);
                }
                else
                {
                    for(ItemStack subItem : subList)
                    {
                        // A sub-stack is kept if one of its own names matches, or else if any
                        // tooltip line does. The break adds it only once when several lines match.
                        if(subItem != null && (subItem.func_77977_a().toLowerCase().contains(searchTxt) || subItem.func_82833_r().toLowerCase().contains(searchTxt)))
                        {
                            this.searchResults.add(subItem);
                            continue;
                        }
                        
                        List<String> toolTips = subItem.func_82840_a(this.field_146297_k.field_71439_g, this.field_146297_k.field_71474_y.field_82882_x);
                        for(String line : toolTips)
                        {
                            if(line.toLowerCase().contains(searchTxt))
                            {
                                this.searchResults.add(subItem);
                                break;
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Wraps the tag the tile writes with func_145841_b, together with its dimension and block
     * coordinates, under message ID 1, and sends it to the server. Each change therefore carries
     * the whole pile, not a single add or remove.
     */
    public void SendUpdate()
    {
        NBTTagCompound baseTag = new NBTTagCompound();
        NBTTagCompound tileTag = new NBTTagCompound();
        tileLoot.func_145841_b(tileTag);
        baseTag.func_74768_a("Dimension", tileLoot.func_145831_w().field_73011_w.field_76574_g);
        baseTag.func_74768_a("x", tileLoot.field_145851_c);
        baseTag.func_74768_a("y", tileLoot.field_145848_d);
        baseTag.func_74768_a("z", tileLoot.field_145849_e);
        baseTag.func_74782_a("tile", tileTag);
        baseTag.func_74768_a("ID", 1);
        
        ElroLio.instance.network.sendToServer(new PacketElroLio(baseTag));
    }
    
    public void RenderItemStack(ItemStack stack, int x, int y, String text, boolean highlight)
    {
        // Depth testing is switched off only when the item's func_77623_v is true. It is switched
        // back on after the try block, so an exception in the item draw does not leave it off.
        boolean multiPass = stack != null && stack.func_77973_b().func_77623_v();
        GL11.glPushMatrix();
        
        if(multiPass)
        {
            GL11.glDisable(GL11.GL_DEPTH_TEST);
        }
        
        try
        {
            GL11.glColor4f(1F, 1F, 1F, 1F);
            RenderHelper.func_74520_c();
            GL11.glEnable(GL12.GL_RESCALE_NORMAL);
            GL11.glTranslatef(0F, 0F, 32F);
            
            // Both z levels are raised to 200 for the two item draw calls and returned to 0
            // afterwards.
            this.field_73735_i = 200F;
            this.field_146296_j.field_77023_b = 200F;
            
            FontRenderer font = null;
            
            // The item may supply its own font; a null stack or a null font falls back to the
            // screen's font.
            if(stack != null)
            {
                font = stack.func_77973_b().getFontRenderer(stack);
            }
            
            if(font == null)
            {
                font = this.field_146289_q;
            }
            
            this.field_146296_j.func_82406_b(font, this.field_146297_k.func_110434_K(), stack, x, y);
            this.field_146296_j.func_94148_a(font, this.field_146297_k.func_110434_K(), stack, x, y, text);
            
            this.field_73735_i = 0F;
            this.field_146296_j.field_77023_b = 0F;
            GL11.glDisable(GL11.GL_LIGHTING);
        }
        catch(Exception e)
        {
        }
        
        if(multiPass)
        {
            GL11.glEnable(GL11.GL_DEPTH_TEST);
        }
        
        GL11.glPopMatrix();
    }
}
