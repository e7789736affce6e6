package me.brack.li;

import static me.brack.li.filemanage.Utility.Bool;
import static me.brack.li.filemanage.Utility.CL;
import static me.brack.li.filemanage.Utility.Inn;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * This is the listener for the teleport bow. Its handlers and CheckInv reload TpBow.yml into the
 * shared custom config first, because CL, Inn and Bool all read from that object. A missing slot
 * or arrowslot key reads as 0, so the item then goes to the first slot.
 */
public class TpBow implements Listener {
	
	/**
	 * Static fields are set when the class is first used, in onEnable after Main.plugin is
	 * assigned. Touching TpBow before that would throw on the null plugin.
	 */
	static File Dir = new File(Main.plugin.getDataFolder().getAbsolutePath() + File.separator + "Items");
	public static File bow = new File(Dir.getAbsolutePath(),"TpBow.yml");
	
	// Tpbow
	// Arco Teletrasportatore
		public static ItemStack Bow() {
			// Crea un arco
			ItemStack tpb = new ItemStack(Material.BOW);
			// Prende gli attributi dell'arco
			ItemMeta meta = tpb.getItemMeta();
			// Crea la lista dei lore
			ArrayList<String> lore = new ArrayList<String>();
			// Rende l'arco infrangibile
			meta.spigot().setUnbreakable(true);
			// Setta il nome
			meta.setDisplayName(CL("Name"));
			// Aggiunge il lore
			lore.add(CL("Lore"));
			// Setta il lore
			meta.setLore(lore);
			// Nasconde gli incanti
			meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			// Applica gli attributi all'arco
			tpb.setItemMeta(meta);
			// Setta l'incanto
			tpb.addEnchantment(Enchantment.ARROW_INFINITE, 1);
			// Ritorna
			return tpb;
		}
		
		// Se si connette un giocatore
	    public static void CheckInv (Player p) throws FileNotFoundException, IOException, InvalidConfigurationException {
	    	// Carica la Config Custom di TpBow
	    	Main.plugin.getCustomConfig().load(bow);
	    	// Controlla se ha nell'inventario il tpbow e delle frecce
			PlayerInventory inv = p.getInventory();
			// Cerca nell'inv il Bow tpbow
			boolean invBow = inv.contains(TpBow.Bow());
			
			// Cerca nell'inv le freccie
			boolean invArrow = inv.contains(Material.ARROW);

			// Se nell'inv ha l'arco e le freccie
			if (invBow && invArrow) {
				// Se non ha l'arco tpbow
				if (!invBow) {
					// Dallo
					inv.setItem(Main.plugin.getCustomConfig().getInt("slot"), TpBow.Bow());
					// Updata l'inventario
					p.updateInventory();
					// Se non ha le freccie
				} else if (!invArrow) {              
					// Dagli
					inv.setItem(Main.plugin.getCustomConfig().getInt("arrowslot"), new ItemStack(Material.ARROW, 1));
					// Updata l'inventario
					p.updateInventory();
				}
			} else {
				// Se gli manca l'arco o le freccie
				// Dagli l'arco teletrasportatore
				TpBow.giveBow(p);
			}
		}
	    
	    // Se un proiettile colpisce qualcosa
	    @EventHandler
	    public void BShoot(ProjectileHitEvent e) throws FileNotFoundException, IOException, InvalidConfigurationException {
	    	// Carica la Config Custom di TpBow
	    	Main.plugin.getCustomConfig().load(bow);
	    	// Se non l'ha tirato un player lascia stare
	    	if (!(e.getEntity().getShooter() instanceof Player)) {
	    		return;
	    	}
	    	// Setta player
	    	Player p = (Player) e.getEntity().getShooter();
           // Se non è online
	    	if (!p.isOnline()) {
	    		// Rimuovi la freccia
	    		e.getEntity().remove();
	    		return;
	    	}
	        	// Matching is by display name only. It compares against the same colour-translated
	        	// Name that Bow() sets, so any held item carrying that name also teleports the
	        	// shooter. An empty hand has no meta.
	        	ItemMeta meta = p.getItemInHand().getItemMeta();
	        	if (meta != null && CL("Name").equals(meta.getDisplayName())) {
			    // Se l'item in mano ha il nome uguale a quello in TpBow.yml
			    // allora
					   // Setta la location uguale alla locazione dove è stata lanciata la freccia
	                    Location loc = e.getEntity().getLocation();
	                   // Rimuovi la freccia se no viene tp la freccia e non il player
	                    e.getEntity().remove();
	                   // Setta lo yaw uguale a quello del player 
	                    loc.setYaw(p.getLocation().getYaw());
	                   // Setta il pitch uguale a quello del player
	                    loc.setPitch(p.getLocation().getPitch());
	                   // Setta il player dove la freccia ha colpito
	                    p.teleport(loc);
	                   // Se la sezione Sound della config è true
	                   if (Bool("Sound") == true) {
					   // Allora setta l'effetto sonoro al player alla locazione della freccia
	                	   p.playSound(loc, Sound.valueOf(CL("SoundType")), 1, 1);
	                   }
	                   // Se la sezione tpmess è true
	                   if (Bool("tpmess") == true) {
					   // Allora invia un messaggio al player
						p.sendMessage(CL("teleported-message"));
	                   }	 
			}
		}
	    
	    // Funzione per givare l'arco
	    public static void giveBow(Player p) {
	    	// Setta il tpbow nello slot presente nella sezione slot della config
	    	p.getInventory().setItem(Inn("slot"), TpBow.Bow());
	    	// Setta le freccie nello slot presente nella sezione arrowslot della config
	    	p.getInventory().setItem(Inn("arrowslot"), new ItemStack(Material.ARROW, 1));
	    	// Updata l'inv
	    	p.updateInventory();
	    }
	    
	    // Se si droppa un'item
	    @EventHandler
	    public void onDrop(PlayerDropItemEvent e) throws FileNotFoundException, IOException, InvalidConfigurationException {
	        // Carica la Config Custom di TpBow
	    	Main.plugin.getCustomConfig().load(bow);
	    	// Setta l'item droppato
	        Material item = e.getItemDrop().getItemStack().getType();
	        // Setta player
	        Player p = e.getPlayer();
	        // Se l'item dropppato è l'arco
	        if (item.equals(Material.BOW)) {
	        	// Allora rimuovi l'item
	            e.getItemDrop().remove();
	            // Setta l'arco nello slot preso da TpBow.yml
	            p.getInventory().setItem(Inn("slot"), Bow());
	            // Update l'inv
	            p.updateInventory();
	            // Se l'item dropppato è la freccia
	        } else if (item.equals(Material.ARROW)) {
	        	// Allora rimuovi l'item
	            e.getItemDrop().remove();
	            // Setta la freccia nello slot preso da TpBow.yml
	            p.getInventory().setItem(Main.plugin.getCustomConfig().getInt("arrowslot"), new ItemStack(Material.ARROW, 1));
	            // Update l'inv
	            p.updateInventory();
	        }
	    }
}
